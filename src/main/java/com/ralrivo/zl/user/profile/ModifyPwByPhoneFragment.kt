/*
 * Runs a phone-based password reset in one fragment, in three stages: show the masked number, send
 * and check an SMS code, then set a new password. onInitView reads the user from the arguments and
 * wires the tap that requests a code. onInitData observes three ModifyVm results that move the
 * screen forward. Stages switch by toggling the visibility of three sections of one layout. The
 * code the user typed is kept in the fragment so that the final setPw call can send it along with
 * the mobile number and the new password.
 */
package com.ralrivo.zl.user.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.component.edittext.VerificationCodeView
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.profile.vm.ModifyVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.user_fragment_modify_password_first.view.*
import java.util.concurrent.TimeUnit

class ModifyPwByPhoneFragment : BaseFragment() {
    /**
     * Created on first use and scoped to this fragment through ViewModelProviders.of(this).
     */
    val vm: ModifyVm by lazy {
        ViewModelProviders.of(this).get(ModifyVm::class.java)

    }

    /**
     * Set in onInitView and read only inside click and callback paths that run after it.
     */
    private lateinit var userInfo: UserInfoBean

    /**
     * Holds the last complete code from the verification view and is read again by the Next
     * button.
     */
    var code: String? = ""

    /**
     * False while the resend countdown runs; true again when the countdown ends or fails.
     */
    var isSetEnable = true

    companion object {
        /**
         * Stores the user under the key that onInitView reads; a null user passes through here,
         * but onInitView then throws.
         */
        fun newInstance(userInfo: UserInfoBean?): ModifyPwByPhoneFragment {
            val fragment = ModifyPwByPhoneFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundle_key_userinfo", userInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitData() {
        // A successful send starts the resend countdown; a failure shows the server message.
        vm.sendCodeState.observe(this, Observer {
            if (it is SuccessCase) {
                showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                countDown()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })

        //根据输入验证码信息 进行下一步
        vm.mCodeCodeState.observe(this, Observer {
            // A verified code hides the number and code sections and shows the new-password
            // section.
            if (it is LoadSuccessStatus) {
                //隐藏不需要的布局 显示设置新密码布局
                view!!.mobileInfoLayout.setVisibleOrGone(false)
                view!!.getCodeLayout.setVisibleOrGone(false)
                view!!.setNewPassWordLayout.setVisibleOrGone(true)


                showSoftInput(view!!.edtPw)
                view!!.edtPw.textChanges().subscribe {
                    // Next is enabled only while the password field is not empty.
                    view!!.btnNext.isEnabled = (it.toString().isNotEmpty())
                }

                // throttleFirst drops repeat taps within two seconds, so one burst of taps sends
                // one request.
                view!!.btnNext.clicks().throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (null != code) {
                        vm.setPw(userInfo.mobile!!, view!!.edtPw.text.toString(), code!!)
                    }
                }
            } else if (it is LoadFailStatus) {
                showErrorToast(it.msg)
            } else if (it is LoadMoreFailStatus) {

                showErrorToast(it.msg)
            }
        })

        vm.setPwCase.observe(this, Observer {
            // Success closes the whole host activity, not only this fragment.
            if (it is SuccessCase) {
                hideSoftInput()
                //密码设置成功 关闭当前页面 并提示
                showSuccessToast(getString(R.string.user_login_password_set_success))
                activity?.finish()
            } else if (it is FailCase) {

                showErrorToast(it.msg!!)
            }
        })
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Throws if the fragment was not built through newInstance with a user.
        userInfo = arguments!!.getParcelable("bundle_key_userinfo")!!
        //显示用户手机号

        view!!.tvAccount.text = StringUtils.formatPhoneMassk(userInfo.mobile ?: "")

        // Taps are limited to one per second; each accepted tap requests a code and sets the
        // listener that verifies it.
        view!!.tvCode.clicks().throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            //切换到验证码页面

            view!!.mobileInfoLayout.setVisibleOrGone(false)
            view!!.getCodeLayout.setVisibleOrGone(true)
            view!!.setNewPassWordLayout.setVisibleOrGone(false)

            //显示手机号
            view!!.tvCodeNum.text = "验证码已发送至${userInfo.mobile}"

            //发送验证码
            vm.bindOldCode("mobile")
            //弹起键盘
            showSoftInput(view!!.edtCode)
            view!!.edtCode.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
                override fun onComplete(code: String) {
                    // The qualified this writes the fragment field, which the onComplete parameter
                    // of the same name shadows.
                    this@ModifyPwByPhoneFragment.code = code
                    vm.doVerifyCode(userInfo.mobile!!, code)
                }
            })
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_fragment_modify_password_first
    }

    @SuppressLint("CheckResult")
    fun countDown() {

        // Emits 1 to 60, the first at once and then one per second; the label shows 60 - it, so
        // the first tick reads 59 and the last reads 0.
        val timer = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isSetEnable = false
                    view!!.edtCode.isFocusable = true
                    view!!.tvRetry.isFocusable = false
                    view!!.edtCode.requestFocus()
                }
                .subscribe({
                    view!!.tvRetry.setTextColor(Color.parseColor("#bbbbbb"))
                    view!!.tvRetry.text = String.format(getString(R.string.user_login_format_after_resend2), 60 - it)
                    view!!.tvRetry.isEnabled = false


                }, {
                    isSetEnable = true

                }, {
                    // After the last tick, the retry text is clickable again.
                    isSetEnable = true
                    view!!.tvRetry.setTextColor(Color.parseColor("#24bcbe"))
                    view!!.tvRetry.text = getString(R.string.user_login_get_code2)
                    view!!.tvRetry.isEnabled = true
                })
        addSubscription(timer)
        // A retry tap requests another code; the countdown restarts only when sendCodeState
        // reports success.
        view!!.tvRetry.clicks().throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            //发送验证码

            vm.bindOldCode("mobile")
        }

    }

    override fun onDestroy() {
        hideSoftInput()
        super.onDestroy()
    }
}
