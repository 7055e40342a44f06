/*
 * Menu entry with an icon, title, game_type, menu_id and a list of ChannelListBean. It implements
 * Parcelable so it can be written to a Parcel and rebuilt from one.
 */
package com.ralrivo.zl.base.model

import android.os.Parcel
import android.os.Parcelable

data class CommonMenuBean(
    var icon: String,
    var game_type: Int,
    var title: String,
    var menu_id: Int,
    var channel_list: MutableList<ChannelListBean>
) :
    Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: icon, game_type, title, menu_id,
     * then channel_list. Reordering either side misaligns every later read. The !! throws if a
     * string or the list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createTypedArrayList(ChannelListBean.CREATOR)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(game_type)
        parcel.writeString(title)
        parcel.writeInt(menu_id)
        parcel.writeTypedList(channel_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonMenuBean> {
        override fun createFromParcel(parcel: Parcel): CommonMenuBean {
            return CommonMenuBean(parcel)
        }

        override fun newArray(size: Int): Array<CommonMenuBean?> {
            return arrayOfNulls(size)
        }
    }

}
