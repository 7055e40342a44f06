/*
 * Runs a login screen where the user confirms a prefilled mobile number and its verification
 * token, or signs in through QQ or WeChat, or moves on to password login or quick registration.
 * newInstance packs the number and token into arguments, which onInitView reads back before wiring
 * the throttled click handlers that call LoginVM. Results come back through the loginCase and
 * socilCase LiveData observed in onInitData; each observer closes the shared progress dialog, then
 * finishes the activity with RESULT_OK, opens the mobile-binding screen or shows an error. Social
 * sign-in goes through authorize and the shared listener, whose onComplete fills the thirdUser
 * fields that the social request and the binding screen then use. A delayed layout pass sets
 * mScrollY and pins the third-party block near the bottom of the screen, and a global-layout
 * listener later uses mScrollY to scroll the form when the visible window shrinks.
 */
package com.ralrivo.zl.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.ralrivo.zl.R
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.getStatusBarHeight
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.user.login.vm.LoginVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 登录
 */
class LoginAutoMobileFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment, so the click handlers and the observers
     * in onInitData share one ViewModel.
     */
    val vm by lazy { ViewModelProviders.of(this).get(LoginVM::class.java) }
    /**
     * One dialog reused for every request: shown before each login call and closed by the
     * observers in onInitData.
     */
    val dialog by lazy { FProgressDialog() }
    /**
     * Screen y of the bottom of the register link, set by the delayed layout pass; while it is 0,
     * scrollDown is negative and the keyboard listener never scrolls.
     */
    private var mScrollY = 0
    var mobile = ""
    var login_token = ""
    /**
     * Filled from the platform profile in onComplete; thirdUserType is instead set by the click
     * handler before authorize runs, so onComplete sends the type of the platform that was tapped.
     */
    private var thirdUserName = ""
    private var thirdUserType = ""
    private var thirdUserUuid = ""
    private var thirdUserUnionId = ""
    private var thirdUserAvatar = ""

    companion object {
        /**
         * A null mobile or token is stored as null and read back as an empty string by the
         * defaulted getString calls in onInitView.
         */
        fun newInstance(mobile: String?, token: String?): LoginAutoMobileFragment {

            val args = Bundle()
            // These keys must match the ones read in onInitView.
            args.putString("arg_param_item_id", mobile)
            args.putString("arg_param_item_id2", token)
            val fragment = LoginAutoMobileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_fragment_login_auto
    }


    // 三方登录 之后开始请求授权

    var listener: PlatformActionListener = object : PlatformActionListener {

        @SuppressLint("CheckResult")
        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            // Posting the toast to the main thread after a 50 ms delay lets it show no matter
            // which thread calls onError.
            Observable.just("").delay(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        showErrorToast(throwable.message)
                    })
        }

        // No dialog is shown until onComplete, so a cancelled authorization leaves nothing to
        // close.
        override fun onCancel(platform: Platform, action: Int) {

        }


        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            Logger.e("okh")
            // The dialog is shown through runOnUiThread, so it is shown on the UI thread whatever
            // thread calls onComplete.
            activity?.runOnUiThread { dialog.show(fragmentManager) }
            thirdUserName = platform.db.userName
            thirdUserUuid = platform.db.userId
            thirdUserAvatar = platform.db.userIcon
            // For WeChat and QQ the union id is also read and sent; any other platform goes
            // through doSocialLoginEN without it.
            if (platform.name == Wechat.NAME || platform.name == QQ.NAME) {
                thirdUserUnionId = platform.db.get("unionid")
                vm.doSocialLogin(thirdUserType, thirdUserUuid, thirdUserUnionId, thirdUserAvatar, thirdUserName)
            } else {
                vm.doSocialLoginEN(thirdUserType, thirdUserUuid, thirdUserAvatar, thirdUserName)
            }
        }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // mobile: 输入的手机号
        // login_token: 手机号验证成功后返回的令牌
        mobile = arguments?.getString("arg_param_item_id", "").toString()
        login_token = arguments?.getString("arg_param_item_id2", "").toString()

        view!!.findViewById<TextView>(R.id.edtAccount).text = mobile

        // 返回上一页
        view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Back replaces this screen with the password login screen instead of only popping it.
            startWithPop(LoginCNFragment.newInstance())
        }

        // 登录
        val disposable = view!!.findViewById<TextView>(R.id.btnNext).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            dialog.show(fragmentManager)
            vm.autoLogin(mobile, login_token)
        }
        addSubscription(disposable)
        // 使用 手机号 密码 登录
        val disposable1 = view!!.findViewById<TextView>(R.id.tvLoginPwd).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            start(LoginCNFragment.newInstance())
        }
        addSubscription(disposable1)

        //调转到快速注册
        val disposable2 = view!!.findViewById<TextView>(R.id.tvRegist).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            start(RegisterQuickFragment.newInstance())
        }
        addSubscription(disposable2)
        val disposable3 = view!!.findViewById<ImageView>(R.id.qqLogin).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            thirdUserType = "qq"
            authorize(ShareSDK.getPlatform(QQ.NAME))
        }
        addSubscription(disposable3)
        val disposable4 = view!!.findViewById<ImageView>(R.id.wechatLogin).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            thirdUserType = "weixin"
            val wechat = ShareSDK.getPlatform(Wechat.NAME)
            // Only WeChat is checked for an installed client; QQ goes straight to authorize.
            if (!wechat.isClientValid) {
                showErrorToast("请先安装微信客户端")
                return@subscribe
            }
            authorize(wechat)
        }
        addSubscription(disposable4)
        // 获取登录的高度
        view!!.findViewById<ConstraintLayout>(R.id.cl_third_login).postDelayed({
            mScrollY = getStatusBarHeight() + view!!.findViewById<ScrollView>(R.id.scrollview).top
            mScrollY += view!!.findViewById<TextView>(R.id.tvRegist).bottom
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topToBottom = R.id.tvRegist
            layoutParams.topMargin = Utils.getApp().resources.displayMetrics.heightPixels - (mScrollY + view!!.findViewById<ConstraintLayout>(R.id.cl_third_login).height) - getDp2px(26)
            view!!.findViewById<ConstraintLayout>(R.id.cl_third_login).layoutParams = layoutParams
            Logger.e("topMargin = ${Utils.getApp().resources.displayMetrics.heightPixels - (mScrollY + view!!.findViewById<ConstraintLayout>(R.id.cl_third_login).height + getDp2px(26))}")
        }, 50)
        val disposable5 = rootView?.globalLayouts()!!.subscribe {
            val outRect = Rect()
            rootView?.getWindowVisibleDisplayFrame(outRect)
            // 获取可见区域高度
            val softInputTop = outRect.bottom - outRect.top
            // With mScrollY 1060, status bar 60 and a visible frame from 60 to 900 (height 840),
            // scrollDown is 1060 - 840 - 60 = 160, so the form scrolls to y 160; a zero or
            // negative result never scrolls back.
            val scrollDown = mScrollY - softInputTop - getStatusBarHeight()
            if (scrollDown > 0) { // 上移全部blcok
                view!!.findViewById<ScrollView>(R.id.scrollview)?.let { scrollview->
                    scrollview.smoothScrollTo(0, scrollDown)
                }
            }
        }
        addSubscription(disposable5)
    }

    override fun registerEvent() {

    }

    override fun onInitData() {
        vm.loginCase.observe(this, Observer{ dc ->
            if(dialog.isAdded && dialog.isResumed) dialog.dismiss()
            when (dc) {
                is SuccessCase -> {
                    hideSoftInput()
                    // Success returns RESULT_OK to the calling activity, then finishes it, with
                    // the exit transition on Lollipop and later.
                    val quit: () -> Unit = {
                        activity?.let {
                            it.setResult(Activity.RESULT_OK)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                it.finishAfterTransition()
                            } else it.finish()
                        }
                    }
                    quit()
                }
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
            }
        })

        vm.socilCase.observe(this, Observer { dc->
            if(dialog.isAdded && dialog.isResumed) dialog.dismiss()
            when (dc) {
                is SuccessCase -> {
                    // A new social user is sent to bind a mobile number, with the platform type
                    // and the returned token; an existing user finishes like a mobile login.
                    if (dc.data!!.is_new_user) { //绑定用户
                        start(RegisterBindMobileFragment.newInstance(thirdUserType, dc.data!!.new_user_token!!))
                    } else {
                        hideSoftInput()
                        val quit: () -> Unit = {
                            activity?.let {
                                it.setResult(Activity.RESULT_OK)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    it.finishAfterTransition()
                                } else it.finish()
                            }
                        }
                        quit()
                    }
                }
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
            }
        })
    }

    private fun authorize(plat: Platform?) {
        // A null platform returns without any callback, so no dialog opens.
        if (plat == null) {
            return
        }

        if (plat.isAuthValid) {
            Log.i("sss", "已完成授权")
            // An existing valid authorization is removed first, so showUser asks the user to
            // authorize again.
            plat.removeAccount(true)
        }
        // The listener must be set before showUser, because showUser reports its result through
        // it, starting the social login in onComplete.
        plat.platformActionListener = listener
        // 关闭SSO授权
        plat.SSOSetting(false)
        // 获取用户资料
        plat.showUser(null)
    }


}
