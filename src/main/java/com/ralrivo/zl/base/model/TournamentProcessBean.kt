package com.ralrivo.zl.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of a match's timeline: [status] is the step's label, [time] its moment in seconds.
 * Parcelable, as the whole timeline is handed to TournamentProcessListActivity in a bundle.
 */
class TournamentProcessBean(var status: String, var time: Long) : Parcelable {

    constructor(source: Parcel) : this(source.readString() ?: "", source.readLong())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeLong(time)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentProcessBean> = object : Parcelable.Creator<TournamentProcessBean> {
            override fun createFromParcel(source: Parcel): TournamentProcessBean = TournamentProcessBean(source)
            override fun newArray(size: Int): Array<TournamentProcessBean?> = arrayOfNulls(size)
        }
    }
}
