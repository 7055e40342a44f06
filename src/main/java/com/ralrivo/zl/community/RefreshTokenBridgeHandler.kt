/*
 * Answers the web page's token-refresh bridge call by exchanging a logged-in user's stored access
 * and refresh tokens through UserModel.refreshToken. On success the new tokens are saved, set as a
 * cookie for the H5 tournament URL and announced to the page. On failure the user is asked to log
 * in again, and after that the page is told and the post footer is reloaded. A logged-out user is
 * sent straight to login.
 */
package com.ralrivo.zl.community

import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.RefreshToken
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

class RefreshTokenBridgeHandler(private val activity: CommunityPostDetailActivity) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (isLogin()) {
            val access_token = SPFactory.getFixSp().getString("user_access_token", "")
            val refrsh_token = SPFactory.getFixSp().getString("user_refrsh_token", "")
            val refreshToken = RefreshToken()
            refreshToken.access_token = access_token
            refreshToken.refresh_token = refrsh_token
            // The subscription is handed to the activity through addSubscription rather than kept
            // here.
            val response = UserModel.refreshToken(refreshToken).subscribeWith(object : ApiResponse<DataEntity<RefreshToken>>() {
                override fun onFail(throwable: ApiException) {
                    login(activity, object : LoginSuccessListener {
                        override fun onLoginSuccess() {
                            activity.webview.callHandler("loginSuccess", null, null)
                            activity.vm.getCommunityDetailFooter(activity.regionId, activity.postsId)
                        }
                    })
                }

                override fun onSuccess(t: DataEntity<RefreshToken>?) {
                    // A null body or null data skips every step below, so the page gets no
                    // refreshToken call.
                    t?.data?.let {
                        SPFactory.getFixSp().edit().putString("user_refrsh_token", it.refresh_token)
                                .putString("user_access_token", it.access_token).apply()
                        // Preferences and cookie are updated before the page is called, so both
                        // already hold the new token when refreshToken reaches the page.
                        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), it.access_token)
                        NetTokenRefresh.resetRefreshStatus()
                        activity.webview.callHandler("refreshToken", null, null)
                    }
                }
            })
            activity.addSubscription(response)
        } else {
            // The flag is set before login starts, and no success listener is passed, so nothing
            // in this handler resumes after login.
            activity.webViewClickToLogin = true
            login(activity, null)
        }
    }
}
