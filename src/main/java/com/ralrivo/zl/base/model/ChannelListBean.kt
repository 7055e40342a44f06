/*
 * Data class of an ExtendBean and three Strings that implements Parcelable by writing its fields
 * to a Parcel in a fixed order and reading them back in that same order, with CREATOR rebuilding
 * instances and arrays.
 */
package com.ralrivo.zl.base.model

import android.os.Parcel
import android.os.Parcelable

data class ChannelListBean(var extend: ExtendBean, var title: String, var channel_type: String, var menu_id: String) :
    Parcelable {
    /**
     * Reads extend, title, channel_type and menu_id in exactly the order writeToParcel writes
     * them, and each !! throws if a value comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ExtendBean::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(extend, flags)
        parcel.writeString(title)
        parcel.writeString(channel_type)
        parcel.writeString(menu_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelListBean> {
        override fun createFromParcel(parcel: Parcel): ChannelListBean {
            return ChannelListBean(parcel)
        }

        override fun newArray(size: Int): Array<ChannelListBean?> {
            return arrayOfNulls(size)
        }
    }
}
