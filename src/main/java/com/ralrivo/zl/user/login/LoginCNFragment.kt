/*
 * Runs a password login screen: RxBinding streams on the form, links and buttons are each
 * registered with addSubscription, and they pass credentials or a third-party identity to LoginVM.
 * Results come back through three LiveData streams observed in onInitData. loginCase finishes the
 * activity on success, codeCase reveals the image verification code, and socilCase either opens
 * mobile binding for a new social user or finishes. The visibility of edtCode is shared state that
 * decides whether a code is required and sent. mScrollY is computed after a delayed layout pass
 * and then drives scrolling when the keyboard opens.
 */
package com.ralrivo.zl.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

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
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.getStatusBarHeight
import com.ralrivo.zl.framwork.utils.getVirNavBarHeight
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.user.login.vm.LoginVM
import com.ralrivo.zl.user.setting.CommonH5Activity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.user_fragment_login_cn.*

/**
 * description: 登录界面
 *
 */
class LoginCNFragment : BaseFragment() {
    companion object {

        /**
         * Passes an empty Bundle, so the "bundle_key_account" lookup in onInitView falls back to
         * an empty account unless a caller adds that key.
         */
        fun newInstance(): LoginCNFragment =
                LoginCNFragment().apply {
                    arguments = Bundle()
                }

    }

    // Shown only from the ShareSDK onComplete callback and dismissed by the loginCase and
    // socilCase observers.
    val dialog by lazy {
        FProgressDialog()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        account = arguments?.getString("bundle_key_account") ?: ""
        edtAccount.setText(account)

        tvProtocol.clicks().subscribe {
            CommonH5Activity.startActivity(activity!!, "用户服务协议", DomainConstant.H5_REGISTER_AGREEMENT)
        }.apply {
            addSubscription(this!!)
        }
        tvPrivacy.clicks().subscribe {
            CommonH5Activity.startActivity(activity!!, "隐私政策", DomainConstant.H5_REGISTER_PRIVACY)
        }.apply {
            addSubscription(this!!)
        }

        rl_back.setOnClickListener {
            hideSoftInput()
            pop()
        }

        // textChanges emits the current text on subscribe, so account also matches the prefilled
        // value at once.
        edtAccount.textChanges().subscribe {
            account = it.toString()
        }.run {
            addSubscription(this)
        }

        // combineLatest emits only after all four sources have emitted; the RxBinding text and
        // checked streams emit their current value on subscribe, so the button state is set
        // immediately. For example, account "a", empty password and an unchecked box give false.
        Observable.combineLatest(
                edtAccount.textChanges(),
                edtPw.textChanges(),
                edtCode.textChanges(),
                cbAgreement.checkedChanges(),
                Function4<CharSequence,
                        CharSequence,
                        CharSequence,
                        Boolean,
                        Boolean> { t1, t2, t3, t4 ->
                    if (edtCode.visibility == View.VISIBLE) {
                        // edtCode visibility is read when a value is emitted and is not a source
                        // itself, so revealing the code field changes the result only at the next
                        // input change.
                        t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty() && t4
                    } else {
                        t1.isNotEmpty() && t2.isNotEmpty() && t4
                    }
                }).subscribe {
            btnNext.isEnabled = it
        }.apply {
            addSubscription(this)
        }

        // throttleFirst keeps the first tap in each one-second window, so double taps send one
        // request. The code check runs before the agreement check.
        btnNext.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (edtCode.visibility == View.VISIBLE) {
                if (edtCode.text.toString().isEmpty()) {
                    showErrorToast(getString(R.string.user_login_toast_image_vercode))
                    return@subscribe
                }
            }
            if (!cbAgreement.isChecked) {
                showErrorToast(getString(R.string.user_login_toast_agreement))
            } else {
                if (edtCode.visibility == View.VISIBLE) {
                    // The three-argument call is used exactly when the code field is visible,
                    // matching the checks above.
                    vm.signIN(edtAccount.text.toString(), edtPw.text.toString(),edtCode.text.toString())
                } else {
                    vm.signIN(edtAccount.text.toString(), edtPw.text.toString())
                }

            }


        }.apply {
            addSubscription(this!!)
        }

