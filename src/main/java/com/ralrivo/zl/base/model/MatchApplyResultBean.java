/*
 * Holds the outcome of an application as four strings and implements Parcelable so it can be
 * passed through Parcels. Here apply_status is a String, unlike the int field of the same name in
 * MatchApplyBean.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchApplyResultBean implements Parcelable {

    private String team_id;
    private String invite_code;
    private String apply_status;
    private String prompt;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.team_id);
        dest.writeString(this.invite_code);
        dest.writeString(this.apply_status);
        dest.writeString(this.prompt);
    }

    public MatchApplyResultBean() {
    }

    /**
     * Called by CREATOR when unparceling; null strings written by writeString come back as null
     * from readString.
     */
    protected MatchApplyResultBean(Parcel in) {
        this.team_id = in.readString();
        this.invite_code = in.readString();
        this.apply_status = in.readString();
        this.prompt = in.readString();
    }

    public static final Creator<MatchApplyResultBean> CREATOR = new Creator<MatchApplyResultBean>() {
        @Override
        public MatchApplyResultBean createFromParcel(Parcel source) {
            return new MatchApplyResultBean(source);
        }

        @Override
        public MatchApplyResultBean[] newArray(int size) {
            return new MatchApplyResultBean[size];
        }
    };
}
