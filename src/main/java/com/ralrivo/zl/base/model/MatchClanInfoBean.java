/*
 * Stores a clan's tag, name, icon and war trophies as strings and lets Android carry the object
 * between components as a Parcelable. writeToParcel and the Parcel constructor handle the four
 * fields in the same order, so adding or moving a field means changing both together.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchClanInfoBean implements Parcelable {
    private String tag;
    private String name;
    private String icon;
    /**
     * Kept as text, so callers must parse it before comparing it as a number.
     */
    private String war_trophies;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getWar_trophies() {
        return war_trophies;
    }

    public void setWar_trophies(String war_trophies) {
        this.war_trophies = war_trophies;
    }

    public MatchClanInfoBean() {
    }

    protected MatchClanInfoBean(Parcel in) {
        this.tag = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.war_trophies = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.war_trophies);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances; newArray returns a
     * typed array whose entries are all null.
     */
    public static final Parcelable.Creator<MatchClanInfoBean> CREATOR = new Parcelable.Creator<MatchClanInfoBean>() {
        @Override
        public MatchClanInfoBean createFromParcel(Parcel source) {
            return new MatchClanInfoBean(source);
        }

        @Override
        public MatchClanInfoBean[] newArray(int size) {
            return new MatchClanInfoBean[size];
        }
    };
}
