/*
 * Drives a login screen that signs in with a phone number and an SMS code, or through QQ or
 * WeChat. Click, text and checkbox streams from RxBinding are registered through addSubscription
 * and forward user input to LoginVM. onInitData observes the view model's results and then either
 * finishes the activity with RESULT_OK, opens a bind-mobile screen, starts the resend countdown or
 * shows an error toast. Third-party sign-in goes through ShareSDK: authorize attaches listener,
 * whose onComplete copies profile fields into the thirdUser fields before calling the view model.
 * isSetEnable is shared between the account watcher and countDown, and mScrollY is shared between
 * the bottom-panel placement and the keyboard scroll.
 */
package com.ralrivo.zl.user.login

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log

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
import com.ralrivo.zl.base.model.SocialAuthEntity
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.getStatusBarHeight
import com.ralrivo.zl.framwork.utils.getVirNavBarHeight
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.user.login.vm.LoginVM
import com.ralrivo.zl.user.setting.CommonH5Activity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.user_fragment_login_dynamic.*

class LoginDynamicFragment : BaseFragment() {

    // Pixel distance from the top of the screen to the bottom of tvRegist, status bar included. It
    // stays zero until the delayed block below runs, so layout events before then never scroll.
    private var mScrollY: Int = 0

    override fun getContentResource(): Int = R.layout.user_fragment_login_dynamic

