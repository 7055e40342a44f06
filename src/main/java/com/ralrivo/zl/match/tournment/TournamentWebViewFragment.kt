/*
 * Shows a tournament's schedule page in a WebView inside a pull-to-refresh layout. onInitView sets
 * the access-token cookie for the H5 base URL, builds the page URL from the id stored by
 * newInstance, then sets up the bridge client and JS interface before loading. The client
 * callbacks set isError and isSuccess and stop the refresh spinner whether a load finishes or
 * fails. Back presses walk the WebView history first, and onDestroyView takes the WebView down.
 */
package com.ralrivo.zl.match.tournment

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProviders
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.jsbridge.JsCallBack
import com.ralrivo.zl.framwork.base.ui.AbsActivity
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.vm.TournamentVM
import kotlinx.android.synthetic.main.sample_layout_webview.*

class TournamentWebViewFragment : BaseFragment() {
    var map: MutableMap<String, Any> = mutableMapOf()
    private var tournamentId = ""
    private var isError: Boolean = false
    private var isSuccess: Boolean = false
    private var webUrl: String = ""

    override fun onInitView(savedInstanceState: Bundle?) {
        // The cookie is set before any load so the first request already carries the token; a
        // missing token is passed as an empty string.
        CookieManagerUtils.setCookies(
            H5URLUtils.getH5TournamentWebUrl(),
            SPFactory.getFixSp().getString("user_access_token", "")
        )
        // With no argument the id is empty and the URL becomes base + "competition//schedule".
        tournamentId = arguments?.getString(ARG_PARAM_ITEM_ID) ?: ""

        // For id "42" this gives base + "competition/42/schedule".
        webUrl = H5URLUtils.getH5TournamentWebUrl() + "competition/" + tournamentId + "/schedule"

        initWebview()
        rootlayout.setEnableLoadMore(false)
        rootlayout.setOnRefreshListener {
            // reload() reloads the current page, which can differ from webUrl after in-page
            // navigation.
            webview.reload()
        }
    }

    val vm by lazy {
        ViewModelProviders.of(this).get(TournamentVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.sample_layout_webview
    }

    override fun onInitData() {
    }

    override fun onBackPressedSupport(): Boolean {
        // Returning true tells the host the press was consumed by WebView history.
        if (webview?.canGoBack() == true) {
            webview?.goBack()
            return true
        }
        return super.onBackPressedSupport()
    }


    private fun initWebview() {
        Log.e("webUrl", webUrl)
        webview.addJavascriptInterface(JsCallBack(webview), "Android")
        webview.webViewClient = object : BridgeWebViewClient(webview) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                if (null != webview) {
                    // A page that reported an error is not counted as loaded
                    if (!isError) {
                        isSuccess = true
                        if (null != webview) {
                            rootlayout.finishRefresh()
                        }
                    }
                    // Cleared here so a later load starts without the previous error;
                    // onReceivedError sets it before the failing page's onPageFinished runs.
                    isError = false
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                if (null != webview) {
                    rootlayout.finishRefresh()
                }
            }
        }
        // Bridges are registered before loadUrl so the page can call them as soon as it loads.
        initBridges(webview, getActivity() as AbsActivity)
        webview.loadUrl(webUrl)
    }

    override fun onDestroyView() {
        if (webview != null) {
            webview.clearHistory()
            // The WebView is removed from its parent before destroy().
            val parent = webview.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webview)
            }
            webview.stopLoading()
            webview.getSettings().javaScriptEnabled = false
            webview.clearHistory()
            webview.removeAllViews()
            webview.webChromeClient = null
            webview.webViewClient = null
            webview.destroy()
        }
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAM_ITEM_ID = "arg_param_item_id"
        /**
         * The id goes into the arguments Bundle so it survives fragment recreation.
         */
        fun newInstance(tournament_id: String?): TournamentWebViewFragment {
            val fragment = TournamentWebViewFragment()
            val args = Bundle()
            args.putString(ARG_PARAM_ITEM_ID, tournament_id)
            fragment.arguments = args
            return fragment
        }
    }
}
