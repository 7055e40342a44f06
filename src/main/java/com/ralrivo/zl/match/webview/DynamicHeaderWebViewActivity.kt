/*
 * Hosts a JavaScript-bridge WebView that is set up from launch extras and then reconfigured by
 * messages from the page. onInitView reads the extras, seeds the access-token cookie, creates the
 * BridgeWebView, wires it through initWebview, picks a toolbar and status-bar mode, and loads the
 * URL. Each finished load switches the status layout between error and success, pulls tetris_token
 * from cookies, and starts the view model when the URL is in a stored list. Page handlers write
 * shared fields such as actionStatus, isCanGoBack and tetris_token, which the back logic and later
 * page loads read. The lateinit webview is assigned only in onInitView, so every method that
 * touches it relies on onInitView having run first.
 */
package com.ralrivo.zl.match.webview

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.OutsideLinkUtils
import com.ralrivo.zl.base.model.HeaderStatusBean
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.PingUrlDataBean
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.vm.PersonalWebviewVM

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.dynamic_activity_webview.*

import java.util.HashMap
import java.util.concurrent.TimeUnit

class DynamicHeaderWebViewActivity : BaseActivity() {

    /**
     * Set by onReceivedError and read by the next onPageFinished, which then clears it, so an
     * error affects only the load it happened in.
     */
    private var isError = false

    /**
     * Written by the page's isH5LoadSuccess message; null data counts as true.
     */
    private var isH5LoadSuccess = false
    /**
     * Holds the outcome of the most recent finished or failed load.
     */
    private var isSuccess = false

    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Re-parsed from the ping_url_list preference on every finished page; an empty preference
     * leaves the previous parse in place.
     */
    private var urlListData: PingUrlDataBean? = null

    private lateinit var webview: BridgeWebView
    /**
     * While this is "open", a back press sends actionStatus to the page instead of navigating or
     * closing.
     */
    private var actionStatus = ""
    /**
     * Starts as the launch URL, is replaced by onNewIntent, and is replaced by the WebView's
     * current URL when onStop finds the app in the background.
     */
    private var webUrl: String? = ""
    /**
     * Filled from a tetris_token cookie after each load or from the getTetrisToken message,
     * whichever came last, and passed to vm.start.
     */
    private var tetris_token = ""

    /**
     * Launch mode read with getInt, so a missing extra gives 0 rather than this default of 1 and
     * falls into the toolbar-shown branch.
     */
    private var type = 1

    private var minOffset = getDp2px(10)
    private var maxOffset = getDp2px(30)
    /**
     * A non-empty id turns on the native competition share; when it is empty, the share button
     * asks the page instead.
     */
    private var competitionId: String? = ""
    private var competitionType: String? = ""
    private var introduction: String? = ""

    private var name: String? = ""
    private var logo: String? = ""

    /**
     * When false, back presses do nothing at all; the page sets it through canGoBack, and goBack
     * sets it back to true.
     */
    private var isCanGoBack = true

