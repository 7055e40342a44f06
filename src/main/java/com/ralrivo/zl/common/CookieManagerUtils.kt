/*
 * Writes app state into the WebView CookieManager so pages loaded in a WebView can read it. Each
 * cookie is stored against the host of the given URL. setCookies and setExpiresCookies follow the
 * same order: create the sync manager, enable cookies, write the cookies, then persist them.
 * setCookies writes source, status bar height, community display, version, language, device id and
 * the bearer token. setExpiresCookies writes a smaller set plus one cookie from ExpireCookieBean.
 * removeCookies blanks the token cookie for the tournament H5 host only.
 */
package com.ralrivo.zl.common

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.ralrivo.zl.BuildConfig
import com.ralrivo.zl.base.model.ExpireCookieBean
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

object CookieManagerUtils {

    /**
     * 为WebView设置Cookie
     *
     * @param urlPath 设置cookie的作用域url路径
     * @param token 用户token
     */
    fun setCookies(urlPath: String, token: String) {
        val uri = Uri.parse(urlPath)
        // 在WEBVIEW中必须设置, 否则无法同步Cookie
        val url = uri.host
        CookieSyncManager.createInstance(Utils.getApp())
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // setCookie takes one name=value string per call, so str is reassigned and written once
        // for each cookie.
        var str = "source=android"
        cookieManager.setCookie(url, str)
        str = "unsafeHeight=" + ScreenUtil.getStatusBarHeightToDp(Utils.getApp())
        cookieManager.setCookie(url, str)
        str = "VAShowSQDisplay=" + BaseApplication.isCommunityDisplayShow()
        cookieManager.setCookie(url, str)
        str = "version=" + BuildConfig.VERSION_NAME
        cookieManager.setCookie(url, str)
        str = "VALang=" + BaseApplication.getLanguage()
        cookieManager.setCookie(url, str)
        str = "device-id=" + BaseApplication.getDeviceId()
        cookieManager.setCookie(url, str)
        //Token存cookie
        if (!TextUtils.isEmpty(token)) {
            val info = "VAToken=Bearer+$token"
            cookieManager.setCookie(url, info)
        }
        // Before Lollipop the cookies are persisted through CookieSyncManager.sync; from Lollipop
        // on, CookieManager.flush writes them to storage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }

    fun setExpiresCookies(urlPath: String, bean: ExpireCookieBean) {
        // Unlike setCookies, the token comes from the fixed SharedPreferences under
        // user_access_token, defaulting to empty. The status bar height and community display
        // cookies are not written here.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val uri = Uri.parse(urlPath)
        // 在WEBVIEW中必须设置, 否则无法同步Cookie
        val url = uri.host
        CookieSyncManager.createInstance(Utils.getApp())
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        var str = "source=android"
        cookieManager.setCookie(url, str)
        str = "version=" + BuildConfig.VERSION_NAME
        cookieManager.setCookie(url, str)
        str = "VALang=" + BaseApplication.getLanguage()
        cookieManager.setCookie(url, str)
        str = "device-id=" + BaseApplication.getDeviceId()
        cookieManager.setCookie(url, str)
        //Token存cookie
        if (!TextUtils.isEmpty(token)) {
            val info = "VAToken=Bearer+$token"
            cookieManager.setCookie(url, info)
        }

        //初始化的Cookie
        val cookieStr: String = bean.key + "=" + bean.value
        // Written first without an expiry, so if endTime is missing the bean's cookie stays a
        // session cookie.
        cookieManager.setCookie(url, cookieStr)

        //Cookie过期时间
        if (!bean.endTime.isNullOrEmpty()) {
            // The same name is written again with an expires attribute, which replaces the session
            // cookie. endTime is passed through unchanged as the expires value.
            val cookieExpion = cookieStr + "; expires=" + bean.endTime
            cookieManager.setCookie(url, cookieExpion)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }

    fun removeCookies() {
        // Always targets the tournament H5 host, so a token stored for any other host is
        // untouched.
        val uri = Uri.parse(H5URLUtils.getH5TournamentWebUrl())
        // 在WEBVIEW中必须设置, 否则无法同步Cookie
        val url = uri.host
        CookieSyncManager.createInstance(Utils.getApp())
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Writes VAToken with no value over the stored token, dropping the bearer string while the
        // cookie name stays.
        var info = "VAToken="
        cookieManager.setCookie(url, info)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }
}
