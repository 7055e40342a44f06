/*
 * Describes one match participant, with id, name and logo mapped by Gson from either of two JSON
 * key spellings, plus label and badge data.
 */
package com.ralrivo.zl.base.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchMemberBean {

    /**
     * Gson accepts user_id or id on input but always writes user_id. So {"id":"7"} reads back as
     * id "7" and serializes as {"user_id":"7"}. The same holds for nick_name/name and avatar/logo.
     */
    @SerializedName(value = "user_id", alternate = "id")
    private String id;
    @SerializedName(value = "nick_name", alternate = "name")
    private String name;
    @SerializedName(value = "avatar", alternate = "logo")
    private String logo;

    /**
     * user_labels, user_badge_type and user_label_types are public and also have accessors, and
     * both paths touch the same fields.
     */
    public ArrayList<CommunityListItemBean.UserLabels> user_labels;
    public int user_badge_type;
    private String cr_tag;

    public ArrayList<CommunityListItemBean.UserLabels> getUser_labels() {
        return user_labels;
    }

    public void setUser_labels(ArrayList<CommunityListItemBean.UserLabels> user_labels) {
        this.user_labels = user_labels;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUser_badge_type() {
        return user_badge_type;
    }

    public void setUser_badge_type(int user_badge_type) {
        this.user_badge_type = user_badge_type;
    }

    public ArrayList<Integer> user_label_types;

    public ArrayList<Integer> getUser_label_types() {
        return user_label_types;
    }

    public void setUser_label_types(ArrayList<Integer> user_label_types) {
        this.user_label_types = user_label_types;
    }

    public String getCr_tag() {
        return cr_tag;
    }

    public void setCr_tag(String cr_tag) {
        this.cr_tag = cr_tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