        tvLoginDynamic.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    pop()
                }.apply {
                    addSubscription(this!!)
                }

        tvForgetPw.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    start(ResetPwCNFragment.newInstance())
                }.apply {
                    addSubscription(this!!)
                }

        tvRegist.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    start(RegisterQuickFragment.newInstance())
                }.apply {
                    addSubscription(this!!)
                }
        // thirdUserType must be set before authorize because the listener reads it later, and
        // socilCase passes it on to RegisterBindMobileFragment.
        qqLogin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            thirdUserType = "qq"
            authorize(ShareSDK.getPlatform(QQ.NAME))

        }.apply {
            addSubscription(this!!)
        }

        wechatLogin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            thirdUserType = "weixin"
            val saveSdk = ShareSDK.getPlatform(Wechat.NAME)
            // Only WeChat checks for an installed client; QQ goes straight to authorize.
            if (!saveSdk.isClientValid) {
                showErrorToast("请先安装微信客户端")
                return@subscribe
            }
            authorize(saveSdk)

        }.apply {
            addSubscription(this!!)
        }

        ivCode.setOnClickListener {
            //获取图片码
            vm.getImageCode(edtAccount.text.toString())
        }

        // Tops, bottoms and heights are zero until layout has run, which is why this block is
        // posted with a 50 ms delay.
        cl_third_login.postDelayed({
            val paramsLogin = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // Assigning fresh LayoutParams replaces the constraints the view had from XML, leaving
            // it anchored only below R.id.progress.
            paramsLogin.topToBottom = R.id.progress

            val display = Utils.app.resources.displayMetrics
            // Approximates the on-screen y of the register link's bottom edge. For example, status
            // bar 60, scrollview top 100 and tvRegist bottom 900 give 1060.
            mScrollY = getStatusBarHeight() + scrollview.top + tvRegist.getBottom()

            // Pushes the third-party block down so it ends 35 dp plus the navigation bar above the
            // screen bottom. For example, with height 2000, mScrollY 1060, block 300, 35 dp as 105
            // px and nav bar 120, the margin is 415. A tall form can make it negative.
            paramsLogin.topMargin = (display.heightPixels - (mScrollY + cl_third_login.height + getDp2px(35) + getVirNavBarHeight()))
            cl_third_login.layoutParams = paramsLogin
        }, 50L)

        // scroll the form up when the soft keyboard shrinks the visible area
        rootView?.globalLayouts()!!.subscribe {
            val r = Rect()
            rootView?.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.bottom - r.top
            // If the visible frame shrinks below the form's bottom, it scrolls by the overlap.
            // With mScrollY 1060 and status bar 60, a visible height of 700 scrolls 300, and 1200
            // gives -200, so no scroll. Before the delayed block runs, mScrollY is 0, so no scroll
            // happens.
            val scrollY = mScrollY - visibleHeight - getStatusBarHeight()
            if (scrollY > 0) {
                scrollview?.smoothScrollTo(0, scrollY)
            }
        }.apply {
            addSubscription(this!!)
        }

    }
    // Filled by listener.onComplete from the platform database, except thirdUserType, which the
    // click handlers set.
    private var thirdUserName  = ""
    private var thirdUserType = ""
    private var thirdUserUuid = ""
    private var thirdUserUnionId = ""
    private var thirdUserAvatar = ""
    /**
     * 第三方授权回调
     */
    var listener: PlatformActionListener = @SuppressLint("CheckResult")
    // onComplete shows the dialog through runOnUiThread and onError moves its toast onto the main
    // scheduler, so neither UI call is made on the callback's own thread.
    object : PlatformActionListener {
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            Log.d("ShareSDK", "onComplete ---->  登录成功")
            activity?.runOnUiThread { dialog.show(fragmentManager) }
            val platDB = platform.db
            val uuid = platDB.userId// 获取平台授权用户唯一标识
            thirdUserName = platDB.userName
            thirdUserUuid = platDB.userId
            thirdUserAvatar = platDB.userIcon
            // Both platforms authorized from this screen take this branch and also send the
            // unionid value read from the platform database.
            if (platform.name == Wechat.NAME || platform.name == QQ.NAME) {
                thirdUserUnionId = platform.db.get("unionid")
                vm.doSocialLogin(thirdUserType, thirdUserUuid, thirdUserUnionId, thirdUserAvatar, thirdUserName)
            } else {
                vm.doSocialLoginEN(thirdUserType, thirdUserUuid, thirdUserAvatar, thirdUserName)
            }
        }

        @SuppressLint("CheckResult")
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            Log.d("ShareSDK", "onError ---->  登录失败$throwable")
            Log.d("ShareSDK", "onError ---->  登录失败" + throwable.stackTrace.toString())
            Log.d("ShareSDK", "onError ---->  登录失败" + throwable.message)
            // Delays the toast by 50 ms on the main thread. The subscription is not added with
            // addSubscription, hence the CheckResult suppression.
            Observable.just("")
                    .delay(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showErrorToast(throwable.message)
                    }
        }

        // Only logs. No dialog is open at this point, since the dialog is shown only in
        // onComplete.
        override fun onCancel(platform: Platform, i: Int) {
            Log.d("ShareSDK", "onCancel ---->  登录取消 $i")
        }
    }
    override fun onInitData() {
        vm.loginCase.observe(this, Observer { dc ->
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (dc) {
                is SuccessCase -> {
                    hideSoftInput()
                    // RESULT_OK tells the calling activity that login succeeded;
                    // finishAfterTransition needs API 21, so older versions use finish.
                    activity?.setResult(Activity.RESULT_OK)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity?.finishAfterTransition()
                    } else {
                        activity?.finish()
                    }
                }
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
                is ErrorCase -> {
                    showErrorToast(dc.msg!!)
                }
                is ErrorCodeCase -> {
                    showErrorToast(dc.msg!!)
                    // The button stays disabled until any of the four inputs changes and
                    // combineLatest recomputes its state.
                    btnNext.isEnabled = false
                }
            }
        })
        // Only success is handled: it reveals the code input and its image, and loads it.data into
        // ivCode. Other cases are ignored.
        vm.codeCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    edtCode.visibility = View.VISIBLE
                    ivCode.visibility  = View.VISIBLE
                    ImageLoad.displayImage(context!!, it.data!!,
                            ivCode)
                }
            }
        })

        vm.socilCase.observe(this, Observer { dc ->
            if (dialog.isAdded && dialog.isResumed) {
                dialog.dismiss()
            }
            when (dc) {
                is SuccessCase -> {
                    // A new social user must bind a mobile number, using the platform type and
                    // new_user_token; existing users finish like a password login.
                    if (dc.data!!.is_new_user) {//是未登录过的用户
                        start(RegisterBindMobileFragment.newInstance(thirdUserType, dc.data!!.new_user_token!!))
                    } else {
                        //登录成功
                        hideSoftInput()
                        activity?.setResult(Activity.RESULT_OK)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            activity?.finishAfterTransition()
                        } else {
                            activity?.finish()
                        }
                    }
                }
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
            }
        })
    }

    /**
     * 先注销登录，再去重新拉取授权
     */
    private fun authorize(plat: Platform?) {

        // A null platform is ignored. Removing an existing valid authorization makes showUser
        // start a fresh one, and its outcome arrives through listener.
        if (plat != null) {
            if (plat.isAuthValid) {
                Log.i("sss", "已完成授权")
                plat.removeAccount(true)
            }
            plat.platformActionListener = listener
            plat.SSOSetting(false)
            plat.showUser(null)
        }
    }

    override fun registerEvent() {
    }

    override fun getContentResource(): Int = R.layout.user_fragment_login_cn
    var account: String = ""
    // Created on first access and scoped to this fragment by ViewModelProviders.of(this).
    val vm by lazy {
        ViewModelProviders.of(this).get(LoginVM::class.java)
    }

    // Written by the delayed layout block in onInitView and read by the keyboard scroll handler.
    // It stays 0 until the block runs.
    private var mScrollY: Int = 0

}
