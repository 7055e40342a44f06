/*
 * Shows a web page in a bridged WebView, loading the URL from the "arg_param_item_url" extra after
 * setting a cookie that carries the stored access token. The WebViewClient decides whether the
 * status layout shows the error view or the page: a load error or a missing network shows the
 * error view, and the retry clicks reload webUrl. The page drives back handling and the back icon
 * through the registered bridge handlers, and onBackPressedSupport reads that state. The page
 * title decides when the share button appears, and the share dialog uses the competition extras
 * read in onInitView. Login events are forwarded to the page through two handler calls.
 */
package com.ralrivo.zl.match.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.annotation.RequiresApi

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.tournament_activity_webview.*

class MatchHeaderWebViewActivity : BaseActivity() {
    // Set by onReceivedError and cleared at the end of onPageFinished, so an error only affects
    // the load it happened in.
    private var isError = false
    lateinit var mStatusManager: StatusLayoutManager
    // Result of the latest load, written by onPageFinished and onReceivedError.
    private var isSuccess = false
    // Set from the page's "isH5LoadSuccess" bridge call.
    private var isH5LoadSuccess = false
    // The page reports this as "status". The value "open" makes a back press go to the page
    // instead of navigating.
    private var actionStatus = ""
    // Target URL for the first load, onNewIntent and the retry clicks. onStop overwrites it with
    // the URL currently shown.
    private var webUrl: String? = ""
    private var competitionId: String? = ""
    private var competitionType: String? = ""
    private var introduction: String? = ""
    var name: String? = ""
    var logo: String? = ""
    // Set by the page. While false, a back press does nothing and the back icon is gone.
    private var isCanGoBack = true

    override fun getContentResource(): Int {
        return R.layout.tournament_activity_webview
    }

