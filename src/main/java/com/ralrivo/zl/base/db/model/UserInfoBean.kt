/*
 * Holds one user's account, linked game profiles, personal details and social counts. It is an
 * ObjectBox entity that Gson can fill from JSON and that can be passed between Android components
 * as a Parcelable. writeToParcel writes the values to a Parcel field by field, and the secondary
 * constructor reads them back in the same order. CREATOR hands each incoming Parcel to that
 * constructor. Fields marked with ObjectBox's Transient are kept out of the database only, so
 * user_badge_type and user_label_types still travel through the Parcel.
 */
package com.ralrivo.zl.base.db.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrivo.zl.base.model.CommunityListItemBean
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also emits a no-argument
 * constructor. For registeredDays and receivedLikes, Gson accepts either the snake_case or the
 * camelCase key when reading, and writes the snake_case name.
 */
@Entity
class UserInfoBean(
    @Id
    var id: Long = 0L, // Objects that will be persisted require an (auto PK) Id
    var status: Int = 0,

    var user_id: String? = null,
    var mobile: String? = null,
    var email: String? = null,

    var steam_id: String? = null,
    var steam_nickname: String? = null,

    var clashroyale_tag: String? = null,
    var clashroyale_nickname: String? = null,

    var brawlstar_tag: String? = null,
    var brawlstar_nickname: String? = null,

    var battlenet_nickname: String? = null,

    var nickname: String? = null,
    var avatar: String? = null,
    var gender: String? = null,
    var realname: String? = null,
    var birthday: String? = null,
    var qq: String? = null,
    var weixin: String? = null,
    var country: String? = null,
    var province: String? = null,
    var city: String? = null,

    @SerializedName(value = "registered_days", alternate = ["registeredDays"])
    var registeredDays: String? = null,

    @SerializedName(value = "received_likes", alternate = ["receivedLikes"])
    var receivedLikes: String? = null,

    //积分
    var points: String? = null,


    @Transient
    var user_badge_type: Int = 0,
    var follow_count: Int = 0,
    var fans_count: Int = 0,
    var follow_state: Int = 0,

    @Transient
    var user_label_types: IntArray? = null,

    @Transient
    var user_labels: Array<CommunityListItemBean.UserLabels>? = null
) : Parcelable {

    // user_labels is not parcelled and keeps its default
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.createIntArray()
    )

    /**
     * The Parcel constructor must read these values back with the same types in this exact order.
     * If one write is added, removed or moved without the matching read, every later value shifts
     * and is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(status)
        dest.writeString(user_id)
        dest.writeString(mobile)
        dest.writeString(email)
        dest.writeString(steam_id)
        dest.writeString(steam_nickname)
        dest.writeString(clashroyale_tag)
        dest.writeString(clashroyale_nickname)
        dest.writeString(brawlstar_tag)
        dest.writeString(brawlstar_nickname)
        dest.writeString(battlenet_nickname)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(gender)
        dest.writeString(realname)
        dest.writeString(birthday)
        dest.writeString(qq)
        dest.writeString(weixin)
        dest.writeString(country)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(registeredDays)
        dest.writeString(receivedLikes)
        dest.writeString(points)
        dest.writeInt(user_badge_type)
        dest.writeInt(follow_count)
        dest.writeInt(fans_count)
        dest.writeInt(follow_state)
        // A null array is written as length -1, which createIntArray turns back into null on the
        // reading side.
        dest.writeIntArray(user_label_types)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = object : Parcelable.Creator<UserInfoBean> {
            override fun createFromParcel(source: Parcel): UserInfoBean {
                return UserInfoBean(source)
            }

            override fun newArray(size: Int): Array<UserInfoBean?> {
                // Every slot of the returned array starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}
