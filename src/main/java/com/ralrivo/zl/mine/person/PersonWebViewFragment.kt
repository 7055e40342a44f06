/*
 * Shows one web page, passed in as a URL argument, inside a pull-to-refresh WebView, with a
 * StatusLayoutManager switching between loading, error and success views. onInitView sets the
 * stored access token as a cookie, installs the client and JS bridge handlers, starts the load and
 * builds the status manager. The client callbacks then pick the layout, using isError to hand a
 * load failure from onReceivedError to onPageFinished. onStop and onResume use isActive and the
 * saved URL to reload certain pages when the user comes back. onDestroy detaches and destroys the
 * WebView.
 */
package com.ralrivo.zl.mine.person

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.AbsActivity
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.vm.PersonalWebviewVM

import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.sample_layout_scrollview_webview_norefresh.*

class PersonWebViewFragment : BaseFragment() {


    // Set by the page through the "isH5LoadSuccess" bridge handler; a null payload counts as true.
    private var isH5LoadSuccess: Boolean = false
    private var isSuccess: Boolean = false

    private var isError: Boolean = false

    // Filled from the "status" key of the JSON sent to the "actionStatus" handler; it is empty
    // when the key is absent.
    private var actionStatus: String = ""

    // Built in onInitView after loadUrl; the client callbacks that use it run later, and any call
    // before it is built throws because it is lateinit.
    lateinit var mStatusManager: StatusLayoutManager

    // Cleared in onStop and checked in onResume to decide whether to reload the page.
    private var isActive: Boolean = true

    val vm: PersonalWebviewVM by lazy {
        ViewModelProviders.of(this).get(PersonalWebviewVM::class.java)
    }

    // Starts as the argument URL and is replaced with the WebView's current URL in onStop, so
    // retries and resume reload the last page shown.
    private var webUrl: String? = ""
    // Held apart from the synthetic view lookup so onDestroy can still reach the WebView once the
    // fragment's view is gone.
    private var webViewRef: WebView? = null


    override fun getContentResource(): Int {
        return R.layout.sample_layout_scrollview_webview_norefresh
    }

    companion object {
        fun newInstance(url: String): PersonWebViewFragment {
            val fragment = PersonWebViewFragment()
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        // The cookie is set before the first loadUrl so the first request already carries the
        // token; a missing token is sent as an empty string.
        CookieManagerUtils.setCookies(
                H5URLUtils.getH5TournamentWebUrl(),
                SPFactory.getFixSp().getString("user_access_token", "")
        )
        initWebview()
        webViewRef = webview
        webUrl = arguments!!.getString("arg_param_item_url")
        webview.loadUrl(webUrl)
        mStatusManager =
                StatusLayoutManager.Builder(webview).setOnStatusChildClickListener(object :
                        OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {

                    }


                    override fun onEmptyChildClick(view: View?) {
                        webview.loadUrl(webUrl)
                    }

                    override fun onErrorChildClick(view: View?) {
                        webview.loadUrl(webUrl)
                    }
                }).build()
        // Only pull-to-refresh is used: a pull reloads the page, and onPageFinished stops the
        // spinner.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            webview.reload()
        }
    }

    private fun initWebview() {
        webview.setWebViewClient(object : BridgeWebViewClient(webview) {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                // error的时候不调用此函数
                if (activity != null && !isError) {
                    // A page can finish while offline, for example from cache, without
                    // onReceivedError; the network check turns that case into the error layout.
                    val noNetWork = NetworkUtils.isNotConnected(activity!!)
                    if (!noNetWork) {
                        isSuccess = true
                        mStatusManager.showSuccessLayout()
                    } else {
                        isSuccess = false
                        //  显示错误界面
                        mStatusManager.showErrorLayout()
                    }
                } else {
                    //  显示错误界面
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                }
                // The pull-to-refresh spinner is stopped on success and on error, while the view exists.
                srl?.finishRefresh()
                // Reset after each load so a failure does not force the error layout on the next
                // one.
                isError = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.e("webUrl", "onPageStarted")
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.e("webUrl", "onLoadResource " + url)
                super.onLoadResource(view, url)
                Log.e("webUrl", "onLoadResource " + url + " end.")
            }

            override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                //  显示错误界面
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }

        })

        // The bridges must be set up before registerHandler so the handlers below attach to a
        // working bridge.
        webview.initBridges(activity!! as AbsActivity)

        webview.registerHandler("isH5LoadSuccess") { s, function ->
            isH5LoadSuccess = s?.toBoolean() ?: true
        }

        webview.registerHandler("actionStatus") { s, function ->
            val map = GsonUtils.fromJson<Map<String, String>>(s, ActionStatusTypeToken().type)
            actionStatus = map.get("status").orEmpty()
        }
    }

    override fun registerEvent() {
        // After login the page is told through two JS handlers, with no data and no callback, so
        // it can refresh its token and state.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            webview.callHandler("refreshToken", null, null)
            webview.callHandler("loginSuccess", null, null)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        val webview = webViewRef
        webViewRef = null
        if (webview != null) {
            // The WebView is removed from its parent before destroy, as WebView requires. Clearing
            // both clients stops late callbacks from reaching this destroyed fragment.
            webview.clearHistory()

            val parent = webview.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webview)
            }
            webview.loadUrl("about:blank")
            webview.stopLoading()
            webview.webChromeClient = null
            webview.setWebViewClient(null)
            webview.destroy()
        }
    }

    @SuppressLint("MissingSuperCall")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStop() {
        super.onStop()
        // Saving the URL here lets onResume and the retry buttons reload the page the user was on,
        // not the original argument.
        webUrl = webview.url
        // In the background any page marks the fragment inactive, but onResume only reloads
        // H5_CR_DECKS pages; other pages just reset the flag.
        if (!isAppOnForeground()) {
            isActive = false
        } else {
            // Any URL containing H5_CR_DECKS marks the fragment inactive, and onResume reloads it.
            if (webUrl != null && webUrl?.contains(DomainConstant.H5_CR_DECKS)!!) {
                isActive = false
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        if (!isActive) {
            isActive = true
            // Example: inactive and webUrl contains H5_CR_DECKS, so the page is loaded again and
            // then told through "appDidBecomeActive".
            if (webUrl?.contains(DomainConstant.H5_CR_DECKS) == true) {
                webview.loadUrl(webUrl)
                webview.callHandler("appDidBecomeActive", null, null)
            }
        }
    }

    //app是否在前台运行
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isAppOnForeground(): Boolean {
        // Returns true only if a process with this app's package name is at IMPORTANCE_FOREGROUND;
        // a null process list gives false.
        val activityManager =
                activity!!.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = activity!!.applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    fun setEnableRefresh(isEnableRefresh: Boolean) {
        // Uses the synthetic view, so it only works while the fragment's view exists.
        srl.setEnableRefresh(isEnableRefresh)
    }

}
