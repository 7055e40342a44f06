/*
 * Drives the login screens: each request method builds a request bean, subscribes to the matching
 * UserModel call through an ApiResponse, passes the subscription to addSubscription, and posts the
 * outcome as a DataCase to one of four MutableLiveData fields for the UI to observe. Password,
 * code, token and existing-account social logins all converge on afterLogin. afterLogin commits
 * the tokens to fixSp, sets a cookie, resets token refresh, binds the device and then fetches the
 * user profile. Only that profile fetch posts SuccessCase to loginCase, so an observer of
 * loginCase sees success after the profile step, not right after the token response.
 */
package com.ralrivo.zl.user.login.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.growingio.android.sdk.collection.GrowingIO
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.LoginTokenMobileBean
import com.ralrivo.zl.base.model.SignCodeBean
import com.ralrivo.zl.base.model.SignInBean
import com.ralrivo.zl.base.model.SignMobileBean
import com.ralrivo.zl.base.model.SignSocialBean
import com.ralrivo.zl.base.model.SignUpInBean
import com.ralrivo.zl.base.model.SocialAuthEntity
import com.ralrivo.zl.common.CODE_ACCOUNT_ERROR_MORE
import com.ralrivo.zl.common.CODE_ERROR_ACCOUNT_PW
import com.ralrivo.zl.common.CODE_NO_ACCOUNT
import com.ralrivo.zl.common.CODE_VCODE_ERROR
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

class LoginVM : BaseVm() {

    /**
     * Carries the result of getImageCode: SuccessCase with the string in the response's data,
     * which may be null, or FailCase with the error message.
     */
    val codeCase = MutableLiveData<DataCase<String>>()
    /**
     * Results go to sendCodeState, declared at the end of the class, not to codeCase; the VModel
     * response body is not read, and the account itself becomes the SuccessCase payload.
     */
    fun mobileCode(account: String) {
        val bean = SignMobileBean(account)
        val subscriber = UserModel.mobileCode(bean)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    sendCodeState.value = SuccessCase(account)
                }

