/*
 * Shows an invite page in a bridge-enabled WebView, loading the URL passed as an extra by
 * startActivity and again on every new intent. initWebview links page-load events to a status
 * layout that switches between the success and error views. It also registers JS handlers that
 * record the page's state and read the clipboard. Clipboard text goes through parseInviteCommand,
 * and the result is returned to the page by the handler's callback. Back presses go to the page
 * while it reports an "open" status, otherwise they step back through WebView history.
 */
package com.ralrivo.zl.welfare.webview

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders

import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginEvent
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.widgets.webview.initBridges
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.welfare.repository.WelfareModel

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.tournament_activity_webview.*

class WelfareInviteWebViewActivity : BaseActivity() {

    // Set by onReceivedError so that the next onPageFinished shows the error layout instead of
    // success. It is cleared after every finished page.
    private var isError: Boolean = false
    private var isH5LoadSuccess: Boolean = false
    lateinit var mStatusManager: StatusLayoutManager

    // Holds the "status" value last reported by the page. When it is "open", back presses are sent
    // to the page instead of going back.
    private var actionStatus: String = ""

    // URL reloaded by the retry clicks. It is replaced by each new intent and by the current page
    // URL when the app goes to the background.
    private var webUrl: String? = ""

    val vm: CommonVM by lazy {
        ViewModelProviders.of(this).get(CommonVM::class.java)
    }

    // 页面生命周期状态
    private var isActive = true

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see this URL and not the launch
        // one.
        setIntent(intent)
        webUrl = intent?.extras?.getString("arg_param_item_url")
        webview.loadUrl(webUrl)
    }

    // 标志页面是否加载成功
    private var isSuccess = false


    override fun onInitView(savedInstanceState: Bundle?) {
        // Sets the stored access token as a cookie before the first load, so the first request
        // already carries it.
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), SPFactory.fixSp.getString("user_access_token", ""))

        initWebview()

        // Assumes the intent has extras, as startActivity always adds them; an intent without
        // extras throws here.
        webUrl = intent.extras.getString("arg_param_item_url")

        Log.e(localClassName, "onInitView webUrl = $webUrl")

        webview.loadUrl(webUrl)

        // Retry clicks on both the empty and the error view reload the same webUrl.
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
                })
                .build()

    }

    companion object {
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, WelfareInviteWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // 初始化webview
    private fun initWebview() {

        webview.webViewClient = object : BridgeWebViewClient(webview) {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                Log.e("webUrl", "onPageFinished")

                // Success needs two things: no error reported since the last finished page, and a
                // network connection. A page that finishes offline still shows the error layout.
                if (!isError && !NetworkUtils.isNotConnected(this@WelfareInviteWebViewActivity))
                {
                    // 加载成功

                    isSuccess = true
                    // 1.切换成功视图
                    mStatusManager.showSuccessLayout()

                }
                else
                {
                    // 加载失败
                    isSuccess = false
                    mStatusManager.showErrorLayout()

                }

                // Clears the flag so a retry starts fresh. For example, a failed load followed by
                // a good retry shows success on the second finish.
                isError = false
            }

            override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(webView, errorCode, description, failingUrl)

                isError = true
                isSuccess = false
                // Shows the error view at once. The following onPageFinished keeps it because
                // isError is now true.
                mStatusManager.showErrorLayout()
            }

        }


        webview.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(webView: WebView?, title: String) {
                super.onReceivedTitle(webView, title)

                tvTitle.text = title
            }

        }

        webview.initBridges(this)

        // Kotlin's toBoolean is true only for "true", ignoring case, and null data counts as true.
        webview.registerHandler("isH5LoadSuccess"){ data, _ ->
            isH5LoadSuccess = data?.toBoolean() ?: true
        }

        webview.registerHandler("actionStatus") { s, _ ->
            actionStatus = GsonUtils.fromJson<Map<String, String>>(s, object : TypeToken<Map<String, String>>() {}.type)["status"] ?: ""
        }

        // The second lambda parameter is the page's response callback, even though its name
        // matches the type. An empty clipboard means the page gets no reply.
        webview.registerHandler("fetchPasteboard") { data, CallBackFunction ->
            val clipContent = ClipBoardUtils.getClipContent()
            if (!TextUtils.isEmpty(clipContent)) {
                Log.e("fetchPasteboard", clipContent)
                parseInviteCommand(CallBackFunction, clipContent)
            }
        }

    }

    override fun getContentResource(): Int = R.layout.tournament_activity_webview


    // Sends the clipboard text as "invite_command" with the stored token. The parsed code reaches
    // the page through ParseInviteCommandResponse.
    private fun parseInviteCommand(callback: CallBackFunction, inviteCommand: String) {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val params = mutableMapOf<String, Any>()
        params["invite_command"] = inviteCommand
        addSubscription(WelfareModel.parseInviteCommand(token, params)
                .subscribeWith(ParseInviteCommandResponse(callback)))
    }

    override fun onInitData() {
        iv_back.setOnClickListener { onBackPressedSupport() }
    }

    override fun registerEvent() {
        // After a login, tells the page to refresh its token and that login succeeded, sending no
        // data and expecting no reply.
        addRxBusEvent(LoginEvent::class.java, Consumer {
            webview.callHandler("refreshToken", null, null)
            webview.callHandler("loginSuccess", null, null)
        })
    }


    override fun onBackPressedSupport() {
        // While the page reports "open", back only notifies the page. The page must report another
        // status before back navigation works again.
        if(actionStatus == "open"){
            webview.callHandler("actionStatus", null, null)
        } else {
            if (webview.canGoBack())
                webview.goBack()
            else
                super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (null == webview) {
            return
        }
        // Teardown order: clear history, detach from the parent, blank the page, stop loading, and
        // drop both clients before destroy. This keeps page callbacks from reaching the finished
        // activity.
        webview.clearHistory()
        val viewGroup = webview.parent as ViewGroup?

        viewGroup?.removeView(webview)

        webview.loadUrl("about:blank")
        webview.stopLoading()
        webview.webChromeClient = null
        webview.webViewClient = null
        webview.destroy()

    }


    @SuppressLint("MissingSuperCall")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStop() {
        super.onStop()
        Log.e(localClassName, "onStop isActive = $isActive")

        // onStop also runs when this app's own activity covers this one. Only a real move to the
        // background saves the current URL and clears isActive.
        if (!isAppOnForeground()) {
            // app 进入后台，isActive = false 记录当前已经进入后台
            isActive = false
            webUrl = webview.url
            Log.e(localClassName, "onStop webUrl = $webUrl")

        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        Log.e(localClassName, "onResume isActive = $isActive")
        // Returning from the background only restores the flag and does not reload the page.
        if (!isActive) {
            //app 从后台唤醒，进入前台
            isActive = true
            Log.e(localClassName, "onResume webUrl = $webUrl")

        }
    }



    /**
     * 判断app是否在前台运行
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isAppOnForeground():Boolean {
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        // runningAppProcesses can be null, and then the app counts as not in the foreground.
        val appProcessInfos = activityManager.runningAppProcesses
        // 枚举进程
        appProcessInfos?.forEach {

            // True only when this app's own process is listed with foreground importance.
            if (it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }

        }
        return false
    }
}
