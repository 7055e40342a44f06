package com.ralrivo.zl.testing

import android.os.Looper
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.JsCallBack
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * What a page's script does through the JS bridge, done from a test: calls a native handler by
 * name (WebViewJavascriptBridge.callHandler), optionally with a callback, and reads what native
 * code sent to the page.
 */
class PageScript(private val webview: BridgeWebView) {

    /** The page has finished loading (the bridge's page side is installed, queued calls go out). */
    fun loaded(url: String = webview.url ?: "about:blank"): PageScript {
        shadowOf(webview).webViewClient.onPageFinished(webview, url)
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Calls the native handler [name] with [data]; returns the id the answer will carry. */
    fun call(name: String, data: String? = null, withCallback: Boolean = false): String? {
        val message = JSONObject().put("handlerName", name)
        if (data != null) message.put("data", data)
        val callbackId = if (withCallback) "cb_${name}_${System.nanoTime()}" else null
        if (callbackId != null) message.put("callbackId", callbackId)
        JsCallBack(webview).send(message.toString())
        shadowOf(Looper.getMainLooper()).idle()
        return callbackId
    }

    /** The scripts native code has run on the page so far (answers and page handler calls). */
    fun sentToPage(): String = shadowOf(webview).lastEvaluatedJavascript ?: ""

    companion object {
        /** The first BridgeWebView in the view tree under [root]. */
        fun find(root: android.view.View): BridgeWebView? {
            if (root is BridgeWebView) return root
            if (root is android.view.ViewGroup) {
                for (i in 0 until root.childCount) find(root.getChildAt(i))?.let { return it }
            }
            return null
        }
    }
}