    override fun onInitData() {
        // The toolbar arrow runs the same back logic as the system back key.
        iv_back.setOnClickListener { onBackPressedSupport() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras, but only the URL is re-read
        // here; type and competition extras keep their earlier values.
        setIntent(intent)
        webUrl = intent?.extras?.getString("arg_param_item_url")
        webview.loadUrl(webUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Safe-call reads, so any missing extra leaves the field null.
        competitionId = intent?.extras?.getString(KEYPARAM_ITEM_COMPETITION_ID)
        competitionType = intent?.extras?.getString(KEYPARAM_ITEM_COMPETITION_TYPE)
        introduction = intent?.extras?.getString(KEYPARAM_ITEM_COMPETITION_INTRODUCTION)
        name = intent?.extras?.getString(KEYPARAM_ITEM_COMPETITION_NAME)
        logo = intent?.extras?.getString(KEYPARAM_ITEM_COMPETITION_LOGO)

        if (!TextUtils.isEmpty(competitionId)) {
            initShare()
        }

        // The cookie is set for the tournament base URL before the WebView exists or loads, so the
        // first request already carries the stored token (empty string when none is stored).
        val h5TournamentWebUrl = H5URLUtils.getH5TournamentWebUrl()
        val cookie = SPFactory.getFixSp().getString("user_access_token", "")

        CookieManagerUtils.setCookies(h5TournamentWebUrl, cookie)

        // The WebView is built in code and added to framelayout to fill it.
        webview = BridgeWebView(this)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webview.layoutParams = params
        framelayout.addView(webview)
        initWebview()

        webUrl = intent.extras.getString("arg_param_item_url")
        type = intent.extras.getInt(KEYPARAM_ITEM_ARG_PARAM_TYPE)
        // Example: type 2 hides the toolbar under an opaque white status bar; type 3 hides it and
        // uses a fully transparent bar with fitsSystemWindows off, so page content extends under
        // the status bar.
        when (type) {
            2 -> {
                toolbar.setVisibleOrGone(false)
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .keyboardEnable(true)
                        .statusBarColorInt(Color.argb(255, 255, 255, 255))
                        .statusBarDarkFont(true, 0.2f)
                        .init()
            }
            3 -> {
                toolbar.setVisibleOrGone(false)
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .keyboardEnable(true)
                        .statusBarColorInt(Color.argb(0, 255, 255, 255))
                        .statusBarDarkFont(true, 0.2f)
                        .init()
            }

            else -> {
                toolbar.setVisibleOrGone(true)
                toolbar.alpha = 1f
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .keyboardEnable(true)
                        .statusBarColorInt(Color.argb(255, 255, 255, 255))
                        .statusBarDarkFont(true, 0.2f)
                        .init()
            }

        }
        Log.e(localClassName, "onInitView webUrl = $webUrl")
        webview.loadUrl(webUrl)


        // Sends one statistics event whose game_type label depends on the URL path; a URL
        // containing "data/bs/index" gets the second label, and URLs that match neither path send
        // nothing.
        if (webUrl != null) {
            if (webUrl!!.contains("data/cr/union/")) {
                var map = hashMapOf("game_type" to "皇室战争")
                StatisticsUtils.onEvent(this, "App_ZLDJGRSJY_ZLDJGRSJYLL_YMLL", null, map)
            } else if (webUrl?.contains("data/bs/player/") == true
                || webUrl?.contains("data/bs/index") == true) {

                var map = hashMapOf("game_type" to "荒野乱斗")
                StatisticsUtils.onEvent(this, "App_ZLDJGRSJY_ZLDJGRSJYLL_YMLL", null, map)
            }
        }


        // Empty and error retries reload the current webUrl, so after onNewIntent a retry loads
        // the new URL.
        mStatusManager = StatusLayoutManager.Builder(webview)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {

                    }

                    override fun onEmptyChildClick(view: View?) {
                        webview.loadUrl(webUrl)

                    }

                    override fun onErrorChildClick(view: View?) {
                        webview.loadUrl(webUrl)
                    }
                })
                .build()

        // Without a competition, share taps are throttled to the first one per second and
        // forwarded to the page's getShareContentMessage handler, with no data and no callback.
        if (TextUtils.isEmpty(competitionId)) {
            val disposable = iv_share.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        webview.callHandler("getShareContentMessage", null, null)
                    })
            addSubscription(disposable)
        }

    }

    /**
     * Installs the page client and the chrome client, then the common bridges, then the
     * page-specific handlers that update this activity's fields and views.
     */
    private fun initWebview() {
        webview.webViewClient = object : BridgeWebViewClient(webview) {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                // Links with the varena scheme are handed to OutsideLinkUtils and consumed; every
                // other URL goes through BridgeWebViewClient.
                return if (uri?.scheme == "varena") {
                    OutsideLinkUtils.parseUrlScheme(uri, this@DynamicHeaderWebViewActivity)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                Log.e("webUrl", "onPageFinished url = $url")

                super.onPageFinished(view, url)
                // Shows the error layout if onReceivedError fired during this load or the device
                // has no network; otherwise shows the page.
                if (isError || NetworkUtils.isNotConnected(this@DynamicHeaderWebViewActivity)) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                }
                isError = false


                // Example: cookie "a=1; tetris_token=xyz" splits into " tetris_token=xyz", and
                // everything after the first "=" gives "xyz"; if several segments contain the
                // text, the last one wins.
                val cookieManager = CookieManager.getInstance()
                val cookie = cookieManager.getCookie(url)
                if (!TextUtils.isEmpty(cookie)) {
                    val cookies = cookie.split(";")
                    for (i in cookies.indices) {
                        if (cookies[i].contains("tetris_token")) {
                            val index = cookies[i].indexOf("=")
                            val str = cookies[i].substring(0, index)
                            tetris_token = cookies[i].substring(str.length + 1, cookies[i].length)

                        }
                    }
                }


                val urlListStr = SPFactory.getPublishContentSp().getString("ping_url_list", "")
                Log.e("urlListStr", urlListStr)
                if (!TextUtils.isEmpty(urlListStr)) {
                    val gson = Gson()
                    urlListData = gson.fromJson(urlListStr, PingUrlDataBean::class.java)
                }

                Log.e("onInitView", "onInitView webUrl = $webUrl")
                // The check uses the activity's webUrl, not the finished url, so redirects or
                // sub-pages still start the view model only when webUrl itself is in the list.
                if (urlListData != null && urlListData!!.urls != null && urlListData!!.urls!!.contains(webUrl!!)) {
                    vm.start(webUrl!!,tetris_token?: "")
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.e("webUrl", "onPageStarted")

                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.e("webUrl", "onLoadResource $url")
                super.onLoadResource(view, url)
            }

            // Flags the error so the onPageFinished that follows keeps the error layout instead of
            // switching to success.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }
        }

        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, title: String) {
                // A title that appears inside the page URL, such as a page reporting its own
                // address, leaves the toolbar title unchanged.
                if (!webView.url.contains(title)) {
                    findViewById<TextView>(R.id.tvTitle).text = title
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }

        initBridges(webview, this)

        // Only "true" (in any case) becomes true; "yes" or "1" become false, and null becomes
        // true.
        webview.registerHandler("isH5LoadSuccess") { data, _ ->
            isH5LoadSuccess = data?.toBoolean() ?: true
        }


        // Expects JSON like {"status":"open"}; a missing key clears the status to "".
        webview.registerHandler("actionStatus") { data, _ ->
            val map = GsonUtils.fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type)
            actionStatus = map!!["status"] ?: ""
        }

        // {"isGoBack":false} hides the back arrow and blocks back presses; a missing key counts as
        // true.
        webview.registerHandler("canGoBack") { data, _ ->
            val map = GsonUtils.fromJson<Map<String, Boolean>>(data, object : TypeToken<Map<String, Boolean>>() {}.type)
            isCanGoBack = map!!["isGoBack"] ?: true
            iv_back.setVisibleOrGone(isCanGoBack)
        }
        // Re-enables back first so a page-requested back still works after canGoBack turned it
        // off.
        webview.registerHandler("goBack") { _, _ ->
            isCanGoBack = true
            onBackPressedSupport()
        }

        // {"is_show":true} shows the share button; a missing key hides it.
        webview.registerHandler("naviBarIsShowShareBtn") { data, _ ->
            val map = GsonUtils.fromJson<Map<String, Boolean>>(data, object : TypeToken<Map<String, Boolean>>() {}.type)
            iv_share.setVisibleOrGone(map!!["is_show"] ?: false)
        }

        webview.registerHandler("changeStatusBarNavigationBar") { data, _ ->
            val bean = GsonUtils.fromJson(data, HeaderStatusBean::class.java)
            // theme "dark" selects dark status-bar icons, the dark back arrow and the dark title
            // colour; any other theme uses white ones.
            val isChangeStatus = bean.isIs_native
            val colorValue = if (bean.theme == "dark") true else false
            val alpha = bean.navi_alpha
            // Example: navi_alpha 0.5 gives 255*0.5=127.5, truncated to 127, which is hex "7f";
            // with no navi_bg_color this builds "#7fffffff" for both the status bar and the
            // toolbar.
            if (isChangeStatus) {
                // "#" + two-digit alpha hex + RGB colour
                val alphaValue = "#" + StringUtils.fillZero(Integer.toHexString((255 * alpha).toInt())) + (bean.navi_bg_color
                        ?: "ffffff")
                (framelayout.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_TOP)
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .keyboardEnable(true)
                        .statusBarDarkFont(colorValue, alpha)
                        .statusBarColorInt(Color.parseColor(alphaValue))
                        .init()
                // The toolbar changes are posted to the decor view, so they run after the current
                // message; the top margin equal to the status-bar height keeps the toolbar below
                // the bar, because fitsSystemWindows is off.
                window.decorView.post {
                    toolbar.setVisibleOrGone(true)
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BaseApplication.getStatusBarHeight()
                    toolbar.setBackgroundColor(Color.parseColor(alphaValue))
                    iv_back.setImageResource(if (colorValue) R.mipmap.common_arrow_left_back else R.mipmap.icon_back_white)
                    tvTitle.setTextColor(if (colorValue) ContextCompat.getColor(this, R.color.color_1e1e1e) else ContextCompat.getColor(this, R.color.white_color))
                }
            } else {
                // Non-native mode hides the toolbar and makes the status bar fully transparent.
                toolbar.setVisibleOrGone(false)
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColorInt(Color.argb(0, 0, 0, 0))
                        .init()
            }
        }

        webview.registerHandler("getTetrisToken") { data, _ ->
            val map = GsonUtils.fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type)
            // Overrides any token read from cookies; the next finished load can overwrite it
            // again.
            tetris_token = map["tetris_token"] ?: ""
        }
    }

    /**
     * Example: id "12" and type "3" give a share URL of the tournament base followed by
     * "competition/detail/info/12/3". An empty introduction falls back to a fixed text. Unlike the
     * page share path, these taps are not throttled. Only completion shows a toast; errors and
     * cancels are ignored.
     */
    @SuppressLint("CheckResult")
    private fun initShare() {
        iv_share.setVisibility(View.VISIBLE)
        val shareUrl: String = H5URLUtils.getH5TournamentWebUrl() + "competition/detail/info/" + competitionId + "/" + competitionType
        val shareContent: String = if (TextUtils.isEmpty(introduction)) {
            "参加比赛就有机会赢取丰厚奖励哦~"
        } else {
            introduction!!
        }
        val disposable = iv_share.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var bean = ShareInfoBean()
                    bean.shareTitle = name
                    bean.shareContent = shareContent
                    bean.shareUrl = shareUrl
                    bean.shareIconUrl = logo
                    ShareUtils.showShareCommonDialog(this@DynamicHeaderWebViewActivity, bean,
                            object : PlatformActionListener {
                                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                                    showSuccessToast(getString(R.string.ssdk_oks_share_completed))
                                }

                                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                                }

                                override fun onCancel(platform: Platform?, i: Int) {

                                }
                            })
                })
        addSubscription(disposable)
    }


    override fun registerEvent() {
        // Reloads the current page after each LoginEvent so it reflects the new login state.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            webview.reload()
        })
    }

    /**
     * Checks in order: back blocked means nothing happens; an open action notifies the page;
     * WebView history goes back; otherwise the activity handles back normally.
     */
    override fun onBackPressedSupport() {
        if (isCanGoBack) {
            if (actionStatus == "open") {
                webview.callHandler("actionStatus", null, null)
            } else if (webview.canGoBack()) {
                webview.goBack()
            } else {
                super.onBackPressedSupport()
            }
        }
    }


    /**
     * Created on first access, which is either a matching onPageFinished or the stop call in
     * onDestroy.
     */
    val vm: PersonalWebviewVM by lazy {
        ViewModelProviders.of(this).get(PersonalWebviewVM::class.java)

    }


    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("MissingSuperCall")
    override fun onStop() {
        super.onStop()
        Log.e(localClassName, "onStop isActive = $isActive")
        // Only a move of the whole app to the background records the current URL and clears
        // isActive; covering this screen with another screen of the app does neither.
        if (!isAppOnForeground()) {
            isActive = false
            webUrl = webview.url
            Log.e(localClassName, "onStop webUrl = $webUrl")
        }

    }

    /**
     * False only between a background onStop and the next onResume.
     */
    private var isActive = true

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        if (null != webview) {
            webview.onResume()
        }
        Log.e(localClassName, "onResume isActive = $isActive")
        // Returning from the background only resets the flag; any other resume sends
        // visibilityChange to the page, for example coming back from another screen of the app.
        if (!isActive) {
            isActive = true
            Log.e(localClassName, "onResume webUrl = $webUrl")
        } else {
            webview.callHandler("visibilityChange", null, null)
        }
    }

    override fun onPause() {
        super.onPause()
        if (null != webview) {
            webview.onPause()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isAppOnForeground(): Boolean {
        val app = applicationContext
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = app.packageName
        // A null process list counts as not in the foreground; only a process named exactly like
        // the package with foreground importance counts.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    override fun getContentResource() = R.layout.dynamic_activity_webview

    companion object {
        private val KEYPARAM_ITEM_ARG_PARAM_TYPE = "arg_param_type"

        private val KEYPARAM_ITEM_COMPETITION_ID = "competitionId"
        private val KEYPARAM_ITEM_COMPETITION_TYPE = "competitionType"
        private val KEYPARAM_ITEM_COMPETITION_INTRODUCTION = "introduction"
        private val KEYPARAM_ITEM_COMPETITION_NAME = "name"
        private val KEYPARAM_ITEM_COMPETITION_LOGO = "logo"

        /**
         * Passes no competition extras, so the share button goes through the page.
         */
        fun startActivity(context: Context, url: String, type: Int) {
            val intent = Intent(context, DynamicHeaderWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            bundle.putInt(KEYPARAM_ITEM_ARG_PARAM_TYPE, type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Passes no type extra, so type reads as 0 and the toolbar is shown.
         */
        fun startActivity(context: Context, url: String, competition_id: String, competition_type: String, introduction: String, name: String, logo: String) {
            val intent = Intent(context, DynamicHeaderWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            bundle.putString(KEYPARAM_ITEM_COMPETITION_ID, competition_id)
            bundle.putString(KEYPARAM_ITEM_COMPETITION_TYPE, competition_type)
            bundle.putString(KEYPARAM_ITEM_COMPETITION_INTRODUCTION, introduction)
            bundle.putString(KEYPARAM_ITEM_COMPETITION_NAME, name)
            bundle.putString(KEYPARAM_ITEM_COMPETITION_LOGO, logo)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy; vm.stop runs last, after
        // super.onDestroy.
        framelayout.removeView(webview)
        webview.destroy()
        super.onDestroy()
        vm.stop()
    }

}
