/*
 * Drives the registration and social mobile-binding screens: each public method builds a request
 * bean, subscribes to a UserModel or TournamentModel call and reports the outcome through one of
 * the LiveData fields. Successful signUP and bindMobile both route their tokens through
 * afterLogin, which saves them, sets the web cookie, resets token refresh, binds the device and
 * then loads the user profile. mRegisterState reports success only from getUserInfo's callbacks,
 * after login has finished, and it uses the response cached in mRegisterInfo. Every subscription
 * is handed to addSubscription.
 */
package com.ralrivo.zl.user.login.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.growingio.android.sdk.collection.GrowingIO
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.SignAccountBean
import com.ralrivo.zl.base.model.SignUPBean
import com.ralrivo.zl.base.model.SignUpInBean
import com.ralrivo.zl.base.model.SignUpPwdBean
import com.ralrivo.zl.base.model.SocialBindMobile
import com.ralrivo.zl.base.model.SocialBindMobileCode
import com.ralrivo.zl.common.CODE_NO_ACCOUNT
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel
import com.ralrivo.zl.user.repository.UserModel

class RegisterVm : BaseVm() {

    /**
     * On success this carries the account that was sent. On failure it carries either the numeric
     * error code as text (for CODE_NO_ACCOUNT and 1000101) or the server message, so observers
     * tell the cases apart by comparing the text.
     */
    val registerCodeState = MutableLiveData<DataStatus<String>>()
    val bindCodeState = MutableLiveData<DataCase<String>>()
    val socilCase = MutableLiveData<DataCase<String>>()
    /**
     * Shared by signUP and bindMobile. Failures are posted directly, but success is posted only
     * after the profile request in getUserInfo returns.
     */
    val mRegisterState = MutableLiveData<DataCase<SignUPBean>>()
    val mRegisterPwdState = MutableLiveData<DataCase<SignUPBean>>()
    val mData = MutableLiveData<DataStatus<NavigationEntity>>()
    /**
     * Reads the saved access token, or an empty string if none is stored. A response with null
     * data posts nothing to mData.
     */
    fun getGames(type: Int) {
        val mAccessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val d = TournamentModel.getTournamentGames(mAccessToken, type)
            .subscribeWith(object : ApiResponse<DataEntity<NavigationEntity>>() {
                override fun onSuccess(t: DataEntity<NavigationEntity>?) {
                    if (t?.data != null) {
                        mData.value = LoadSuccessStatus(t.data!!)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    mData.value = LoadFailStatus(throwable.msg!!)
                }

            })
        addSubscription(d)
    }

    /**
     * 资料注册-发送验证码
     */
    fun registerCode(data: String) {
        val bean = SignAccountBean(data)
        val d = UserModel.registerCode(bean).subscribeWith(object : ApiResponse<VModel>() {
            override fun onSuccess(t: VModel?) {
                registerCodeState.value = LoadSuccessStatus(data)
            }

            override fun onFail(throwable: ApiException) {
                // For example, a failure with code 1000101 posts LoadFailStatus("1000101") rather
                // than the message.
                if (throwable.code == CODE_NO_ACCOUNT || throwable.code == 1000101) {
                    registerCodeState.value = LoadFailStatus(throwable.code.toString())
                } else {
                    registerCodeState.value = LoadFailStatus(throwable.msg)
                }
            }
        })
        addSubscription(d)
    }

    /**
     * Sends a binding code for a social login. Code 1000101 becomes an ErrorCodeCase that keeps
     * both the message and the code, and any other failure becomes a FailCase with the message
     * only.
     */
    fun thirdCode(type: String, mobile: String, new_user_token: String) {
        val bean = SocialBindMobileCode(mobile, new_user_token)
        val d = UserModel.thirdCode(type, bean).subscribeWith(object : ApiResponse<VModel>() {
            override fun onSuccess(t: VModel?) {
                bindCodeState.value = SuccessCase(data = mobile)
            }

            override fun onFail(throwable: ApiException) {
                if (throwable.code == 1000101) {
                    bindCodeState.value = ErrorCodeCase(throwable.msg, throwable.code)
                } else {
                    bindCodeState.value = FailCase(throwable.msg!!)
                }
            }
        })
        addSubscription(d)
    }

    /**
     * Holds the last sign-up or bind response so that getUserInfo can post it once the profile
     * step has finished.
     */
    var mRegisterInfo: SignUPBean? = null
    /**
     * When data is present, this logs in and caches the response. A body with null data posts
     * FailCase("") and skips login entirely.
     */
    fun signUP(account: String, code: String, password: String) {
        val bean = SignUpInBean(account, password, code)
        val d = UserModel.signUP(bean).subscribeWith(object : ApiResponse<DataEntity<SignUPBean>>() {
            override fun onSuccess(t: DataEntity<SignUPBean>?) {
                if (t?.data != null) {
                    val u = t.data!!
                    // mRegisterInfo is assigned only after afterLogin returns, while getUserInfo's
                    // callbacks read it when they run. The value they post is whatever the field
                    // holds at that moment.
                    afterLogin(u.access_token!!, u.refresh_token!!)
                    mRegisterInfo = u
                } else {
                    mRegisterState.value = FailCase("")
                }
            }

            override fun onFail(throwable: ApiException) {
                mRegisterState.value = FailCase(throwable.msg)
            }
        })
        addSubscription(d)
    }

    /**
     * Success posts SuccessCase(null) whatever the response body contains.
     */
    fun setPassword(password: String, password_token: String) {
        val bean = SignUpPwdBean(password, password_token)
        val d = UserModel.setPassword(bean).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                mRegisterPwdState.value = SuccessCase(null)
            }

            override fun onFail(throwable: ApiException) {
                mRegisterPwdState.value = FailCase(throwable.msg)
            }
        })
        addSubscription(d)
    }

    /**
     * Follows the same flow as signUP and shares mRegisterState and mRegisterInfo with it, so
     * observers cannot tell which call produced a result.
     */
    fun bindMobile(type: String, mobile: String, code: String, new_user_token: String) {
        val bean = SocialBindMobile(mobile, code, new_user_token)
        val d = UserModel.bindMobile(type, bean).subscribeWith(object : ApiResponse<DataEntity<SignUPBean>>() {
            override fun onSuccess(t: DataEntity<SignUPBean>?) {
                if (t?.data != null) {
                    val u = t.data!!
                    afterLogin(u.access_token!!, u.refresh_token!!)
                    mRegisterInfo = u
                } else {
                    mRegisterState.value = FailCase("")
                }
            }

            override fun onFail(throwable: ApiException) {
                mRegisterState.value = FailCase(throwable.msg)
            }
        })
        addSubscription(d)
    }

    /**
     * When data is present, this stores the profile locally, saves user_id to preferences, sets
     * the analytics user id and posts success. Null data posts nothing.
     */
    private fun getUserInfo(token: String) {
        val d = UserModel.getUserInfo(token).subscribeWith(object : ApiResponse<DataEntity<UserInfoBean>>() {
            override fun onSuccess(t: DataEntity<UserInfoBean>?) {
                if (t?.data != null) {
                    val box = BaseApplication.getBoxStore().boxFor(UserInfoBean::class.java)
                    // Clearing the box before put leaves exactly one UserInfoBean stored.
                    box.removeAll()
                    box.put(t.data!!)
                    var sp = SPFactory.getFixSp();
                    val sp_new = sp.edit()
                    sp_new.putString("user_uid", t.data!!.user_id);
                    sp_new.commit()

                    //用户登录埋点
                    GrowingIO.getInstance().setUserId(t.data!!.user_id);
                    mRegisterState.value = SuccessCase(mRegisterInfo)
                }
            }

            override fun onFail(throwable: ApiException) {
                // A failed profile load still posts success with the cached response, so
                // registration completes even without profile data.
                mRegisterState.value = SuccessCase(mRegisterInfo)
            }
        })
        addSubscription(d)
    }

    /**
     * The tokens are written with commit, which is synchronous, before any request is made. This
     * way later reads, such as getGames reading user_access_token, see the new values. The refresh
     * token key is used exactly as spelled here.
     */
    fun afterLogin(access_token: String, refresh_token: String) {
        val sp = SPFactory.getFixSp()
        val e = sp.edit()
        e.putString("user_refrsh_token", refresh_token)
        e.putString("user_access_token", access_token)
        e.commit()

        // Gives the tournament web pages the same access token as a cookie.
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), access_token)

        NetTokenRefresh.resetRefreshStatus()
        // bindDevice and getUserInfo both start here without waiting on each other, and bindDevice
        // receives the access token as its argument.
        bindDevice(access_token)
        getUserInfo(access_token)
    }

    private fun bindDevice(user_id: String) {
        // Skips device binding when no client id is available. Both callbacks are empty, so the
        // result never reaches any state.
        if (!TextUtils.isEmpty(BaseApplication.getClientId())){
            val map = mutableMapOf<String, String>()
            map["device_os"] = "Android";
            map["client_id"] = BaseApplication.getClientId();
            val d = UserModel.bindDevice(user_id,map).subscribeWith(object : ApiResponse<Any>(){
                override fun onSuccess(t: Any?) {

                }

                override fun onFail(throwable: ApiException) {

                }

            })
            addSubscription(d)
        }
    }
}