                override fun onFail(throwable: ApiException) {
                    sendCodeState.value = FailCase(throwable.msg)
                }

            })

        addSubscription(subscriber)
    }


    /**
     * Shared by signIN, login, autoLogin and getUserInfo: failures come from the login calls,
     * while SuccessCase(null) comes only from getUserInfo once afterLogin has run.
     */
    val loginCase = MutableLiveData<DataCase<String>>()
    fun signIN(account: String, password: String, code: String? = null) {
        val bean = SignUpInBean(account, password, code)
        val subscriber = UserModel.signIN(bean)
            .subscribeWith(object : ApiResponse<DataEntity<SignInBean>>() {
                override fun onSuccess(t: DataEntity<SignInBean>?) {
                    if (null != t) {
                        // apply is inline, so the return inside it exits onSuccess; the FailCase
                        // below is reached only when t or t.data is null.
                        t.data?.apply {
                            afterLogin(
                                access_token!!,
                                refresh_token!!
                            )
                            return
                        }
                    }
                    loginCase.value =
                        FailCase(context.getString(R.string.user_login_toast_login_fail))
                }

                override fun onFail(throwable: ApiException) {
                    // Sorts server errors: CODE_ERROR_ACCOUNT_PW, CODE_NO_ACCOUNT and
                    // CODE_VCODE_ERROR become ErrorCase; CODE_ACCOUNT_ERROR_MORE becomes
                    // ErrorCodeCase, which also carries the code; any other code becomes FailCase.
                    if (throwable.code == CODE_ERROR_ACCOUNT_PW || throwable.code == CODE_NO_ACCOUNT || throwable.code == CODE_VCODE_ERROR) {
                        loginCase.value = ErrorCase(throwable.msg)
                    } else if (throwable.code == CODE_ACCOUNT_ERROR_MORE) {
                        loginCase.value = ErrorCodeCase(throwable.msg, throwable.code)
                    } else {
                        loginCase.value = FailCase(throwable.msg)
                    }
                }

            })

        addSubscription(subscriber)
    }

    /**
     * Code-based sign-in through signInDynamic; unlike signIN, every server error here becomes a
     * plain FailCase.
     */
    fun login(account: String, code: String) {
        val bean = SignCodeBean(account, code)
        val subscriber = UserModel.signInDynamic(bean)
            .subscribeWith(object : ApiResponse<DataEntity<SignInBean>>() {
                override fun onSuccess(t: DataEntity<SignInBean>?) {
                    if (null != t) {
                        t.data?.apply {
                            afterLogin(
                                access_token!!,
                                refresh_token!!
                            )
                            return
                        }


                    }
                    loginCase.value =
                        FailCase(context.getString(R.string.user_login_toast_login_fail))
                }

                override fun onFail(throwable: ApiException) {
                    loginCase.value = FailCase(throwable.msg)
                }

            })

        addSubscription(subscriber)
    }

    /**
     * Logs in with a mobile number and a login_token set on a LoginTokenMobileBean; the success
     * and failure handling match login.
     */
    fun autoLogin(mobile: String, login_token: String) {
        val bean = LoginTokenMobileBean()
        bean.mobile = mobile;
        bean.login_token = login_token;
        val subscriber = UserModel.autoLogin(bean)
            .subscribeWith(object : ApiResponse<DataEntity<SignInBean>>() {
                override fun onSuccess(t: DataEntity<SignInBean>?) {
                    if (null != t) {
                        t.data?.apply {
                            afterLogin(access_token!!, refresh_token!!)
                            return
                        }
                    }
                    loginCase.value =
                        FailCase(context.getString(R.string.user_login_toast_login_fail))
                }

                override fun onFail(throwable: ApiException) {
                    loginCase.value = FailCase(throwable.msg)
                }

            })

        addSubscription(subscriber)

    }

    fun getImageCode(account: String) {
        val subscriber = UserModel.getImageCode(account)
            .subscribeWith(object : ApiResponse<DataEntity<String>>() {
                override fun onSuccess(t: DataEntity<String>?) {
                    codeCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    codeCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(subscriber)
    }

    /**
     * Social login results: SuccessCase with the SocialAuthEntity for a new user from
     * doSocialLogin, SuccessCase(null) or ErrorCase(null) from doSocialLoginEN, and FailCase for
     * errors or an empty response.
     */
    val socilCase = MutableLiveData<DataCase<SocialAuthEntity>>()
    /**
     * For an existing account (is_new_user false), the tokens go straight to afterLogin and
     * socilCase is left untouched, so completion shows up on loginCase. For a new user, no tokens
     * are saved and the whole entity is posted to socilCase.
     */
    fun doSocialLogin(
        type: String,
        openid: String,
        unionId: String? = null,
        avatar: String,
        nickname: String
    ) {
        val bean = SignSocialBean(openid, unionId, avatar, nickname)
        val subscriber = UserModel.socialLogin(type, bean)
            .subscribeWith(object : ApiResponse<DataEntity<SocialAuthEntity>>() {
                override fun onSuccess(t: DataEntity<SocialAuthEntity>?) {
                    if (null != t) {
                        val data = t.data

                        if (null != data) {
                            if (!data.is_new_user) {
                                afterLogin(
                                    data.access_token!!,
                                    data.refresh_token!!
                                )
                            } else {
                                socilCase.value = SuccessCase(data)
                            }
                            return
                        }


                    }
                    socilCase.value =
                        FailCase(context.getString(R.string.user_login_toast_login_fail))
                }

                override fun onFail(throwable: ApiException) {
                    socilCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(subscriber)
    }

    /**
     * Passes an empty unionId, and the outcome depends on is_avatar_legal and is_nickname_legal
     * rather than is_new_user. If both are true, afterLogin runs and socilCase gets
     * SuccessCase(null) at once, before getUserInfo later posts to loginCase. If either is false,
     * ErrorCase(null) is posted and no tokens are saved.
     */
    fun doSocialLoginEN(type: String, openid: String, avatar: String, nickname: String) {
        val bean = SignSocialBean(openid, "", avatar, nickname)
        val subscriber = UserModel.socialLogin(type, bean)
            .subscribeWith(object : ApiResponse<DataEntity<SocialAuthEntity>>() {
                override fun onSuccess(t: DataEntity<SocialAuthEntity>?) {
                    if (null != t) {
                        val data = t.data

                        if (null != data) {
                            val isAvatar = data.is_avatar_legal
                            val isNickName = data.is_nickname_legal

                            if (isAvatar && isNickName) {
                                afterLogin(
                                    data.access_token!!,
                                    data.refresh_token!!
                                )
                                socilCase.value =
                                    SuccessCase(null)
                            } else {
                                socilCase.value = ErrorCase(null)
                            }

                            return
                        }


                    }
                    socilCase.value =
                        FailCase(context.getString(R.string.user_login_toast_login_fail))
                }

                override fun onFail(throwable: ApiException) {
                    socilCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(subscriber)
    }

    /**
     * Loads the profile with the new token and ends by posting SuccessCase(null) to loginCase in
     * every branch: when data is null, after storing data, and on failure. A failed profile fetch
     * therefore still completes the login.
     */
    private fun getUserInfo(token: String) {
        val subscriber = UserModel.getUserInfo(token)
            .subscribeWith(object : ApiResponse<DataEntity<UserInfoBean>>() {
                override fun onSuccess(t: DataEntity<UserInfoBean>?) {
                    if (t?.data == null) {
                        loginCase.value = SuccessCase(null)
                    }
                    t?.data?.apply {
                        val userInfoBeanBox =
                            BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                        // removeAll before put leaves the ObjectBox box holding only the freshly
                        // loaded user.
                        userInfoBeanBox.removeAll()
                        userInfoBeanBox.put(t.data!!)

                        // commit() writes synchronously, so user_uid is stored before GrowingIO
                        // gets the id and SuccessCase is posted.
                        SPFactory.fixSp.edit().apply {
                            putString("user_uid", user_id)
                        }.commit()

                        GrowingIO.getInstance().setUserId(user_id)


                        loginCase.value = SuccessCase(null)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    loginCase.value = SuccessCase(null)
                }

            })
        addSubscription(subscriber)
    }

    /**
     * Order matters: the tokens are committed to fixSp first, and commit is synchronous, so later
     * readers such as RegisterBirthdayVm.setBirthday find user_access_token. bindDevice and
     * getUserInfo both receive the access token as an argument rather than reading it back.
     */
    fun afterLogin(access_token: String, refresh_token: String) {
        SPFactory.fixSp.edit().apply {
            putString("user_refrsh_token", refresh_token)
            putString("user_access_token", access_token)
        }.commit()
        //cookie
        val cookieUrl = H5URLUtils.getH5TournamentWebUrl()
        CookieManagerUtils.setCookies(cookieUrl, access_token)
        //重置token刷新状态
        NetTokenRefresh.resetRefreshStatus()
        //绑定设备
        bindDevice(access_token)
        //获取用户信息
        getUserInfo(access_token)
    }

    /**
     * afterLogin passes the access token as user_id. The call is skipped when
     * BaseApplication.clientId is empty. The body holds device_os and client_id in insertion
     * order. Both outcomes are ignored, so binding never changes what the login observers receive.
     */
    private fun bindDevice(user_id: String) {

        if (!TextUtils.isEmpty(BaseApplication.clientId)) {
            val deviceBindReqMap: MutableMap<String, String> =
                LinkedHashMap()
            deviceBindReqMap["device_os"] = "Android"
            deviceBindReqMap["client_id"] = BaseApplication.clientId //设备绑定
            val subscriber = UserModel.bindDevice(user_id, deviceBindReqMap)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                    }

                    override fun onFail(throwable: ApiException) {

                    }

                })

            addSubscription(subscriber)
        }
    }

    /**
     * Target of mobileCode only: SuccessCase holds the account the code was requested for, and
     * FailCase holds the error message.
     */
    val sendCodeState = MutableLiveData<DataCase<String>>()
}
