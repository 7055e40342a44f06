/*
 * Shows a web page inside a fragment, with a pull-to-refresh wrapper and a status layer that
 * switches between loading, error and success. newInstance stores the URL and a map in the
 * arguments, and onInitView reads them back. onInitView then sets a cookie from the stored access
 * token, installs the page client and bridge handlers, loads the URL and builds the status
 * manager. onReceivedError raises isError, and the next onPageFinished reads it to choose the
 * layout and then clears it. onStop and onResume use isActive to reload H5_CR_DECKS pages after a
 * pause, and onDestroy tears down the WebView held in webViewRef.
 */
package com.ralrivo.zl.community

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders

import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.community.vm.CommunityRankListVM
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.AbsActivity
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.sample_layout_scrollview_webview_norefresh.*

class CommunityWebViewFragment: BaseFragment() {

    companion object {
        /**
         * The keys written here are the only ones read back in onFragmentFirstVisible and
         * onInitView, so a key must be renamed in all three places.
         */
        fun newInstance(url: String, gioMap: HashMap<String, String>) =
            CommunityWebViewFragment().apply {
                this.arguments = Bundle().apply {
                    putString("arg_param_item_url", url)
                    putSerializable("arg_param_item_id2", gioMap)
                }
            }
    }

    // Written only by the page's "isH5LoadSuccess" bridge call.
    private var isH5LoadSuccess = false
    // Set by onReceivedError so the onPageFinished that follows a failed load still shows the
    // error layout; reset to false after every finish.
    private var isError = false
    private var isSuccess = false
    private var actionStatus = ""
    lateinit var mStatusManager: StatusLayoutManager
    private var webUrl: String? = ""
    // Kept apart from the layout lookup so onDestroy can tear down this instance; it is cleared
    // before teardown, so teardown runs at most once.
    private var webViewRef: WebView? = null
    val vm by lazy { ViewModelProviders.of(this).get(CommunityRankListVM::class.java) }
    private var gioMap: HashMap<String, String> = HashMap()

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        gioMap = arguments!!.getSerializable("arg_param_item_id2") as HashMap<String, String>
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun onInitData() {
        // Relies on mStatusManager being built, so this must run after onInitView.
        mStatusManager.showLoadingLayout()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        gioMap = arguments!!.getSerializable("arg_param_item_id2") as HashMap<String, String>
        val h5Url = H5URLUtils.getH5TournamentWebUrl()
        val authorizaionCookie =
            SPFactory.getFixSp().getString("user_access_token", "")
        CookieManagerUtils.setCookies(
            h5Url,
            authorizaionCookie
        )
        // The client and bridge handlers must be installed before loadUrl so the first page gets
        // them.
        initWebview()
        webViewRef = webview
        webUrl = arguments!!.getString("arg_param_item_url")
        Log.e("onInitView", "onInitView webUrl = $webUrl")
        webview.loadUrl(webUrl)

        // Retry from the empty or error layout reloads webUrl; onStop may already have replaced it
        // with the page the user navigated to.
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

            }).build()
        srl.setEnableLoadMore(false)
        // The refresh indicator is ended in onPageFinished.
        srl.setOnRefreshListener { webview.reload() }
    }

    private fun initWebview() {
        webview.webViewClient = object : BridgeWebViewClient(webview) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.e("webUrl","onPageFinished")
                // For example, a failed load fires onReceivedError (isError = true), then this
                // shows the error layout and resets isError. A normal load with no connection also
                // ends in the error layout.
                if (activity == null || isError) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else if (NetworkUtils.isNotConnected(activity!!)) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                }
                // The refresh indicator is finished whether the load succeeds or fails, while the view exists.
                srl?.finishRefresh()
                isError = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.e("webUrl","onPageStarted")
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.e("webUrl","onLoadResource $url")
                super.onLoadResource(view, url)
                Log.e("webUrl","onLoadResource $url end.")
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }
        }
        webview.initBridges(activity!! as AbsActivity)
        // Kotlin's toBoolean gives true only for "true" in any case, so "false" or "yes" become
        // false, and a null payload counts as true.
        webview.registerHandler("isH5LoadSuccess", BridgeHandler { data, function ->
            isH5LoadSuccess = data?.toBoolean() ?: true
        })
        webview.registerHandler("actionStatus", BridgeHandler { data, function ->
            val map = GsonUtils.fromJson<Map<String, String>>(
                data, object : TypeToken<Map<String, String>>() {}.type
            )
            // The payload is parsed as a JSON object of strings; a missing "status" key gives an
            // empty string.
            actionStatus = map["status"] ?: ""
        })
    }

    override fun registerEvent() {
        // After each login event, the page is told to refresh its token and that login succeeded,
        // through these two named JS handlers.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            webview.callHandler("refreshToken", null, null)
            webview.callHandler("loginSuccess", null, null)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        val webview = webViewRef
        webViewRef = null
        // The WebView is removed from its parent first and its clients are cleared before destroy,
        // so no page callback reaches the fragment after teardown.
        if (null != webview) {
            webview.clearHistory()
            val parent: ViewParent? = webview.parent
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

    // Set to false in onStop and read in onResume to decide whether a decks page must be reloaded.
    private var isActive = true

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("MissingSuperCall")
    override fun onStop() {
        super.onStop()
        // Stores the current page URL, so later retries and the reload on resume use the page in
        // view, not the starting URL.
        webUrl = webview.url
        // isActive becomes false when the whole app has left the foreground or when the current
        // page is a decks page.
        if (!isAppOnForeground()) {
            isActive = false
        } else if (webUrl?.contains(DomainConstant.H5_CR_DECKS) == true) {
            isActive = false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        if (!isActive) {
            isActive = true
            // Only decks pages are reloaded, and the page is then told through appDidBecomeActive;
            // other pages just have the flag reset.
            if (webUrl?.contains(DomainConstant.H5_CR_DECKS) == true) {
                webview.loadUrl(webUrl)
                webview.callHandler("appDidBecomeActive", null, null)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isAppOnForeground(): Boolean {
        val activityManager =
            activity!!.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName: String = activity!!.applicationContext.packageName
        // A null process list counts as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // This is true when a process named like the package has foreground importance.
            if (appProcess.processName == packageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    fun setEnableRefresh(isEnableRefresh:Boolean){
        srl.setEnableRefresh(isEnableRefresh)
    }

    override fun getContentResource(): Int {
        // This layout supplies the webview and srl views used throughout the fragment.
        return R.layout.sample_layout_scrollview_webview_norefresh
    }
}
