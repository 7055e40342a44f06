/*
 * Bridge handler that parses the payload as an ExpireCookieBean and applies it as cookies for the
 * tournament H5 URL through CookieManagerUtils. It then stores the cookie's key, value and
 * optional end time in shared preferences.
 */
package com.ralrivo.zl.base.widgets.webview

import android.util.Log

import androidx.core.content.edit

import com.ralrivo.zl.base.model.ExpireCookieBean
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

object SetCookieHandler: BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        Log.e("setCookie", data)
        val bean = GsonUtils.fromJson(data,
            ExpireCookieBean::class.java)
        CookieManagerUtils.setExpiresCookies(H5URLUtils.getH5TournamentWebUrl(), bean)
        // Passing true makes the edit use commit(), so it writes synchronously. endTime is written
        // only when it is non-null; otherwise any previously stored end time stays unchanged.
        SPFactory.fixSp.edit(true) {
            putString("cookie_key", bean.key)
            putString("pk_cookie_value", bean.value)
            bean.endTime?.let {
                putString("pk_cookie_endtime", it)
            }
        }
    }
}
