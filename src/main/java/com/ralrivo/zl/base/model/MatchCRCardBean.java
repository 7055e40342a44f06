/*
 * Holds one card with an id, name and logo, plus a client-side selected flag and original
 * position. It is Parcelable, so it can pass between Android components inside an Intent or
 * Bundle.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchCRCardBean implements Parcelable {
    private String id;
    private String name;
    private String logo;
    // selection state and first list position, kept on the client
    private boolean selected;
    private int oldPostion;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getOldPostion() {
        return oldPostion;
    }

    public void setOldPostion(int oldPostion) {
        this.oldPostion = oldPostion;
    }

    public MatchCRCardBean() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected MatchCRCardBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        // Booleans travel as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        this.selected = in.readByte() != 0;
        this.oldPostion = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.oldPostion);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<MatchCRCardBean> CREATOR = new Parcelable.Creator<MatchCRCardBean>() {
        @Override
        public MatchCRCardBean createFromParcel(Parcel source) {
            return new MatchCRCardBean(source);
        }

        @Override
        public MatchCRCardBean[] newArray(int size) {
            return new MatchCRCardBean[size];
        }
    };
}
