/*
 * Runs an account-and-password sign-in screen with Facebook, Twitter and Steam sign-in. The
 * account, password and image-code fields feed one combined stream that turns the login button on
 * or off. Pressing the button calls the view model's signIN, and the loginCase, codeCase and
 * socilCase live data report back through toasts, the image-code challenge and dismissal of the
 * progress dialog. Facebook and Twitter taps set thirdUserType before authorize starts the
 * ShareSDK flow. The listener then copies the platform's stored profile into the third-party
 * fields and passes them to doSocialLoginEN, while Steam opens ThirdBindingActivity instead.
 */
package com.ralrivo.zl.user.login.en

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LoginSteamEvent
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.LOGIN_BY_STEAM
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.user.account.ThirdBindingActivity
import com.ralrivo.zl.user.login.vm.LoginVM
import com.ralrivo.zl.user.setting.CommonH5Activity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import kotlinx.android.synthetic.main.user_fragment_login_en.*
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * @description 登录
 */
class LoginENFragment : BaseFragment() {

    /**
     * Created on first use and reused; shown when a social authorization completes and dismissed
     * by the socilCase observer.
     */
    val dialog by lazy { FProgressDialog() }
    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so the observers and the
     * click handlers share one instance.
     */
    val vm by lazy { ViewModelProviders.of(this).get(LoginVM::class.java) }

    //第三方登录的用户名、类型、UUID、UnionId、头像
    private var thirdUserName = ""
    private var thirdUserType = ""
    private var thirdUserUuid = ""
    private var thirdUserUnionId = ""
    private var thirdUserAvatar = ""

    override fun getContentResource(): Int = R.layout.user_fragment_login_en

