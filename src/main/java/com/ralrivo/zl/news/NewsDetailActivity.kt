/*
 * Shows a news article in a WebView created at runtime, with a native footer for comments,
 * favorites and sharing. onInitView reads the article id and title from the intent, and
 * initWebview builds the BridgeWebView, sets the access-token cookie, loads the article page and
 * registers the JavaScript handlers for login, logout, comments and full-screen images. onInitData
 * asks NewsDetailVM for footer data and observes mData and collectResult to fill the footer and
 * reflect favorite toggles. The footer is fetched again after logins, error retries and
 * RefreshNewsFooterInfo bus events, and onDestroy detaches and destroys the WebView.
 */
package com.ralrivo.zl.news

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.RefreshNewsFooterInfo
import com.ralrivo.zl.base.model.ShareInfoBean
import com.ralrivo.zl.base.model.WebImageBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.comment.CommentDetailActivity
import com.ralrivo.zl.common.CookieManagerUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.ui.ShowImageActivity
import com.ralrivo.zl.component.jsbridge.BridgeWebView
import com.ralrivo.zl.component.jsbridge.BridgeWebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.model.RefreshToken
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.news.vm.NewsDetailVM
import com.ralrivo.zl.user.repository.UserModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailActivity : BaseActivity() {
    // Created and attached in initWebview; any use before that throws because the property is
    // lateinit.
    private lateinit var webview: BridgeWebView
    // Full article URL, kept so the error and empty retry handlers can reload the same page.
    private var webUrl = ""
    // Set from the intent extra and falls back to an empty string, so the later articleId!! does
    // not fail on a missing extra.
    private var articleId: String? = ""
    // Author from the last successful footer load, passed on to CommentDetailActivity; it can be
    // null if the footer data has no author.
    var userId: String? = ""
    // Toolbar text restored when the page is scrolled back near the top.
    private var title = ""
    val vm: NewsDetailVM by lazy {
        ViewModelProviders.of(this).get(NewsDetailVM::class.java)
    }
    var isCollected = false
    lateinit var mStatusManager: StatusLayoutManager
    // Set by onReceivedError and read in onPageFinished, so a load that reported an error does not
    // switch to the success layout; onPageFinished clears it so the next load starts clean.
    private var isError = false
    private var isSuccess = false
    override fun onInitData() {
        // Starts the footer request; the result arrives through the mData observer below.
        vm.getNewsDetailFooter(articleId)
        vm.mData.observe(this, Observer {
            if (it is LoadSuccessStatus) {
                cl_bottom2.visibility = View.VISIBLE
                userId=it.data?.author
                // The badge shows only for a positive count: "12" shows "12", while "0" or an
                // empty value hides it.
                if (!TextUtils.isEmpty(it.data?.comment) && it.data?.comment!!.toInt() > 0) {
                    img_comment.visibility = View.VISIBLE
                    img_comment.text = it.data?.comment
                } else {
                    img_comment.visibility = View.GONE
                }
                isCollected = it.data?.collected ?: false
                // Hands the favorite icon and the current state to SocialUtils; articleId is never
                // null here because it defaults to an empty string.
                SocialUtils.makeCollect(this@NewsDetailActivity, vm, img_favorite, isCollected, "article", articleId!!)


                // Share data is rebuilt on each successful load and the click listener is
                // replaced, so sharing always uses the latest footer data.
                val shareInfoBean = ShareInfoBean()
                shareInfoBean.shareTitle = it.data?.title
                shareInfoBean.shareIconUrl = it.data?.img
                shareInfoBean.shareContent = it.data?.summary
                shareInfoBean.shareUrl = it.data?.url
                img_share.setOnClickListener {
                    ShareUtils.showShareAndCopyDialog(this, shareInfoBean, object : PlatformActionListener {
                        override fun onComplete(plat: Platform?, action: Int, res: HashMap<String, Any>?) {
                            showSuccessToast(getString(R.string.ssdk_oks_share_completed))
                        }

                        override fun onError(plat: Platform?, action: Int, t: Throwable?) {
                            showErrorToast(getString(R.string.ssdk_oks_share_failed) + "，请重试")
                        }

                        override fun onCancel(plat: Platform?, action: Int) {

                        }

                    })
                }
            } else if (it is LoadFailStatus) {
                // On failure the whole footer is hidden rather than showing stale data.
                showErrorToast(it.msg)
                cl_bottom2.visibility = View.GONE
            }
        })
        // A collect status of 0 is read as an uncollect request and anything else as a collect
        // request. On success the local flag follows the request; on failure it goes back, e.g. a
        // failed uncollect sets it to true again.
        vm.collectResult.observe(this, Observer {
            when (it) {
                is SuccessCase<String> -> {
                    if (SocialUtils.getCollectStatus() == 0) {
                        showCenterToast(resources.getString(R.string.uncollect_success))
                        SocialUtils.setCollect(false)
                    } else {
                        showCenterToast(resources.getString(R.string.collect_success))
                        SocialUtils.setCollect(true)
                    }
                    // The icon is redrawn from SocialUtils.isCollect after each outcome, so it
                    // matches the flag just set.
                    SocialUtils.updateCollect(SocialUtils.isCollect(), img_favorite)
                }
                is ErrorCodeCase<String> -> {
                    if (SocialUtils.getCollectStatus() == 0) {
                        showCenterToast(resources.getString(R.string.uncollect_fail))
                        SocialUtils.setCollect(true)
                    } else {
                        // these error codes leave the item marked as collected
                        if (it.code?.toInt() == 10422012 || it.code?.toInt() == 20422005) {
                            SocialUtils.setCollect(true)
                        } else {
                            showCenterToast(resources.getString(R.string.collect_fail))
                            SocialUtils.setCollect(false)
                        }
                    }
                    SocialUtils.updateCollect(SocialUtils.isCollect(), img_favorite)
                }
                else -> {}
            }
        })
    }

    // Needed because this method calls initWebview, which carries the same API level requirement.
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        articleId = intent.getStringExtra("arg_param_item_id")
                ?: ""
        title = intent.getStringExtra("arg_param_title") ?: resources.getString(R.string.news_detail_title)
        // The back arrow steps back through WebView history before closing the screen, the same as
        // the hardware back key in onKeyDown.
        iv_back.clicks().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (webview.canGoBack()) {
                        webview.goBack()
                    } else {
                        finish()
                    }
                }
        tv_title.text = title
        initWebview()

        // Must be built after initWebview because it wraps the webview. Both the error and the
        // empty retry reload webUrl and fetch the footer again.
        mStatusManager = StatusLayoutManager.Builder(webview)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onErrorChildClick(view: View?) {
                        webview.loadUrl(webUrl)
                        vm.getNewsDetailFooter(articleId)
                    }

                    override fun onEmptyChildClick(view: View?) {
                        webview.loadUrl(webUrl)
                        vm.getNewsDetailFooter(articleId)
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }
                })
                .build()
        // A logged-in user opens comments with the keyboard shown; otherwise afterLogin logs in
        // first and then opens them.
        btn_comment.setOnClickListener {
            if (isLogin()) {
                articleId?.let { id ->
                    CommentDetailActivity.startActivity(this, id, "article", true, userId)
                }
            } else {
                afterLogin(this, true)
            }
        }
        // Tapping the comment count opens comments without the keyboard and without a login check.
        img_comment_layout.setOnClickListener {
            articleId?.let { id ->
                CommentDetailActivity.startActivity(this, id, "article", false, userId)
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun initWebview() {
        // Created in code and added to llroot, which is why onDestroy removes it from llroot
        // again.
        webview = BridgeWebView(this)
        webview.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        llroot.addView(webview)
        // The cookie is set before the first loadUrl so the page request carries the stored access
        // token, or an empty value when none is stored.
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), SPFactory.getFixSp().getString("user_access_token", ""))
        // For id "42" this gives the base H5 URL followed by "news/article/42".
        webUrl = "${H5URLUtils.getH5TournamentWebUrl()}news/article/$articleId"
        webview.loadUrl(webUrl)
        webview.setScrollViewListener(object : BridgeWebView.ScrollViewListener {
            override fun onScrollChanged(scrollViewNew: BridgeWebView?, x: Int, y: Int, oldx: Int, oldy: Int) {
                // Example: at y = 1200 the title becomes the go-to-top label, and at y = 800 the
                // article title comes back; tapping the title asks the page's goTop handler to
                // scroll up.
                if (y > 1000) {
                    tv_title.text = resources.getString(R.string.go_to_top_str)
                } else {
                    tv_title.text = title
                }
            }

        })
        tv_title.setOnClickListener {
            webview.callHandler("goTop", null, null)
        }
        webview.webViewClient = object : BridgeWebViewClient(webview) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only a load with no reported error shows the success layout.
                if (!isError) {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                }
                isError = false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Marks the load as failed so the onPageFinished that follows keeps the error
                // layout.
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }
        }
        // When the user is logged in, the page's login request is answered by refreshing the token
        // first, and interactive login is only the fallback if the refresh fails. When not logged
        // in, login starts at once. Either login path tells the page loginSuccess and fetches the
        // footer again.
        webview.registerHandler("goLogin") { _, _ ->
            if (isLogin()) {
                // refreshToken holds the stored access token and refReshToken the stored refresh
                // token; both go into the RefreshToken request.
                val refreshToken = SPFactory.getFixSp().getString("user_access_token", "")
                val refReshToken = SPFactory.getFixSp().getString("user_refrsh_token", "")
                val tokenInfo = RefreshToken()
                tokenInfo.access_token = refreshToken
                tokenInfo.refresh_token = refReshToken
                addSubscription(UserModel.refreshToken(tokenInfo)
                        .subscribeWith(object : ApiResponse<DataEntity<RefreshToken>>() {
                            override fun onFail(throwable: ApiException) {
                                login(this@NewsDetailActivity, object : LoginSuccessListener {
                                    override fun onLoginSuccess() {
                                        webview.callHandler("loginSuccess", null, null)
                                        vm.getNewsDetailFooter(articleId)
                                    }

                                })
                            }

                            override fun onSuccess(t: DataEntity<RefreshToken>?) {
                                t?.data?.run {
                                    // The new tokens are saved under the same keys read above, so
                                    // later reads and the cookie use the refreshed values.
                                    SPFactory.getFixSp()
                                            .edit()
                                            .putString("user_refrsh_token", this.refresh_token)
                                            .putString("user_access_token", this.access_token)
                                            .apply()
                                    CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), this.access_token)
                                    // After the status reset the page is told to pick up the new
                                    // token through its refreshToken handler.
                                    NetTokenRefresh.resetRefreshStatus()
                                    webview.callHandler("refreshToken", null, null)
                                }
                            }

                        }))
            } else {
                login(this@NewsDetailActivity, object : LoginSuccessListener {
                    override fun onLoginSuccess() {
                        webview.callHandler("loginSuccess", null, null)
                        vm.getNewsDetailFooter(articleId)
                    }

                })
            }
        }
        // A logout from the page is forwarded as a ReLoginEvent on RxBus; the payload is ignored.
        webview.registerHandler("logout") { data, _ ->
            RxBus.getDefault().post(ReLoginEvent(null))
        }

        webview.registerHandler("goComment") { data, _ ->
            articleId?.let { id ->
                CommentDetailActivity.startActivity(this, id, "article", false, userId)
            }
        }
        // The JSON payload becomes a WebImageBean. A non-empty urls list is shown in full,
        // otherwise only selectedUrl, e.g. empty urls with selectedUrl "a" gives the list ["a"];
        // selectedUrl always marks the starting image.
        webview.registerHandler("showFullScreenImageAction") { data, _ ->
            val imageBean = GsonUtils.fromJson(data, WebImageBean::class.java)
            val imgList = arrayListOf<String>()
            if (imageBean.urls != null && imageBean.urls.size > 0) {
                imgList.addAll(imageBean.urls)
            } else {
                imgList.add(imageBean.selectedUrl)
            }
            ShowImageActivity.startActivity(this, imgList, imageBean.selectedUrl)
        }
    }

    @SuppressLint("CheckResult")
    private fun afterLogin(activity: NewsDetailActivity, showKeyBoard: Boolean) {//评论
        login(this@NewsDetailActivity, object : LoginSuccessListener {
            override fun onLoginSuccess() {
                articleId?.let { id ->
                    CommentDetailActivity.startActivity(activity, id, "article", showKeyBoard, userId)
                    vm.getNewsDetailFooter(articleId)
                }
            }

        })
    }

    // Any RefreshNewsFooterInfo posted on RxBus reloads the footer for this article.
    override fun registerEvent() {
        super.registerEvent()
        addRxBusEvent(RefreshNewsFooterInfo::class.java, Consumer {
            vm.getNewsDetailFooter(articleId)
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back goes through WebView history first; only when there is no history does the default
        // handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun getContentResource(): Int = R.layout.activity_news_detail

    // The WebView is detached from llroot before destroy so the view tree no longer references it.
    override fun onDestroy() {
        llroot.removeView(webview)
        webview.destroy()
        super.onDestroy()
    }

    companion object {

        /**
         * The extra keys match those read in onInitView; regionTitle becomes the toolbar title.
         */
        fun startActivity(context: Context, id: String, regionTitle: String) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", id)
            intent.putExtra("arg_param_title", regionTitle)
            context.startActivity(intent)
        }
    }

}
