/*
 * A Parcelable pair of a type string and a ParamsBean, so a link can travel through Android
 * Parcels; writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkBean implements Parcelable {

    public String type;
    public ParamsBean params;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // Order matters: the Parcel constructor reads type first and params second, so a new field
        // must be added at the same position in both methods.
        dest.writeParcelable(this.params, flags);
    }

    public LinkBean() {
    }

    protected LinkBean(Parcel in) {
        this.type = in.readString();
        this.params = in.readParcelable(com.ralrivo.zl.base.model.ParamsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LinkBean> CREATOR = new Parcelable.Creator<LinkBean>() {
        @Override
        public LinkBean createFromParcel(Parcel source) {
            return new LinkBean(source);
        }

        @Override
        public LinkBean[] newArray(int size) {
            return new LinkBean[size];
        }
    };
}