    override fun onInitData() {
        // ErrorCodeCase turns on image-code mode: it disables the button, shows the code field and
        // image, and fetches an image for the typed account. The button stays disabled until one
        // of the three fields changes, because the combined predicate reads the code field's
        // visibility only when a field emits. ErrorCase fetches a new image only when that mode is
        // already on.
        vm.loginCase.observe(this, Observer { dc ->
            when (dc) {
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
                is ErrorCase -> {
                    showErrorToast(dc.msg!!)
                    if (ivCode.visibility == View.VISIBLE) {
                        vm.getImageCode(edtAccount.text.toString())
                    }
                }
                is ErrorCodeCase -> {
                    showErrorToast(dc.msg!!)
                    btnNext.isEnabled = false
                    edtCode.visibility = View.VISIBLE
                    ivCode.visibility = View.VISIBLE
                    vm.getImageCode(edtAccount.text.toString())
                }
            }
        })

        // A social sign-in answers on socilCase; every answer closes its progress dialog.
        vm.socilCase.observe(this, Observer { dc ->
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
            if (dc is FailCase) showErrorToast(dc.msg!!)
        })

        // A successful result carries the image source that ImageLoad draws into ivCode, and it
        // also makes both code views visible.
        vm.codeCase.observe(this, Observer { dc ->
            if (dc is SuccessCase) {
                edtCode.visibility = View.VISIBLE
                ivCode.visibility = View.VISIBLE
                ImageLoad.displayImage(context!!, dc.data!!, ivCode)
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The space separates the existing agreement text from the clickable protocol label
        // appended after it.
        tvAgreement.append(" ")
        val clickSpanProtocol = object : ClickableSpan() {
            override fun onClick(view: View?) {
                CommonH5Activity.startActivity(
                    (context!!),
                    getString(R.string.user_login_register_agreement),
                    DomainConstant.H5_REGISTER_AGREEMENT
                )
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                // Sets a fixed colour after super has applied the default link styling, so this
                // colour wins.
                ds?.color = resources.getColor(R.color.color_3c3c3c)
            }
        }

        val content = SpannableString(resources.getString(R.string.user_regist_service_protocol))
        // The span runs from index 0 to the label's length, so a tap anywhere on the label opens
        // the agreement page.
        content.setSpan(clickSpanProtocol, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvAgreement.append(content)
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        ivBack.setOnClickListener { activity?.finish() }
        tvRegister.setOnClickListener { start(RegisterENFragment.newInstance()) }

        // 账号非空、密码多于 5 位，且图形验证码可见时其也非空，才可点击登录
        val phoneObservable = edtAccount.textChanges()
        val pwObservable = edtPw.textChanges()
        val imageObservable = edtCode.textChanges()
        // combineLatest emits only after all three fields have emitted at least once. Example:
        // account "a", password "123456" (length 6) and a hidden code field give true. With
        // password "12345", the length check fails and the button is disabled.
        val observable = Observable.combineLatest(
            phoneObservable,
            pwObservable, imageObservable,
            Function3<CharSequence, CharSequence, CharSequence, Boolean> { phone, pw, imageCode ->
                if (edtCode.visibility == View.VISIBLE) {
                    phone.isNotEmpty() && pw.length > 5 && imageCode.isNotEmpty()
                } else {
                    phone.isNotEmpty() && pw.length > 5
                }
            })
                .subscribe({
                    btnNext.isEnabled = it
                })

        addSubscription(observable)

        btnNext.setOnClickListener {
            // A visible but empty code field gets a prompt instead of a call to the view model.
            if (edtCode.visibility == View.VISIBLE && edtCode.text.toString().isEmpty()) {
                showErrorToast(getString(R.string.user_login_toast_image_vercode))
                return@setOnClickListener
            }
            // The three-argument signIN is used only in image-code mode.
            if (edtCode.visibility == View.VISIBLE)
                vm.signIN(edtAccount.text.toString(), edtPw.text.toString(), edtCode.text.toString())
            else
                vm.signIN(edtAccount.text.toString(), edtPw.text.toString())
        }

        // Tapping the image requests a new one for the account that is currently typed.
        ivCode.setOnClickListener { vm.getImageCode(edtAccount.text.toString()) }
        tvForgetPw.setOnClickListener { start(ResetPwENFragment.newInstance()) }
        ivFb.setOnClickListener {
            // thirdUserType must be set before authorize, because the listener reads it when
            // authorization completes.
            thirdUserType = "facebook"
            authorize(ShareSDK.getPlatform(Facebook.NAME))
        }
        ivTwitter.setOnClickListener {
            thirdUserType = "twitter"
            authorize(ShareSDK.getPlatform(Twitter.NAME))
        }

        // Steam sign-in goes through ThirdBindingActivity, with type and title arguments, rather
        // than through ShareSDK.
        ivSteam.setOnClickListener {
            thirdUserType = "steam"
            val arg = Bundle()
            arg.putString("arg_param_type", LOGIN_BY_STEAM)
            arg.putString("arg_param_title", getString(R.string.user_account_type_steam))
            val intent = Intent(activity!!, ThirdBindingActivity::class.java)
            intent.flags = 0
            intent.putExtras(arg)
            this.activity!!.startActivity(intent)
        }
    }

    override fun registerEvent() {
        addRxBusEvent(LoginSteamEvent::class.java, Consumer { })
    }

    var listener = object : PlatformActionListener {
        // The profile fields are copied here, while showing the dialog and starting the social
        // login are posted through runOnUiThread. If the activity is null, neither of those steps
        // happens.
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            Log.i("sss", "onComplete")
            thirdUserName = platform.db.userName
            thirdUserUuid = platform.db.userId
            thirdUserAvatar = platform.db.userIcon
            activity?.runOnUiThread {
                dialog.show(fragmentManager)
                vm.doSocialLoginEN(thirdUserType, thirdUserUuid, thirdUserAvatar, thirdUserName)
            }
        }

        // The error toast is posted to the main thread through a 50 ms Rx delay.
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            Observable.just("")
                .delay(50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showErrorToast(throwable.message)
                }
        }

        override fun onCancel(platform: Platform, i: Int) {
        }
    }

    private fun authorize(plat: Platform?) {
        if (plat != null) {
            // An existing valid authorization is removed first, so showUser asks the platform to
            // authorize again.
            if (plat.isAuthValid) {
                Log.i("sss", "已完成授权")
                plat.removeAccount(true)
            }
            plat.setPlatformActionListener(this.listener)
            plat.SSOSetting(false)
            plat.showUser(null)
        }
    }

    companion object {
        /**
         * Returns a new fragment with an empty arguments bundle.
         */
        fun newInstance() =
            LoginENFragment().apply {
                arguments = Bundle()
            }
    }
}
