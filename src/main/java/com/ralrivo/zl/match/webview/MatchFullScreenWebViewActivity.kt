/*
 * Hosts a full-screen BridgeWebView that loads the URL passed under "arg_param_item_url", after
 * putting the stored access token into the H5 tournament cookies. The WebViewClient callbacks
 * switch the StatusLayoutManager between its error and success layouts. Two JS bridge handlers
 * record page state, and the back key reads the stored actionStatus. onStop and onResume track
 * when the activity leaves and returns, and reload deck pages on return. RxBus events forward
 * login to the page or close the activity.
 */
package com.ralrivo.zl.match.webview

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ClosePointShopActivity
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.widgets.webview.getToastGain
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.base.widgets.webview.isToastShow
import com.ralrivo.zl.base.widgets.webview.setToastShow
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import io.reactivex.functions.Consumer

class MatchFullScreenWebViewActivity : BaseActivity() {

    private val TAG = javaClass.simpleName
    /**
     * Tells the retry click handlers and callbacks whether the last load finished cleanly; it is
     * set in onPageFinished and cleared by onReceivedError.
     */
    private var isSuccess = false
    /**
     * Set by onReceivedError and read then reset in onPageFinished, so an error affects only the
     * load it occurred in.
     */
    private var isError = false
    private lateinit var webview: BridgeWebView
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Holds the "status" value sent by the page through the "actionStatus" handler; "open" makes
     * the back key go to the page instead of navigating.
     */
    private var actionStatus = ""
    private var isH5LoadSuccess = false //  H5是否加载成功
    private var webUrl: String? = ""
    private var mShareInfo = ShareInfoBean()
    /**
     * Becomes false in onStop when the app is in the background or a deck page is showing;
     * onResume uses it to decide whether to reload.
     */
    private var isActive = true
    private var isShowToast = false
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white).init()
    }


    /**
     * Called when an existing instance gets a new intent. setIntent keeps getIntent in step, and
     * the new URL is loaded in the same WebView. Unlike onInitView, no default is given, so webUrl
     * may be null here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        webUrl = intent?.extras?.getString("arg_param_item_url")
        webview.loadUrl(webUrl)
    }

    /**
     * The cookie is set before any load so the first request carries the token. initWebview runs
     * before loadUrl so the client and bridges are in place for the first page.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        //设置Cookie信息
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), SPFactory.getFixSp().getString("user_access_token", ""))
        webview = BridgeWebView(this)
        webview.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The layout from getContentResource must contain llroot, which receives the WebView
        // filling the parent.
        findViewById<LinearLayout>(R.id.llroot).addView(webview)
        initWebview()

        webUrl = intent?.extras?.getString("arg_param_item_url", "")
        Log.e(localClassName, "onInitView webUrl = $webUrl")
        webview.loadUrl(webUrl)

        // Both retry clicks reload webUrl, which onStop may have replaced with the WebView's
        // current URL.
        mStatusManager = StatusLayoutManager.Builder(webview)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    webview.loadUrl(webUrl)
                }

                override fun onErrorChildClick(view: View?) {
                    webview.loadUrl(webUrl)
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()

    }

    private fun initWebview() {
        webview.webViewClient = object : BridgeWebViewClient(webview) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                // An error callback earlier in the load, or a missing network, shows the error
                // layout even though the page finished. Example: the load fails, isError becomes
                // true, and onPageFinished then shows the error layout and resets isError.
                if (isError || NetworkUtils.isNotConnected(this@MatchFullScreenWebViewActivity)) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()

                }
                isError = false
            }

            // Marks the load failed at once and shows the error layout without waiting for
            // onPageFinished.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }
        }
        //初始化协议
        webview.initBridges(this)
        webview.registerHandler("isH5LoadSuccess", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Null data counts as success. Otherwise String.toBoolean applies, so only "true"
                // in any case yields true and every other string yields false.
                isH5LoadSuccess = if (data != null) {
                    data.toBoolean()
                } else {
                    true
                }
            }

        })
        webview.registerHandler("actionStatus", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // The payload is parsed as a flat JSON string map; a missing "status" key stores
                // an empty string.
                val map = GsonUtils.fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {
                }.type)
                actionStatus = map["status"] ?: ""
            }
        })
    }

    override fun registerEvent() {
        addRxBusEvent(LoginEvent::class.java, Consumer<LoginEvent> {
            // Both handlers are called with no data or callback, so the page refreshes its token
            // and reacts to login.
            webview.callHandler("refreshToken", null, null)
            webview.callHandler("loginSuccess", null, null)
        })

        addRxBusEvent(ClosePointShopActivity::class.java, Consumer<ClosePointShopActivity> {
            finish()
        })
    }

    /**
     * 处理back键
     */
    override fun onBackPressedSupport() {
        // While the page reports "open", back is passed to the page, which is expected to change
        // its state. Otherwise it walks WebView history before closing the activity.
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

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy, and its clients are cleared so
        // no callbacks reach this activity.
        super.onDestroy()

        if (webview != null) {
            webview.clearHistory()

            webview.parent?.let { (it as ViewGroup).removeView(webview) }
            webview.loadUrl("about:blank")
            webview.stopLoading()
            webview.webChromeClient = null
            webview.webViewClient = null
            webview.destroy()
        }

    }

    @SuppressLint("MissingSuperCall")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStop() {
        super.onStop()
        Log.e(localClassName, "onStop isActive = " + isActive)
        // Saves the URL shown now, including any in-page navigation, so onResume and the retry
        // clicks reload that page.
        webUrl = webview.url
        if (!isAppOnForeground()) {
            //app 进入后台
            isActive = false//记录后台状态
            Log.e(localClassName, "onStop webUrl = " + webUrl)
        } else {
            // If the app stays in the foreground but a deck page is showing, isActive is still
            // cleared. Returning from another screen then reloads the deck page.
            if (webUrl != null && webUrl?.contains(DomainConstant.H5_CR_DECKS)!!) {
                isActive = false
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        Log.e(localClassName, "onResume isActive = " + isActive)
        if (!isActive) {//app 从后台唤醒，进入前台
            isActive = true
            // A page reload followed by appDidBecomeActive happens only for deck URLs; other pages
            // are left as they were.
            if (webUrl?.contains(DomainConstant.H5_CR_DECKS) == true) {
                webview.loadUrl(webUrl)
                webview.callHandler("appDidBecomeActive", null, null)
            }
            Log.e(localClassName, "onResume webUrl = " + webUrl)
        }
        // A share reward flag set elsewhere makes the toast show once with the stored gain, and it
        // is cleared right after.
        isShowToast = isToastShow()
        if (isShowToast) {
            showCenterToast("分享成功，奖励${getToastGain()}元")
            setToastShow(false)
        }
    }

    /**
     * 程序是否在前台运行
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the
        // device
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        // A null process list is treated as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    override fun getContentResource(): Int {
        return R.layout.sample_layout_webview_norefresh
    }

    override fun onInitData() {

    }

    companion object {
        /**
         * Puts the URL under the same extra key that onInitView and onNewIntent read.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, MatchFullScreenWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
