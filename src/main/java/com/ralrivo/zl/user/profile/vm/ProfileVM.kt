/*
 * Backs a user profile screen: each method reads the stored access token, sends one request
 * through UserModel, CommonModel or MainModel, and reports the result through a LiveData holder.
 * Name, gender, contact and whole-profile edits write the same values into the first stored
 * UserInfoBean and post UpdateUserInfoEvent on RxBus. Avatar calls only report the new URL and do
 * not store it. Sign-out unbinds the device and then signs out. Either way, afterLogin clears the
 * tokens, the stored user, the cookies and the analytics user id, and posts LoginEvent(false).
 */
package com.ralrivo.zl.user.profile.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.growingio.android.sdk.collection.GrowingIO
import com.ralrivo.zl.BuildConfig
import com.ralrivo.zl.base.db.model.UpdateInfoBean
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.db.model.VersionBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.model.ProfileUserInfoBean
import com.ralrivo.zl.base.model.SignAvatarBean
import com.ralrivo.zl.base.model.SignGender
import com.ralrivo.zl.base.model.SignNameBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.repository.CommonModel
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.MainModel
import com.ralrivo.zl.user.repository.UserModel
import io.objectbox.Box
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban

/**
 * Outcomes go into LiveData holders, so observers see them as values change, not as return values;
 * every request is handed to addSubscription.
 */
open class ProfileVM : BaseVm() {
    val signOutCase = MutableLiveData<DataCase<String>>()
    /**
     * Shared by setName and updateInfo, so an observer cannot tell which of the two calls produced
     * a given value.
     */
    val mCase = MutableLiveData<DataCase<String>>()
    val setUserInfoCase = MutableLiveData<DataCase<String>>()
    /**
     * Shared by setRandomAvatarNew and refreshAvatar; it carries the new avatar URL or the failure
     * message.
     */
    val avatar = MutableLiveData<DataCase<String>>()
    val nickname = ObservableField<String>()

    fun signOUT() {
        // The token is read here at call time, so unBindDevice and the sign-out request both get
        // it before afterLogin blanks it in a callback.
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        unBindDevice()
        addSubscription(
            UserModel.signOUT(t).subscribeWith(object : ApiResponse<VModel>() {
                // Success and failure do the same thing, so local sign-out always happens and the
                // screen always receives SuccessCase, even when the server call failed.
                override fun onSuccess(t: VModel?) {
                    afterLogin()
                    signOutCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    afterLogin()
                    signOutCase.value = SuccessCase()
                }

            })
        )
    }

