/*
 * Hosts a third-party sign-in page in a bridge-enabled web view and turns its result into an
 * account bind or login. The type passed in the extras picks the flow. The view model supplies the
 * sign-in URL. For LOGIN_BY_BATTLENET a sign-out page loads first, and the sign-in URL follows
 * once that page finishes. The page reports back through the AuthSuccess bridge handler, which
 * parses the data and calls the view model. Observers of the view model's results then post a bus
 * event or show a toast, and close the screen.
 */
package com.ralrivo.zl.user.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.reflect.TypeToken
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.AccountBindEvent
import com.ralrivo.zl.base.model.BattlenetBean
import com.ralrivo.zl.base.model.LoginSteamEvent
import com.ralrivo.zl.base.model.SteamAccountBean
import com.ralrivo.zl.common.LOGIN_BY_BATTLENET
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.account.vm.AccountVm

class ThirdBindingActivity : BaseActivity() {
    private val TAG = "WebviewScene"
    lateinit var vm: AccountVm
    private lateinit var webview: BridgeWebView
    private lateinit var loginType: String
    private lateinit var returnUrl: String
    /**
     * Null until getBindUrl succeeds; it is read both by the bind URL observer and by
     * onPageFinished for the delayed load.
     */
    private var webUrl: String? = null
    /**
     * Makes the switch from the sign-out page to webUrl happen once; without it every finished
     * page, the sign-in page included, would reload webUrl again.
     */
    private var isBattleLogout = false

    @SuppressLint("SetTextI18n")
    override fun onInitView(bundle: Bundle?) {
        webview = BridgeWebView(this)
        webview.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<LinearLayout>(R.id.llroot).addView(webview)
        vm = ViewModelProviders.of(this).get(AccountVm::class.java)
        // The !! throws when the activity starts without extras; a missing type key gives an empty
        // string, which matches neither LOGIN_BY_ constant, so no page is ever loaded.
        loginType = intent.extras!!.getString("arg_param_type", "")
        if (loginType == LOGIN_BY_STEAM) {
            findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.user_account_type_steam)
        } else if (loginType == LOGIN_BY_BATTLENET) {
            findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.user_account_type_battlenet)
        }
        val title = intent.extras!!.getString("arg_param_title", "")
        findViewById<TextView>(R.id.tvTitle).text = title
        // initWeb assigns returnUrl, which onInitData reads, so initWeb has to run first or the
        // lateinit access throws.
        initWeb()
    }

    override fun onInitData() {
        // The request is made before the observers below are attached, and its result arrives
        // through mBindUrlCase.
        vm.getBindUrl(loginType, returnUrl)
        vm.mBindUrlCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    webUrl = it.data
                    when (loginType) {
                        LOGIN_BY_STEAM -> {
                            webview.loadUrl(webUrl)
                        }
                        LOGIN_BY_BATTLENET -> {
                            // Only the sign-out page loads here; the onPageFinished override loads
                            // webUrl after this page finishes.
                            webview.loadUrl("https://www.battlenet.com.cn/zh/?logout")
                        }
                    }
                }
            }
        })
        vm.socilCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // Tells subscribers on the bus that the binding changed before this screen
                    // closes.
                    RxBus.getDefault().post(AccountBindEvent(true))
                    showCenterToast(getString(R.string.user_profile_bind_success))
                    onBackPressedSupport()
                }
                is FailCase -> {
                    // msg is asserted non-null, so a FailCase without a message throws here
                    // instead of showing a toast.
                    showCenterToast(it.msg!!)
                    onBackPressedSupport()
                }
            }
        })
        vm.mLoginCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // Posted only for the login path, which runs when no access token was stored.
                    RxBus.getDefault().post(LoginSteamEvent())
                    onBackPressedSupport()
                }
                is FailCase -> {
                    showCenterToast(it.msg!!)
                    onBackPressedSupport()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressedSupport()
        }
    }

    private fun initWeb() {
        returnUrl = "https://www.game-platform.example/user/account/auth"
        // The sign-in page hands the result back from this page, so it gets the bridge too.
        webview.trustHostOf(returnUrl)
        webview.webViewClient = object : BridgeWebViewClient(webview) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Logger.d("onPageFinished")
                //Battlenet登录注销
                if (loginType == LOGIN_BY_BATTLENET) {
                    if (!isBattleLogout) {
                        // Traced: the sign-out page finishes with the flag false, so webUrl loads
                        // and the flag turns true; when the sign-in page then finishes, nothing
                        // reloads.
                        webview.loadUrl(webUrl)
                        isBattleLogout = true
                    }
                }
            }
        }
        webview.registerHandler("AuthSuccess", BridgeHandler { data, function ->
            Log.e("AuthSuccess", "auth data received")
            when (loginType) {
                LOGIN_BY_STEAM -> {
                    val steamBean: SteamAccountBean? = GsonUtils.fromJson(data, object : TypeToken<SteamAccountBean>() {}.type)
                    if (steamBean != null) {
                        // A stored non-empty access token means a user is already signed in, so
                        // the Steam account is bound to that user; with no token it is used to log
                        // in.
                        val token = SPFactory.fixSp.getString("user_access_token", "")
                        if (token != null && token.isNotEmpty()) {
                            vm.bindSteamAccount(steamBean, token)
                        } else {
                            vm.loginSteamAccount(steamBean)
                        }
                    }
                    // Unparseable or empty data gives a null bean, which ends the flow with a
                    // failure toast and closes the screen.
                    if (steamBean == null) {
                        showCenterToast(getString(R.string.toast_code_authentication_failed))
                        onBackPressedSupport()
                    }
                }
                LOGIN_BY_BATTLENET -> {
                    val battlenetBean: BattlenetBean? = GsonUtils.fromJson(data, object : TypeToken<BattlenetBean>() {}.type)
                    if (battlenetBean != null) {
                        // The bind request carries returnUrl as its redirect_uri, the same page
                        // whose host was given the bridge above.
                        battlenetBean!!.redirect_uri = returnUrl
                        vm.bindBattleNetAccount(battlenetBean!!)
                    }
                    if (battlenetBean == null) {
                        showCenterToast(getString(R.string.toast_code_authentication_failed))
                        onBackPressedSupport()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // The view is detached from its parent before destroy. It is then blanked and both clients
        // are cleared, so no page callbacks reach this finishing activity.
        webview.clearHistory()
        val viewGroup = webview.parent
        viewGroup?.let {
            (viewGroup as ViewGroup).removeView(webview)
        }
        webview.loadUrl("about:blank")
        webview.stopLoading()
        webview.webChromeClient = null
        webview.webViewClient = null
        webview.destroy()
        super.onDestroy()
    }

    override fun getContentResource(): Int {
        // The layout must contain llroot, tvTitle and iv_back, since onInitView and onInitData
        // look them up.
        return R.layout.user_activity_bind_third_steam
    }
}
