package com.ralrivo.zl.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * String fields default to empty strings rather than null, so reads need no null check.
 */
class UserBean : Parcelable {
    var user_badge_type: Int = 0
    var user_label_types: ArrayList<Int>? = null
    var user_labels: ArrayList<CommunityListItemBean.UserLabels>? = null
    var id: String = ""
    var nickname: String = ""
    var label: String = ""
    var avatar: String = ""
    var cr_tag: String = ""

    constructor()

    constructor(source: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
            override fun createFromParcel(source: Parcel): UserBean = UserBean(source)
            // Slots start null, which is why the element type is nullable.
            override fun newArray(size: Int): Array<UserBean?> = kotlin.arrayOfNulls(size)
        }
    }
}
