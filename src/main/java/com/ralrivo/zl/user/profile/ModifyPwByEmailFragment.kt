/*
 * Resets the user's password with a code sent to their email. newInstance packs the user into the
 * arguments, and onInitView force-reads it back, so the fragment must be built that way. Taps ask
 * ModifyVm to send a code or set the password, and its two LiveData results are observed in
 * onInitData. A confirmed send starts a 60-second resend countdown, and a confirmed password
 * change closes the host activity. The submit button is enabled only while the code field holds
 * six characters and the password is non-empty.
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
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.profile.vm.ModifyVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.user_fragment_modify_pw_email.*
import java.util.concurrent.TimeUnit

class ModifyPwByEmailFragment : BaseFragment() {

    private lateinit var userInfo: UserInfoBean

    val vm: ModifyVm by lazy {
        ViewModelProviders.of(this).get(ModifyVm::class.java)
    }

    companion object {
        fun newInstance(userInfo: UserInfoBean?): ModifyPwByEmailFragment {
            val fragment = ModifyPwByEmailFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundle_key_userinfo", userInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_fragment_modify_pw_email
    }

    override fun onInitData() {
        vm.sendCodeState.observe(this, Observer {
            if (it is SuccessCase) {
                showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                // The countdown starts only after the send is confirmed, not on the tap itself, so
                // a failed send leaves the button usable.
                countDown()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })
        vm.setPwCase.observe(this, Observer {
            if (it is SuccessCase) {
                hideSoftInput()
                showSuccessToast(getString(R.string.user_login_password_set_success))
                // Finishing the activity, not just popping this fragment, ends the whole password
                // flow.
                activity?.finish()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })
    }

    /**
     * False from the moment a countdown subscribes until it completes or errors.
     */
    var isSetEnable = true

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Throws if the fragment was created without newInstance or with a null user.
        userInfo = arguments!!.getParcelable<UserInfoBean>("bundle_key_userinfo")!!
        tvAccount.text = StringUtils.formatEmailMassk(userInfo.email?:"")

        // throttleFirst drops extra taps within one second, so rapid clicks send one request.
        tvCode.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    vm.bindOldCode("email")
                }
        // RxBinding's textChanges emits the current text on subscribe, so the button state is set
        // at once and then rechecked on every edit of either field.
        Observable.combineLatest(edtCode.textChanges(), edtPw.textChanges(), BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 ->
            t1.toString().length == 6 && t2.toString().isNotEmpty()
        }).subscribe {
            btnNext.isEnabled = it
        }
        btnNext.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    vm.setPw(userInfo.email!!,edtPw.text.toString(),edtCode.text.toString())
                }
    }

    /**
     * 倒计时计算
     */
    fun countDown() {

        // Emits 1 through 60, the first immediately and then once per second; the label shows 60 -
        // it, counting 59 down to 0 before completion restores the button.
        val disposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isSetEnable = false
                    tvCode.setEnabled(false)
                    edtCode.isFocusable = true
                    edtCode.requestFocus()
                }
                .subscribe({
                    tvCode.setTextColor(Color.parseColor("#bbbbbb"))
                    tvCode.text = String.format(this.getString(R.string.user_login_format_after_resend2), 60 - it)
                }, {
                    isSetEnable = true
                }, {
                    isSetEnable = true
                    tvCode.setEnabled(true)
                    tvCode.text = getString(R.string.user_login_get_code)
                })
        // Registers the timer with the base fragment so it is not left running on its own.
        addSubscription(disposable)
    }

    override fun onDestroy() {
        hideSoftInput()

        super.onDestroy()
    }
}