    override fun onInitView(savedInstanceState: Bundle?) {
        addSubscription(tvProtocol.clicks().subscribe {
            CommonH5Activity.startActivity(activity!!, "用户服务协议", DomainConstant.H5_REGISTER_AGREEMENT)
        })

        addSubscription(tvPrivacy.clicks().subscribe {
            CommonH5Activity.startActivity(activity!!, "隐私政策", DomainConstant.H5_REGISTER_PRIVACY)
        })

        iv_back.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity?.finishAfterTransition()
            } else {
                activity?.finish()
            }
        }

        // While isSetEnable is false (a countdown is running), edits update neither account nor
        // tvCode, so the countdown keeps control of the button.
        addSubscription(edtAccount.textChanges().subscribe {
            if (isSetEnable) {
                account = it.toString()
                if (it.toString().isNotEmpty()) {
                    tvCode.setTextColor(Color.parseColor("#24bcbe"))
                    tvCode.isEnabled = true
                } else {
                    tvCode.setTextColor(Color.parseColor("#999999"))
                    tvCode.isEnabled = false
                }
            }
        })

        // combineLatest emits once every source has emitted, and RxBinding's textChanges and
        // checkedChanges emit their current value on subscribe, so btnNext gets its state at once.
        // For example, a code of "12345" keeps Next disabled and "123456" enables it, provided the
        // account is non-empty and the agreement is ticked.
        addSubscription(Observable.combineLatest(edtAccount.textChanges(), edtCode.textChanges(), cbAgreement.checkedChanges(), Function3<CharSequence, CharSequence, Boolean, Boolean>{
            t1, t2, c -> t1.isNotEmpty() && t2.toString().length == 6 && c
        }).subscribe {
            btnNext.isEnabled = it
        })

        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // sends one SMS request. That request uses the live field text.
        addSubscription(tvCode.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            vm.mobileCode(edtAccount.text.toString())
        })

        addSubscription(btnNext.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (cbAgreement.isChecked) {
                vm.login(account, edtCode.text.toString())
            } else {
                showErrorToast(getString(R.string.user_login_toast_agreement))
            }
        })

        addSubscription(tvLoginPwd.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            start(LoginCNFragment.newInstance())
        })

        addSubscription(tvRegist.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            start(RegisterQuickFragment.newInstance())
        })

        // thirdUserType is set before authorize because listener.onComplete and the bind screen
        // read it later.
        addSubscription(qqLogin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            thirdUserType = "qq"
            authorize(ShareSDK.getPlatform(QQ.NAME))
        })

        addSubscription(wechatLogin.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //微信
            thirdUserType = "weixin"
            val weChat = ShareSDK.getPlatform(Wechat.NAME)
            // Stops before any authorization when ShareSDK reports the WeChat client as not valid.
            if (!weChat.isClientValid) {
                showErrorToast("请先安装微信客户端")
                return@subscribe
            }
            authorize(weChat)
        })

        // Pins the third-party panel near the bottom of the screen, anchored under scrollview.
        // topMargin is screen height minus mScrollY, panel height, 35 dp and the navigation bar.
        // With 2000, 1200, 300, 105 and 120 px, that gives 275 px.
        cl_third_login.postDelayed({
            mScrollY = getStatusBarHeight() + scrollview.top + tvRegist.bottom

            val cl = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            cl.apply {
                topToBottom = R.id.scrollview
                topMargin = (Utils.getApp().resources.displayMetrics.heightPixels - mScrollY) - cl_third_login.height - getDp2px(35) - getVirNavBarHeight()
            }
            cl_third_login.layoutParams = cl
        }, 50)

        // Runs on every global layout, including when the soft keyboard opens or closes. Take
        // mScrollY 1200, a visible frame of 900 and a status bar of 75: the result is 225, so the
        // view scrolls to 225. If the content fits, the result is at most zero and nothing
        // scrolls.
        addSubscription(rootView?.globalLayouts()!!.subscribe {
            val r = Rect()
            /* 获取当前界面可视部分 */
            rootView?.getWindowVisibleDisplayFrame(r)
            /* 可视部分的高度 */
            val screenHight = r.bottom - r.top
            /* 内容底部超出可视部分的高度 */
            val heightDifference = mScrollY - screenHight - getStatusBarHeight()

            if (heightDifference > 0) {
                scrollview?.smoothScrollTo(0, heightDifference)
            }
        })
    }

    // intervalRange emits 1 to 60, the first at once and then one per second, so the label counts
    // from 59 down to 0. An error only restores isSetEnable. Completion also re-enables tvCode and
    // restores its colour and text.
    fun countDown() {
        addSubscription(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isSetEnable = false
                tvCode.isEnabled = false
                edtCode.isFocusable = true
                edtCode.requestFocus()
            }
            .subscribe({
                tvCode.setTextColor(Color.parseColor("#bbbbbb"))
                tvCode.text = String.format(getString(R.string.user_login_format_after_resend2), 60 - it)
            }, {
                isSetEnable = true
            },{
                isSetEnable = true
                tvCode.setTextColor(Color.parseColor("#24bcbe"))
                tvCode.isEnabled = true
                tvCode.text = getString(R.string.user_login_get_code)
            }))
    }

    override fun registerEvent() {
    }

    override fun onInitData() {
        // The dialog is dismissed only when it is added and resumed. On the code-login path
        // nothing shows it, so this check does nothing there.
        vm.loginCase.observe(this, Observer<DataCase<String>>{ dc ->
            if (dialog.isAdded && dialog.isResumed)
                dialog.dismiss()

            when (dc) {
                is SuccessCase -> {
                    hideSoftInput()
                    //登陆成功
                    activity?.setResult(Activity.RESULT_OK)

                    // finishAfterTransition needs API 21, so older devices call plain finish.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity?.finishAfterTransition()
                    } else {
                        activity?.finish()
                    }
                }
                is FailCase -> showErrorToast(dc.msg!!)
            }
        })

        vm.socilCase.observe(this, Observer<DataCase<SocialAuthEntity>> { dc ->
            if (dialog.isAdded && dialog.isResumed)
                dialog.dismiss()
            when (dc) {
                is SuccessCase -> {
                    // New users are sent to RegisterBindMobileFragment with thirdUserType and the
                    // server's new_user_token. Existing users finish the same way as a code login.
                    if (dc.data!!.is_new_user) {
                        start(RegisterBindMobileFragment.newInstance(thirdUserType, dc.data!!.new_user_token!!))
                    } else {
                        hideSoftInput()
                        activity?.setResult(Activity.RESULT_OK)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            activity?.finishAfterTransition()
                        } else {
                            activity?.finish()
                        }
                    }
                }
                is FailCase -> showErrorToast(dc?.msg!!)
            }
        })

        // Only a successful send starts countDown. On failure tvCode stays enabled, so the user
        // can ask for a code again.
        vm.sendCodeState.observe(this, Observer<DataCase<String>>{ dc ->
            when (dc) {
                is SuccessCase -> {
                    showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                    countDown()
                }
                is FailCase -> showErrorToast(dc.msg!!)
            }
        })
    }

    /** 第三方登录 **/
    var listener = object : PlatformActionListener {
        // The progress dialog is shown through runOnUiThread, and the name, id and icon are read
        // from the platform database. QQ and WeChat also pass unionid to doSocialLogin. Any other
        // platform calls doSocialLoginEN without it.
        override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
            Logger.e("okh")
            activity?.runOnUiThread { dialog.show(fragmentManager) }
            thirdUserName = platform.db.userName
            thirdUserUuid = platform.db.userId
            thirdUserAvatar = platform.db.userIcon
            if (platform.name == Wechat.NAME || platform.name == QQ.NAME) {
                thirdUserUnionId = platform.db.get("unionid")
                vm.doSocialLogin(thirdUserType, thirdUserUuid, thirdUserUnionId, thirdUserAvatar, thirdUserName)
            } else{
                vm.doSocialLoginEN(thirdUserType, thirdUserUuid, thirdUserAvatar, thirdUserName)
            }
        }

        // The error toast is moved to the main thread by a 50 ms delayed Observable that is
        // observed on the Android main scheduler.
        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            Observable.just("")
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showErrorToast(throwable.message)
                })
        }

        override fun onCancel(platform: Platform, action: Int) {

        }
    }

    private var thirdUserName = ""
    private var thirdUserType = ""
    private var thirdUserUuid = ""
    private var thirdUserUnionId = ""
    private var thirdUserAvatar = ""

    // A null platform is ignored. An authorization that is already valid is removed first, so
    // showUser starts a fresh one and reports to listener.
    private fun authorize(plat: Platform?) {
        if (plat == null) {
            return
        }
        //判断指定平台是否已经完成授权
        if (plat.isAuthValid) {
            Log.i("sss", "已完成授权")
            plat.removeAccount(true)
        }
        plat.platformActionListener = listener
        plat.SSOSetting(false)
        //获取用户信息，结果回调到 listener
        plat.showUser(null)
    }

    // One progress dialog, created on first use and shared by listener and all three observers.
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }

    var account = ""
    // ViewModelProviders.of(this) scopes LoginVM to this fragment, so every observer and click
    // handler uses the same instance.
    val vm: LoginVM by lazy {
        ViewModelProviders.of(this).get(LoginVM::class.java)
    }

    companion object {
        fun newInstance(): LoginDynamicFragment {
            val fragment = LoginDynamicFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    // False while countDown runs. It is set in doOnSubscribe and restored on error or completion.
    var isSetEnable = true
}
