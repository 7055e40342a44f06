package com.ralrivo.zl.base.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.login.LoginActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult

/**
 * Logged in = an access token is stored (login writes it, logout and re-login clear it).
 */
fun isLogin(): Boolean = !TextUtils.isEmpty(getToken())

/** The stored access token, "" when logged out. */
fun getToken(): String = SPFactory.fixSp.getString("user_access_token", "") ?: ""

/** The logged-in user's profile row (the login flows keep exactly one), or null. */
fun getUserInfo(): UserInfoBean? =
    BaseApplication.boxStore.boxFor(UserInfoBean::class.java).query().build().findFirst()

/** Whether userId is the logged-in user's id. */
fun isSelf(userId: String?): Boolean {
    if (TextUtils.isEmpty(userId) || !isLogin()) {
        return false
    }
    return userId == SPFactory.fixSp.getString("user_uid", "")
}

@JvmName("isSelfOf")
fun String?.isSelf(): Boolean = isSelf(this)

/**
 * Opens LoginActivity (one at a time: BaseApplication.canLogin is cleared here and set again when
 * LoginActivity is destroyed). When it finishes with RESULT_OK, LoginEvent(true) is posted and
 * listener is told.
 */
fun login(activity: Activity?, listener: LoginSuccessListener?) {
    if (activity == null || activity.isFinishing || !BaseApplication.canLogin) {
        return
    }
    BaseApplication.canLogin = false
    AvoidOnResult(activity).startForResult(Intent(activity, LoginActivity::class.java),
        object : AvoidOnResult.Callback {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                if (resultCode == Activity.RESULT_OK) {
                    RxBus.getDefault().post(LoginEvent(true))
                    listener?.onLoginSuccess()
                }
            }
        })
}

@JvmName("loginFrom")
fun Activity.login(listener: LoginSuccessListener?) = login(this, listener)
