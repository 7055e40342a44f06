/*
 * Key/value pair for a post's custom extended attribute. It implements Parcelable so it can be
 * written to a Parcel and rebuilt from one.
 */
package com.ralrivo.zl.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 帖子自定义扩展属性：页面中可直接展示内容
 * @param subject_key 子主题key
 * @param subject_value 子主题key对应的值
 */
data class ExtendBean(var subject_key: String, var subject_value: String) : Parcelable {
    /**
     * Reads subject_key and then subject_value, the same order writeToParcel uses. The !! throws
     * if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject_key)
        parcel.writeString(subject_value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtendBean> {
        override fun createFromParcel(parcel: Parcel): ExtendBean {
            return ExtendBean(parcel)
        }

        override fun newArray(size: Int): Array<ExtendBean?> {
            return arrayOfNulls(size)
        }
    }
}
