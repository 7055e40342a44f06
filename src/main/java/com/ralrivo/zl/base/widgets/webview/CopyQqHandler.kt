/*
 * Bridge handler that reads the "qq" entry from the JSON payload and, when it is present and
 * non-empty, puts it on the system clipboard and shows a centered toast confirming the copy.
 */
package com.ralrivo.zl.base.widgets.webview

import android.content.ClipboardManager
import android.content.Context

import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showCenterToast

object CopyQqHandler: BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        val qq = GsonUtils.fromJson<MutableMap<String, String>>(data, StringMapType().type)["qq"]
        if (qq != null) {
            // A missing key yields null and an empty string fails takeIf, so in both cases nothing
            // is copied and no toast appears.
            qq.takeIf { it.isNotEmpty() }?.let {
                (Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.apply {
                    setText(qq)
                }?: throw NullPointerException()
                showCenterToast("客服QQ已复制成功")
            }
        }
    }
}
