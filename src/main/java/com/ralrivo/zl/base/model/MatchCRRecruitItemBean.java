/*
 * Carries one recruitment entry: the clan, the minimum levels, trophies and clan war results an
 * applicant must meet, a note, the posting user and two flags. It implements Parcelable so an
 * entry can be passed between Android components. writeToParcel and the Parcel constructor walk
 * the twelve fields in one fixed order, and CREATOR hands the Parcel to that constructor. Gson
 * annotations let two fields read from either of two JSON keys.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 赛事招募列表实体类
 */
public class MatchCRRecruitItemBean implements Parcelable {

    private MatchClanInfoBean clan;
    /**
     * Gson fills this from the key min_exp_level, or from exp_level when the payload uses that
     * name instead, so both response shapes land in the same field.
     */
    @SerializedName(value = "min_exp_level", alternate = "exp_level")
    private String min_exp_level;
    /**
     * The thresholds are Strings, not numbers, so comparing them with a player's stats needs a
     * null check and parsing first.
     */
    private String min_trophies;
    private String min_card_level;
    private String min_clan_war_win_num;
    /**
     * Same pattern: min_clan_war_win_ratio is accepted as another key for this field.
     */
    @SerializedName(value = "min_clan_war_win_percent", alternate = "min_clan_war_win_ratio")
    private String min_clan_war_win_percent;
    private String clan_tag;
    private String note;
    private UserBean user;
    private boolean is_polished;
    private boolean is_finished;
    private String recruit_id;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getClan_tag() {
        return clan_tag;
    }

    public void setClan_tag(String clan_tag) {
        this.clan_tag = clan_tag;
    }

    public MatchClanInfoBean getClan() {
        return clan;
    }

    public void setClan(MatchClanInfoBean clan) {
        this.clan = clan;
    }

    public String getMin_exp_level() {
        return min_exp_level;
    }

    public void setMin_exp_level(String min_exp_level) {
        this.min_exp_level = min_exp_level;
    }

    public String getMin_trophies() {
        return min_trophies;
    }

    public void setMin_trophies(String min_trophies) {
        this.min_trophies = min_trophies;
    }

    public String getMin_card_level() {
        return min_card_level;
    }

    public void setMin_card_level(String min_card_level) {
        this.min_card_level = min_card_level;
    }

    public String getMin_clan_war_win_num() {
        return min_clan_war_win_num;
    }

    public void setMin_clan_war_win_num(String min_clan_war_win_num) {
        this.min_clan_war_win_num = min_clan_war_win_num;
    }

    public String getMin_clan_war_win_percent() {
        return min_clan_war_win_percent;
    }

    public void setMin_clan_war_win_percent(String min_clan_war_win_percent) {
        this.min_clan_war_win_percent = min_clan_war_win_percent;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public boolean isIs_polished() {
        return is_polished;
    }

    public void setIs_polished(boolean is_polished) {
        this.is_polished = is_polished;
    }

    public boolean isIs_finished() {
        return is_finished;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public String getRecruit_id() {
        return recruit_id;
    }

    public void setRecruit_id(String recruit_id) {
        this.recruit_id = recruit_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with writeParcelable, which records their class so
        // readParcelable can rebuild them. The constructor passes the class loader of the matching
        // type for that step.
        dest.writeParcelable(this.clan, flags);
        dest.writeString(this.min_exp_level);
        dest.writeString(this.min_trophies);
        dest.writeString(this.min_card_level);
        dest.writeString(this.min_clan_war_win_num);
        dest.writeString(this.min_clan_war_win_percent);
        dest.writeString(this.clan_tag);
        dest.writeString(this.note);
        dest.writeParcelable(this.user, flags);
        // Each flag is stored as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.is_polished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_finished ? (byte) 1 : (byte) 0);
        dest.writeString(this.recruit_id);
    }

    public MatchCRRecruitItemBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Swapping two lines, or reading a
     * String where a Parcelable was written, would shift every later value.
     */
    protected MatchCRRecruitItemBean(Parcel in) {
        this.clan = in.readParcelable(MatchClanInfoBean.class.getClassLoader());
        this.min_exp_level = in.readString();
        this.min_trophies = in.readString();
        this.min_card_level = in.readString();
        this.min_clan_war_win_num = in.readString();
        this.min_clan_war_win_percent = in.readString();
        this.clan_tag = in.readString();
        this.note = in.readString();
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.is_polished = in.readByte() != 0;
        this.is_finished = in.readByte() != 0;
        this.recruit_id = in.readString();
    }

    /**
     * Required static field for Parcelable. newArray only allocates an array of the given size,
     * filled with nulls.
     */
    public static final Parcelable.Creator<MatchCRRecruitItemBean> CREATOR = new Parcelable.Creator<MatchCRRecruitItemBean>() {
        @Override
        public MatchCRRecruitItemBean createFromParcel(Parcel source) {
            return new MatchCRRecruitItemBean(source);
        }

        @Override
        public MatchCRRecruitItemBean[] newArray(int size) {
            return new MatchCRRecruitItemBean[size];
        }
    };
}
