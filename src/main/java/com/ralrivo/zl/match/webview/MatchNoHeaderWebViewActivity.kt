/*
 * Hosts a full-screen bridge WebView with no header. It loads the URL passed under the extra
 * "arg_param_item_url" and switches between success and error layouts depending on how each page
 * load ends. onInitView creates the WebView, installs its client and JavaScript handlers, loads
 * the URL, then wraps the view in a status layout manager whose retry clicks reload the same URL.
 * Pages report state back through registered handlers, and an actionStatus of "open" makes the
 * back press notify the page instead of navigating. onStop and onResume share isActive and webUrl,
 * so returning to a deck page reloads it and tells it the app became active.
 */
package com.ralrivo.zl.match.webview

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.annotation.RequiresApi

import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import io.reactivex.functions.Consumer

class MatchNoHeaderWebViewActivity : BaseActivity() {
    private lateinit var webview: BridgeWebView
    lateinit var mStatusManager: com.ralrivo.zl.component.statuslayout.StatusLayoutManager
    /**
     * Last known page URL. onNewIntent and onInitView set it from the extra, and onStop overwrites
     * it with the WebView's current URL so onResume reloads where the user actually was.
     */
    private var webUrl: String? = ""
    /**
     * Set by onReceivedError and reset at the end of every onPageFinished, so a failure only
     * affects the load that raised it.
     */
    private var isError = false
    private var isSuccess: Boolean = false
    private var mShareInfo = ShareInfoBean()
    /**
     * Holds the "status" value the page last sent through the "actionStatus" handler, and back
     * presses read it.
     */
    private var actionStatus: String = ""

    companion object {

        /**
         * Puts the URL under the same extra key that onInitView and onNewIntent read.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, MatchNoHeaderWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later intent reads see the new one. If the extras lack the
        // key, webUrl becomes null before loading.
        setIntent(intent)
        this.webUrl = intent?.extras?.getString("arg_param_item_url")
        webview.loadUrl(webUrl)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        intent.toURI()
        Log.e("openSchema", "uri = " + intent.toUri(Intent.URI_INTENT_SCHEME))
        // Sets the access token cookie before the WebView exists and before the first load, so the
        // first request carries it. An empty string is used when no token is stored.
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), SPFactory.getFixSp().getString("user_access_token", ""))
        webview = BridgeWebView(this)
        val mBottomLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        webview.layoutParams = mBottomLayoutParams
        val llroot = findViewById<LinearLayout>(R.id.llroot)
        llroot.addView(webview);
        initWebview()
        // The non-null assertion throws if the activity was started without any extras.
        this.webUrl = intent.extras!!.getString("arg_param_item_url")
        Log.e(this.localClassName, "onInitView webUrl = " + webUrl)
        webview.loadUrl(webUrl)

        // Both retry callbacks read webUrl at click time, so they reload the latest URL rather
        // than the initial one.
        mStatusManager = com.ralrivo.zl.component.statuslayout.StatusLayoutManager.Builder(webview)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        webview.loadUrl(webUrl)
                    }

                    override fun onErrorChildClick(view: View?) {
                        webview.loadUrl(webUrl)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()
    }

    override fun onInitData() {

    }

    private fun initWebview() {
        webview.webViewClient = object : BridgeWebViewClient(webview) {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                // Shows success only when no error was reported for this load and the network is
                // connected. For example, onReceivedError followed by onPageFinished keeps the
                // error layout, then clears isError so the next reload can succeed.
                if (!isError && !(NetworkUtils.isNotConnected(this@MatchNoHeaderWebViewActivity))) {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                } else {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                }
                isError = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.e("webUrl", "onPageStarted")
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.e("webUrl", "onLoadResource $url")
                super.onLoadResource(view, url)
                Log.e("webUrl", "onLoadResource $url end.")
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }

        }

        webview.initBridges(this)
        // Kotlin's String.toBoolean gives true only for "true", ignoring case. A null payload
        // counts as success.
        webview.registerHandler("isH5LoadSuccess") { data, function -> isH5LoadSuccess = data?.toBoolean() ?: true }
        webview.registerHandler("actionStatus") { data, function -> run{
            // Parses the payload as a JSON object of string values. A missing "status" key clears
            // actionStatus to empty.
            val map: Map<String,String> = GsonUtils.fromJson(data, object : TypeToken<Map<String, String>?>() {}.type)
            actionStatus = map["status"] ?: ""
        }
        }
    }

    override fun registerEvent() {
        // After a login event, the page is asked to refresh its token and told login succeeded,
        // with no data and no response callback.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            webview.callHandler("refreshToken", null, null)
            webview.callHandler("loginSuccess", null, null)
        })
    }

    override fun getContentResource(): Int {
        return R.layout.sample_layout_webview_norefresh
    }

    public override fun onBackPressedSupport() {
        // While the page reports "open", back only calls the page's actionStatus handler.
        // Otherwise it walks WebView history before falling back to the default behaviour.
        if (actionStatus == "open") {
            webview.callHandler("actionStatus", null, null)
        } else {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                super.onBackPressedSupport()
            }
        }
    }

    private var isH5LoadSuccess: Boolean = false

    override fun onDestroy() {
        // Detaches the view, blanks and stops it, and drops both clients before destroy, so no
        // further callbacks reach this activity.
        super.onDestroy()
        webview.clearHistory()
        val parent = webview.parent
        if (parent != null) {
            val parentView = parent as ViewGroup
            parentView.removeView(webview) // 移除所有 WebView，按照自己需求写
        }
        webview.loadUrl("about:blank")
        webview.stopLoading()
        webview.webChromeClient = null
        webview.webViewClient = null
        webview.destroy()
    }

    /**
     * Goes false when onStop sees the app leave the foreground or sees a deck page. onResume uses
     * it to decide whether to reload.
     */
    private var isActive = true

    @SuppressLint("MissingSuperCall")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStop() {
        super.onStop()
        Log.e(this.localClassName, "onStop isActive = $isActive")
        // Reads the WebView's live URL, which can differ from the last loaded one after in-page
        // navigation.
        this.webUrl = webview.url
        if (!isAppOnForeground()) {
            isActive = false
            Log.e(this.localClassName, "onStop webUrl = $webUrl")
        } else if (webUrl != null && webUrl!!.contains(DomainConstant.h5_CR_DECKS)) {
            isActive = false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        Log.e(this.localClassName, "onResume isActive = $isActive")
        if (!isActive) {
            isActive = true
            // Only deck URLs are reloaded and notified. For any other URL, onResume just restores
            // isActive.
            if (this.webUrl?.contains(DomainConstant.h5_CR_DECKS) == true) {
                webview.loadUrl(webUrl)
                webview.callHandler("appDidBecomeActive", null, null)
            }
            Log.e(this.localClassName, "onResume webUrl = $webUrl")
        }
    }

    /**
     * 监测当前App是否处于前台
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isAppOnForeground(): Boolean {
        // Reports foreground when any running process has this package's name and foreground
        // importance. If the running process list is null, it returns false.
        val activityManager: ActivityManager = applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName: String = applicationContext.packageName
        val appProcesses: List<ActivityManager.RunningAppProcessInfo> = activityManager
                .runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }
}