    override fun onInitData() {
        // The on-screen back icon runs the same logic as the system back key.
        iv_back.setOnClickListener {
            onBackPressedSupport()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads see the new extras. The competition fields are
        // not read again, so sharing keeps the values from the first launch.
        setIntent(intent)
        webUrl = intent?.extras?.getString("arg_param_item_url")
        webview.loadUrl(webUrl)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        competitionId = intent?.extras?.getString("competitionId")
        competitionType = intent?.extras?.getString("competitionType")
        introduction = intent?.extras?.getString("introduction")
        name = intent?.extras?.getString("name")
        logo = intent?.extras?.getString("logo")
        // The cookie is set before any load so the first request already carries the token. If no
        // token is stored, an empty string is used.
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(),SPFactory.getFixSp().getString("user_access_token",""))

        // Clients and handlers must be attached before the first loadUrl so the first page is
        // handled too.
        initWebview()
        // The extras must exist. Every starter in the companion object puts them.
        webUrl = intent.extras!!.getString("arg_param_item_url")
        Log.e(localClassName, "onInitView webUrl = $webUrl")
        webview.loadUrl(webUrl)
        // The client callbacks call this manager, so it must be built before any load callback
        // fires.
        mStatusManager = StatusLayoutManager.Builder(webview)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                // The empty retry and the error retry both reload the stored webUrl.
                override fun onEmptyChildClick(view: View?) {
                    webview.loadUrl(webUrl)
                }

                override fun onErrorChildClick(view: View?) {
                    webview.loadUrl(webUrl)
                }

                override fun onCustomerChildClick(view: View?) {}
            }).build()
    }

    private fun initWebview() {
        webview.webViewClient = object : BridgeWebViewClient(webview) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                // Example: onReceivedError sets isError, then onPageFinished sees it and shows the
                // error view with isSuccess false. With no error but the device offline, the
                // result is the same. Otherwise the page is shown.
                isSuccess = if (isError || NetworkUtils.isNotConnected(this@MatchHeaderWebViewActivity)) {
                    mStatusManager.showErrorLayout()
                    false
                } else {
                    mStatusManager.showSuccessLayout()
                    true
                }
                // Cleared so the next load starts without the old error.
                isError = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.e("webUrl", "onPageStarted")
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.e("webUrl", "onLoadResource $url")
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Shows the error view right away. onPageFinished then keeps it because isError is
                // still set.
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }
        }

        webview.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                // The page title doubles as the screen title.
                tvTitle.text = title
                // the share button is only offered on the match record page
                if (title=="对战记录"){
                    initShare()
                }
            }
        }

        // Shared bridge handlers come from initBridges. The handlers below are specific to this
        // screen.
        initBridges(webview, this)

        webview.registerHandler("isH5LoadSuccess") { data, function ->
            isH5LoadSuccess = data?.toBoolean()?:true
        }

        webview.registerHandler("actionStatus") { data, function ->
            actionStatus = GsonUtils.fromJson<Map<String,String>>(data, object : TypeToken<Map<String, String>>() {}.type)["status"]?:""
        }

        webview.registerHandler("canGoBack") { data, function ->
            isCanGoBack = GsonUtils.fromJson<Map<String,Boolean>>(data, object : TypeToken<Map<String, Boolean>>() {}.type)["isGoBack"]?: true
            setVisibleOrGone(iv_back,isCanGoBack)
        }

    }

    // The share link is the tournament base URL plus competition/detail/info/{id}/{type}. For
    // example, id 12 and type 3 give base+"competition/detail/info/12/3". Content falls back to a
    // fixed text when introduction is null or empty.
    @SuppressLint("CheckResult")
    private fun initShare(){
        iv_share.visibility = View.VISIBLE
       val shareUrl =  H5URLUtils.getH5TournamentWebUrl()+"competition/detail/info/"+competitionId+"/"+competitionType
       val shareContent =  if (TextUtils.isEmpty(introduction)) "参加比赛就有机会赢取丰厚奖励哦~" else introduction
        // The click subscription is passed to addSubscription so it is tracked with the activity's
        // other subscriptions.
        val disposable = iv_share.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val shareInfoBean = ShareInfoBean()
                shareInfoBean.setShareTitle(name)
                shareInfoBean.setShareContent(shareContent)
                shareInfoBean.setShareUrl(shareUrl)
                shareInfoBean.setShareIconUrl(logo)
                ShareUtils.showShareCommonDialog(this, shareInfoBean, object : PlatformActionListener {

                    override fun onComplete(
                        platform: Platform?,
                        action: Int,
                        result: java.util.HashMap<String, Any>?
                    ) {
                        // Only a completed share shows a toast. Cancel and error do nothing.
                        showSuccessToast(this@MatchHeaderWebViewActivity.getString(R.string.ssdk_oks_share_completed))
                    }

                    override fun onCancel(platform: Platform?, action: Int) {}

                    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

                    }

                })
            }
        addSubscription(disposable)

    }

    override fun registerEvent() {
        // After a login, the page is told to refresh its token and then told that login succeeded.
        // No data or callback is passed.
        addRxBusEvent(LoginEvent::class.java) {
            webview.callHandler("refreshToken", null, null)
            webview.callHandler("loginSuccess", null, null)
        }
    }


    override fun onBackPressedSupport() {
        // Checked in order. If the page disabled back, the press is swallowed. If an action is
        // "open", the page is asked to handle it. Otherwise the press walks the WebView history
        // before the default activity back.
        if (isCanGoBack){
            if (actionStatus=="open"){
                webview.callHandler("actionStatus", null, null)
            }else{
                if (webview.canGoBack())
                    webview.goBack()
                else
                    super.onBackPressedSupport()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: detach from the parent, blank the page and stop loading, drop the
        // clients so no callback reaches this activity, then destroy.
        if (null != webview) {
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

    @SuppressLint("MissingSuperCall")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStop() {
        super.onStop()
        Log.e(localClassName, "onStop isActive = $isActive")
        // The URL is only recorded when the whole app has left the foreground, not when another
        // screen of the app covers this one.
        if (!isAppOnForeground()) {
            isActive = false
            webUrl = webview.url
            Log.e(localClassName, "onStop webUrl = $webUrl")
        }
    }

    // False only after onStop found the app in the background. onResume sets it back to true.
    private var isActive = true
    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        Log.e(localClassName, "onResume isActive = $isActive")
        if (!isActive) {
            isActive = true
            Log.e(localClassName, "onResume webUrl = $webUrl")
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun isAppOnForeground(): Boolean {
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        // A null process list counts as background.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // True only for a process named after this package with IMPORTANCE_FOREGROUND.
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * 启动 webview
         */
        fun startActivity(context: Context, url: String) {
            // Only the URL is passed, so the competition fields stay null and sharing uses the
            // fallback content.
            val intent = Intent(context, MatchHeaderWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * 启动 活动
         */
        fun startActivity(context: Context,
                          url: String
                          ,competition_id:String,
                          competition_type:String,
                          introduction:String,
                          name:String,
                          logo:String) {
            // Passes the competition data that initShare uses for the title, link, content and
            // icon.
            val intent = Intent(context, MatchHeaderWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            bundle.putString("competitionId", competition_id)
            bundle.putString("competitionType", competition_type)
            bundle.putString("introduction", introduction)
            bundle.putString("name", name)

            bundle.putString("logo", logo)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun startActivityforResult(context: Activity, url: String, requestCode: Int) {
            // Same extras as the URL-only starter, but the caller receives a result under
            // requestCode.
            val intent = Intent(context, MatchHeaderWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
