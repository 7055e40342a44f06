/*
 * Carries a set of optional string, int and boolean parameters, most of them identifiers. The bean
 * can be filled from JSON through Gson and passed between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must mirror each other: they write and read
 * the same 27 fields in the same order, and CREATOR calls that constructor to rebuild an instance.
 * Fields that are never set go into the parcel as null for strings, 0 for webview_type and false
 * for the booleans.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParamsBean implements Parcelable {
    /**
     * The public no-argument constructor lets an instance start empty, to be filled by the setters
     * or by Gson. It is separate from the protected constructor that reads a Parcel.
     */
    public ParamsBean() {

    }

    private String url;
    private String article_id;
    /**
     * Gson fills this field from a JSON key named either posts_id or post_id. When Gson serializes
     * the bean, it always writes the key posts_id.
     */
    @SerializedName(value = "posts_id", alternate = {"post_id"})
    private String posts_id;
    private String match_id;
    private String comment_id;
    /**
     * Incoming JSON may use either region_id or region for this value. It is always written back
     * out as region_id.
     */
    @SerializedName(value = "region_id", alternate = {"region"})
    private String region_id;
    private String navi_id;
    private String game_id;
    private String tab_id;
    private String competition_id;
    private String competition_type;

    /**
     * This is the only int field. It is parcelled with writeInt and readInt rather than as a
     * string, and it stays 0 when unset.
     */
    private int webview_type;
    private String step;
    private String completed_times;
    private String total_times;
    private String title;
    private String message;
    private String thumbnail;
    private String module_type;
    /**
     * need_login, force_binding_flag and is_edit_avatar each travel through the parcel as a single
     * byte, 1 for true and 0 for false.
     */
    private boolean need_login;
    private boolean force_binding_flag;
    private String bind_platform;
    private String username;
    private String path;
    /**
     * is_edit_avatar is declared before code and nav_id but is written to the parcel after them.
     * Only the parcel order has to match between the write and the read, not the declaration
     * order.
     */
    private boolean is_edit_avatar;
    // community tab links: the tab's kind ("hot", "handpick", "posts_template"...) and its topic
    private String code;
    /**
     * nav_id is a separate field from navi_id above. Each is parcelled on its own.
     */
    private String nav_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNav_id() {
        return nav_id;
    }

    public void setNav_id(String nav_id) {
        this.nav_id = nav_id;
    }

    public boolean isIs_edit_avatar() {
        return is_edit_avatar;
    }

    public void setIs_edit_avatar(boolean is_edit_avatar) {
        this.is_edit_avatar = is_edit_avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isForce_binding_flag() {
        return force_binding_flag;
    }

    public void setForce_binding_flag(boolean force_binding_flag) {
        this.force_binding_flag = force_binding_flag;
    }

    public String getBind_platform() {
        return bind_platform;
    }

    public void setBind_platform(String bind_platform) {
        this.bind_platform = bind_platform;
    }

    public boolean isNeed_login() {
        return need_login;
    }

    public void setNeed_login(boolean need_login) {
        this.need_login = need_login;
    }

    public String getTab_id() {
        return tab_id;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getCompleted_times() {
        return completed_times;
    }

    public void setCompleted_times(String completed_times) {
        this.completed_times = completed_times;
    }

    public String getTotal_times() {
        return total_times;
    }

    public void setTotal_times(String total_times) {
        this.total_times = total_times;
    }

    public int getWebview_type() {
        return webview_type;
    }

    public void setWebview_type(int webview_type) {
        this.webview_type = webview_type;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(String competition_type) {
        this.competition_type = competition_type;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getPosts_id() {
        return posts_id;
    }

    public void setPosts_id(String posts_id) {
        this.posts_id = posts_id;
    }


    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getNavi_id() {
        return navi_id;
    }

    public void setNavi_id(String navi_id) {
        this.navi_id = navi_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.article_id);
        dest.writeString(this.posts_id);
        dest.writeString(this.match_id);
        dest.writeString(this.comment_id);
        dest.writeString(this.region_id);
        dest.writeString(this.navi_id);
        dest.writeString(this.game_id);
        dest.writeString(this.tab_id);
        dest.writeString(this.competition_id);
        dest.writeString(this.competition_type);
        // This is the single int in the stream. The matching read must stay readInt at the same
        // position, or every later string read goes out of step.
        dest.writeInt(this.webview_type);
        dest.writeString(this.step);
        dest.writeString(this.completed_times);
        dest.writeString(this.total_times);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.thumbnail);
        dest.writeString(this.module_type);
        // Each boolean becomes one byte, 1 or 0, because the values are written with writeByte.
        dest.writeByte(this.need_login ? (byte) 1 : (byte) 0);
        dest.writeByte(this.force_binding_flag ? (byte) 1 : (byte) 0);
        dest.writeString(this.bind_platform);
        dest.writeString(this.username);
        dest.writeString(this.path);
        dest.writeString(this.code);
        dest.writeString(this.nav_id);
        // is_edit_avatar comes last, after nav_id, so the constructor must also read it last.
        dest.writeByte(this.is_edit_avatar ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them. A
     * string that was null when written comes back as null.
     */
    protected ParamsBean(Parcel in) {
        this.url = in.readString();
        this.article_id = in.readString();
        this.posts_id = in.readString();
        this.match_id = in.readString();
        this.comment_id = in.readString();
        this.region_id = in.readString();
        this.navi_id = in.readString();
        this.game_id = in.readString();
        this.tab_id = in.readString();
        this.competition_id = in.readString();
        this.competition_type = in.readString();
        this.webview_type = in.readInt();
        this.step = in.readString();
        this.completed_times = in.readString();
        this.total_times = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        this.thumbnail = in.readString();
        this.module_type = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for each boolean.
        this.need_login = in.readByte() != 0;
        this.force_binding_flag = in.readByte() != 0;
        this.bind_platform = in.readString();
        this.username = in.readString();
        this.path = in.readString();
        this.code = in.readString();
        this.nav_id = in.readString();
        this.is_edit_avatar = in.readByte() != 0;
    }

    /**
     * Android needs this static field, named CREATOR, to unmarshal a Parcelable. createFromParcel
     * defers to the protected constructor, so the field order is defined in one place.
     */
    public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
        @Override
        public ParamsBean createFromParcel(Parcel source) {
            return new ParamsBean(source);
        }

        @Override
        public ParamsBean[] newArray(int size) {
            return new ParamsBean[size];
        }
    };
}
