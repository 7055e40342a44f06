/*
 * Bridge handler that shares whatever text is on the clipboard to WeChat. It asks ShareSDK for the
 * WeChat platform and stops with an error toast when the client is not installed. Otherwise it
 * hands the clipboard content to ShareUtils. The incoming payload and callback are never used.
 */
package com.ralrivo.zl.base.widgets.webview

import android.util.Log

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.utils.showErrorToast

import java.util.HashMap

object GoToWechatHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        Log.e("goToWechat", "goToWechat")
        ShareSDK.getPlatform(Wechat.NAME).apply {
            if (!isClientValid) {
                showErrorToast("请先安装微信客户端")
                // Because apply takes an inlined lambda, this return exits handler itself rather
                // than only the apply block, so nothing is shared.
                return
            }
            // The text comes from the current clipboard, not from the bridge payload.
            val copyStr = ClipBoardUtils.getClipContent()
            ShareUtils.shareTextToPlatform(
                this,
                copyStr,
                object : PlatformActionListener {
                    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {

                    }

                    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {

                    }

                    override fun onCancel(p0: Platform?, p1: Int) {

                    }

                })
        }
    }
}
