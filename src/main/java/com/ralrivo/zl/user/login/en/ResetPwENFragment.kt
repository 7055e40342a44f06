/*
 * Drives a password reset screen: the user enters an account, asks for a verification code, then
 * submits that code with a new password. Taps call ResetPwVm, and the fragment turns the two
 * LiveData results it observes, sendCodeState and resetCase, into toasts. A successful code
 * request locks the code button for 60 seconds, and the isSetEnable flag keeps the account field
 * from unlocking it early. A successful reset pops the fragment.
 */
package com.ralrivo.zl.user.login.en

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.login.vm.ResetPwVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import kotlinx.android.synthetic.main.user_fragment_reset_pw_en.*
import java.util.concurrent.TimeUnit

class ResetPwENFragment : BaseFragment() {
    /**
     * Lazy, so the ViewModel is fetched on first use and is scoped to this fragment.
     */
    val vm: ResetPwVm by lazy {
        ViewModelProviders.of(this).get(ResetPwVm::class.java)
    }
    companion object {
        fun newInstance(): ResetPwENFragment {
            val fragment = ResetPwENFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onInitData() {
        vm.sendCodeState.observe(this, Observer {

            // Two fixed message codes map to localized toasts; any other failure message is shown
            // unchanged.
            when (it) {
                is SuccessCase<*> -> {
                    showSuccessToast(getString(R.string.user_login_toast_get_code))
                    countDown()
                }
                is FailCase<String> -> {

                    if (it.msg!! == "1000104") {
                        showErrorToast(getString(R.string.user_login_toast_no_account))
                    } else if (it.msg!! == "1000101") {
                        showErrorToast(getString(R.string.user_login_toast_error_email_format))
                    } else {
                        showErrorToast(it.msg!!)
                    }


                }


            }
        })

        vm.resetCase.observe(this, Observer {

            // Failures use the same code mapping as the code request; only success differs,
            // because it closes the screen.
            when (it) {
                is SuccessCase<*> -> {
                    showSuccessToast(getString(R.string.user_login_password_reset_success))
                    pop()

                }
                is FailCase<String> -> {
                    if (it.msg!! == "1000104") {
                        showErrorToast(getString(R.string.user_login_toast_no_account))
                    } else if (it.msg!! == "1000101") {
                        showErrorToast(getString(R.string.user_login_toast_error_email_format))
                    } else {
                        showErrorToast(it.msg!!)
                    }
                }
            }
        })
    }

    /**
     * Stays false while the countdown runs, so typing in the account field cannot re-enable the
     * code button before the lockout ends.
     */
    var isSetEnable = true
    override fun onInitView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener {
            pop()
        }
        edtAccount.textChanges()
            .subscribe {
                if (isSetEnable)
                    tvCode.isEnabled = it.isNotEmpty()
            }

        // throttleFirst keeps only the first tap in each one-second window, so rapid taps send one
        // code request.
        tvCode.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.resetCode(edtAccount.text.toString())

            }

        // textChanges emits the current text on subscribe, so the button state is set at once. The
        // button is enabled only for a non-empty account, a code of exactly 6 characters and a
        // non-empty password.
        Observable.combineLatest(
            edtAccount.textChanges(),
            edtCode.textChanges(),
            edtPw.textChanges(),
            Function3<CharSequence, CharSequence, CharSequence, Boolean> { t1: CharSequence, t2: CharSequence, t3: CharSequence ->
                return@Function3 t1.isNotEmpty() && t2.length == 6 && t3.isNotEmpty()
            })
            .subscribe {
                btnNext.isEnabled = it
            }

        btnNext.setOnClickListener {

            vm.resetPw(edtAccount.text.toString(), edtPw.text.toString(), edtCode.text.toString())
        }
    }


    override fun getContentResource(): Int = R.layout.user_fragment_reset_pw_en

    // Locks the code button for 60 seconds and shows the remaining time on it
    fun countDown() {

        // Emits 1 through 60, one second apart, starting at once. The label therefore counts from
        // 59 (60 - 1) down to 0 (60 - 60) before completion restores the default text.
        val disposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                isSetEnable = false
                tvCode.isEnabled = false

            }
            .subscribe({

                tvCode.text =
                    String.format(getString(R.string.user_login_format_resend), 60 - it)
            }, {
                // On error only the flag is reset, so the button stays disabled until the next
                // account edit enables it again.
                isSetEnable = true
            }, {
                isSetEnable = true
                tvCode.isEnabled = true
                tvCode.text = getString(R.string.user_login_get_code)
            })

        addSubscription(disposable)

    }

    override fun onDestroy() {
        hideSoftInput()
        super.onDestroy()
    }
}
