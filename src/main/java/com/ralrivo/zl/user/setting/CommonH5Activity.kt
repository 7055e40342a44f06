/*
 * Shows a web page in a generic screen. startActivity passes a title and a URL as extras.
 * onInitView builds a BridgeWebView in code, adds it to llroot at full size, and loads the URL.
 * The passed title fills the title bar until the page reports its own title, which then replaces
 * it. onDestroy detaches the web view and releases it.
 */
package com.ralrivo.zl.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralrivo.zl.R
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class CommonH5Activity : BaseActivity() {
    companion object {
        fun startActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonH5Activity::class.java)
            // These two extra keys must match the ones read back in onInitView.
            intent.putExtra("arg_param_title", title)
            intent.putExtra("arg_param_item_url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var webview: BridgeWebView
    /**
     * Holds the URL last loaded from the intent; it starts empty until onInitView reads the extra.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        webview = BridgeWebView(this)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webview.layoutParams = params

        findViewById<LinearLayout>(R.id.llroot).addView(webview)

        findViewById<TextView>(R.id.tvTitle).text = intent.extras.getString("arg_param_title")
        url = intent.extras.getString("arg_param_item_url")
        webview.loadUrl(url)

        // Only the title callback does anything here; progress is passed straight to the base
        // class.
        webview.webChromeClient = (object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                // Each page title the WebView reports overwrites the title passed in the intent,
                // including after in-page navigation.
                findViewById<TextView>(R.id.tvTitle).text = title
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    override fun onInitData() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is removed from its parent before destroy(), and about:blank plus null
        // clients stop the page from loading and from calling back into this finished activity.
        if (webview != null) {
            webview.clearHistory()
            val parent = webview.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webview)
            }
            webview.loadUrl("about:blank")
            webview.stopLoading()
            webview.webChromeClient = null
            webview.webViewClient = null
            webview.destroy()
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_h5
    }
}
