/*
 * Listens for share SDK results, and only completion has an effect.
 */
package com.ralrivo.zl.base.widgets.webview

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

class ShareResultListener : PlatformActionListener {
    @SuppressLint("CheckResult")
    override fun onComplete(
        platform: Platform?,
        action: Int,
        hashMap: HashMap<String, Any>?
    ) {
        // A non-empty gainCash marks the toast to be shown. An empty or null value leaves
        // isShowToast unchanged.
        if (!TextUtils.isEmpty(gainCash)) { //分享成功
            isShowToast = true
        }
    }

    /**
     * Errors and cancellations do nothing, so isShowToast keeps its previous value.
     */
    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

    }

    override fun onCancel(platform: Platform?, action: Int) {

    }
}