    fun setRandomAvatarNew() {
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        addSubscription(
            UserModel.setRandomAvatarNew(t)
                .subscribeWith(object : ApiResponse<DataEntity<SignAvatarBean>>() {
                    override fun onSuccess(t: DataEntity<SignAvatarBean>?) {
                        // A response with null data posts nothing, so observers get neither
                        // success nor failure.
                        t?.data?.let {
                            avatar.value = SuccessCase(it.avatar)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        avatar.value = FailCase(throwable.msg)
                    }

                })
        )
    }

    fun refreshAvatar(item: MultipleItem) {
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        // fromCallable defers the compression and multipart building until subscription; any
        // exception it throws goes down the same stream as a failed upload.
        addSubscription(
            Observable.fromCallable {
                // compress the picked image before uploading it
                val compress = Luban.with(context).get(item.path)
                // The part is always typed image/png, whatever format the compressed file has.
                val requestFile: RequestBody = RequestBody.create("image/png".toMediaTypeOrNull(), compress)
                MultipartBody.Part.createFormData("file", compress.name, requestFile)
            }
                .flatMap {
                    // The upload starts only after the multipart part exists, and its response
                    // replaces the part in the stream.
                    return@flatMap CommonModel.upLoad(t, it)
                }.subscribeWith(object : ApiResponse<DataEntity<UploadImageBean>>() {
                    override fun onSuccess(t: DataEntity<UploadImageBean>?) {
                        t?.data?.let {
                            avatar.value = SuccessCase(it.url)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        avatar.value = FailCase(throwable.msg)
                    }

                })
        )
    }

    fun setName(name: String) {
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        // The lambda is invoked at once, so this is simply the Observable that UserModel.setName
        // returns.
        addSubscription(
            {
                val signNameBean = SignNameBean(name)
                UserModel.setName(t, signNameBean)
            }()
                .subscribeWith(object : ApiResponse<VModel>() {
                    override fun onSuccess(t: VModel?) {
                        val userdb: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(
                            UserInfoBean::class.java
                        )
                        // The first UserInfoBean is treated as the signed-in user; the same lookup
                        // is repeated in setGender, updateInfo and setUserInfo.
                        val user = userdb.query().build().findFirst()
                        user?.nickname = name
                        userdb.put(user)
                        // The event carries the updated record, so subscribers can refresh without
                        // a new query.
                        RxBus.getDefault().post(UpdateUserInfoEvent(user))
                        mCase.value = SuccessCase(t?.message)
                    }

                    override fun onFail(throwable: ApiException) {
                        mCase.value = FailCase(throwable.msg)
                    }

                })
        )
    }

    fun setGender(gender: String) {
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        addSubscription(
            {
                val signGender = SignGender(gender)
                UserModel.setGender(t, signGender)
            }()
                .subscribeWith(object : ApiResponse<VModel>() {
                    // Unlike setName, no LiveData is set, so the caller gets no success signal and
                    // failures are dropped.
                    override fun onSuccess(t: VModel?) {
                        val userdb: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(
                            UserInfoBean::class.java
                        )
                        val user = userdb.query().build().findFirst()
                        user?.gender = gender
                        userdb.put(user)
                        RxBus.getDefault().post(UpdateUserInfoEvent(user))

                    }

                    override fun onFail(throwable: ApiException) {

                    }

                })
        )
    }

    fun updateInfo(key: String, value: String) {
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        addSubscription(
            {
                // The request body holds the single key/value pair given by the caller.
                val map = LinkedHashMap<String, Any>()
                map.put(key, value)
                UserModel.updateInfo(t, map)
            }()
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        val userdb: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(
                            UserInfoBean::class.java
                        )
                        val user = userdb.query().build().findFirst()
                        // Only "qq" and "weixin" change the stored record; for any other key the
                        // server is updated, and the unchanged record is still saved and
                        // announced.
                        when (key) {
                            "qq" -> {
                                user?.qq = value
                            }
                            "weixin" -> {
                                user?.weixin = value
                            }
                        }
                        userdb.put(user)
                        RxBus.getDefault().post(UpdateUserInfoEvent(user))
                        // SuccessCase carries no message here, unlike setName, which passes the
                        // server message.
                        mCase.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        mCase.value = FailCase(throwable.msg)
                    }

                })
        )
    }

    /**
     * Resets login state: it clears the login flag and both tokens, the token held in
     * NetTokenRefresh, every stored UserInfoBean and the cookies, then posts LoginEvent(false).
     */
    fun afterLogin() {
        val fixSPEditor = SPFactory.getFixSp().edit()
        fixSPEditor.putBoolean("userIsLogin", false)
        fixSPEditor.putString("user_refrsh_token", "")
        fixSPEditor.putString("user_access_token", "")
        NetTokenRefresh.newToken = ""
        // commit writes synchronously, so later reads of the fixed preferences already see the
        // cleared values.
        fixSPEditor.commit()
        val userdb: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(
            UserInfoBean::class.java
        )
        userdb.removeAll()
        CookieManagerUtils.removeCookies()
        // Detaches the analytics SDK from the signed-out user id.
        GrowingIO.getInstance().clearUserId()
        RxBus.getDefault().post(LoginEvent(false))
    }

    /**
     * The result is ignored either way, so a failed unbind does not stop sign-out.
     */
    private fun unBindDevice() {
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        addSubscription(
            UserModel.unBindDevice(t).subscribeWith(object : ApiResponse<VModel>(){
                override fun onSuccess(t: VModel?) {
                }

                override fun onFail(throwable: ApiException) {
                }

            })
        )

    }

    /**
     * Holds one of three outcomes: SuccessCase with update_info, FailCase(null) when no update
     * exists, or ErrorCase when the request fails.
     */
    val mUpdateCase = MutableLiveData<DataCase<UpdateInfoBean>>()
    fun checkVersion() {

        addSubscription(
            MainModel.checkVersion(BuildConfig.VERSION_NAME, BaseApplication.channel)
                .subscribeWith(object : ApiResponse<DataEntity<VersionBean>>() {
                    override fun onSuccess(t: DataEntity<VersionBean>?) {
                        // The comparison with true also rejects a null flag: has_new_version false
                        // or null, or a null data, all give FailCase(null).
                        val data = t?.data?.takeIf {
                            it.has_new_version == true
                        }
                        data?.let {
                            mUpdateCase.value = SuccessCase(it.update_info)
                        } ?: run {
                            mUpdateCase.value = FailCase(null)
                        }

                    }

                    override fun onFail(throwable: ApiException) {
                        mUpdateCase.value = ErrorCase(throwable.msg)
                    }
                })
        )

    }

    /**
     * Unlike the single-field setters, this one saves nickname, avatar and gender in one request
     * and mirrors all three into the stored record.
     */
    fun setUserInfo(name: String, avatar: String, gender: String) {
        val t = SPFactory.getFixSp().getString("user_access_token", "")!!
        val profileUserInfoBean = ProfileUserInfoBean(name, avatar, gender)
        addSubscription(
            UserModel.setUserInfo(t, profileUserInfoBean).subscribeWith(object : ApiResponse<VModel>(){
                override fun onSuccess(t: VModel?) {
                    val userdb: Box<UserInfoBean> = BaseApplication.boxStore.boxFor(
                        UserInfoBean::class.java
                    )
                    val user = userdb.query().build().findFirst()
                    user?.nickname = name
                    user?.avatar = avatar
                    user?.gender = gender
                    userdb.put(user)
                    RxBus.getDefault().post(UpdateUserInfoEvent(user))
                    // The server message is passed through, so it may be null when the response
                    // has none.
                    setUserInfoCase.value = SuccessCase(t?.message)
                }

                override fun onFail(throwable: ApiException) {
                    setUserInfoCase.value = FailCase(throwable.msg)
                }

            })
        )
    }
}
