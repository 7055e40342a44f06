/*
 * Describes one team member for both display and selection. Gson fills id, name and member_type
 * from either of two key spellings. isSelected and the lack and repeat fields carry selection and
 * validation state. The getIs_* methods and the isIs_* methods return the same fields, so the two
 * spellings can never disagree.
 */
package com.ralrivo.zl.base.model;

import com.google.gson.annotations.SerializedName;

public class TeamPlayerBean {
    /**
     * Not annotated, so Gson reads and writes it under the key isSelected. Within this class,
     * setSelected is its only writer.
     */
    private boolean isSelected;
    private boolean is_applyed;

    /**
     * Gson writes using value, and accepts alternate only when reading. For example,
     * {"player_id":"7"} sets id to "7", and serializing writes it back under "id". If a payload
     * carries both keys, the one parsed last wins.
     */
    @SerializedName(value = "id",alternate = "player_id")
    private String id;
    @SerializedName(value = "name",alternate = "nickname")
    private String name;
    private String avatar;
    /**
     * Defaults to 0 when neither member_type nor type is present, so an absent key can't be told
     * apart from a sent 0.
     */
    @SerializedName(value = "member_type",alternate = "type")
    private int member_type;
    private boolean is_lack_info;//该队员信息是否不完整
    private String lack_info;//不完整的信息
    private boolean is_repeat_apply;//是否重复申请
    private String lack_info_copy;//不完整的信息,文案
    private String select_state;//选择状态

    public String getSelect_state() {
        return select_state;
    }

    public void setSelect_state(String select_state) {
        this.select_state = select_state;
    }

    public String getLack_info_copy() {
        return lack_info_copy;
    }

    public void setLack_info_copy(String lack_info_copy) {
        this.lack_info_copy = lack_info_copy;
    }

    public boolean isIs_applyed() {
        return is_applyed;
    }

    public void setIs_applyed(boolean is_applyed) {
        this.is_applyed = is_applyed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public boolean isIs_lack_info() {
        return is_lack_info;
    }

    public void setIs_lack_info(boolean is_lack_info) {
        this.is_lack_info = is_lack_info;
    }

    public String getLack_info() {
        return lack_info;
    }

    public void setLack_info(String lack_info) {
        this.lack_info = lack_info;
    }

    public boolean isIs_repeat_apply() {
        return is_repeat_apply;
    }

    public void setIs_repeat_apply(boolean is_repeat_apply) {
        this.is_repeat_apply = is_repeat_apply;
    }

    // Kotlin callers read these as is_* as well as isIs_*
    public boolean getIs_applyed() {
        return is_applyed;
    }

    public boolean getIs_lack_info() {
        return is_lack_info;
    }

    public boolean getIs_repeat_apply() {
        return is_repeat_apply;
    }
}
