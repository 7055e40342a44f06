/*
 * Drives the password step of a sign-up flow, using the account and code passed in as fragment
 * arguments. Typing keeps the Next button enabled only while the password field is non-empty. A
 * throttled click checks the password with StringUtils.isRegexPw, then shows a progress dialog and
 * calls vm.signUP. The registration result observed in onInitData dismisses that dialog and either
 * opens RegisterInfoENFragment or toasts the error. Separately, a RegisetNextEvent on the Rx bus
 * pushes RegisterBirthdayENFragment.
 */
package com.ralrivo.zl.user.login

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.RegisetNextEvent
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showVToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.login.en.RegisterBirthdayENFragment
import com.ralrivo.zl.user.login.en.RegisterInfoENFragment
import com.ralrivo.zl.user.login.vm.RegisterVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.user_fragment_register_pw.*

class RegisterPwENFragment : BaseFragment() {
    companion object {
        /**
         * The two keys written here must match the ones the lazy account and code properties read
         * back.
         */
        fun newInstance(account: String, code: String): RegisterPwENFragment {
            val fragment = RegisterPwENFragment()
            val bundle = Bundle()
            bundle.putString("bundle_key_account", account)
            bundle.putString("bundle_key_code", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Falls back to an empty string when there are no arguments or the key is absent, so signUP
    // never receives null.
    val account by lazy {
        arguments?.getString("bundle_key_account") ?: ""

    }
    val code by lazy {
        arguments?.getString("bundle_key_code") ?: ""
    }
    // One dialog instance is shared: the click handler shows it and the observer in onInitData
    // dismisses it.
    val dialog by lazy {
        FProgressDialog()
    }
    override fun getContentResource(): Int {
        return R.layout.user_fragment_register_pw
    }

    override fun onInitData() {
        // The dialog is dismissed before branching, so it closes on both outcomes; any other
        // DataCase subtype only dismisses it.
        vm.mRegisterState.observe(this, Observer { dc ->
            dialog.dismiss()
            when (dc) {
                is SuccessCase -> RegisterInfoENFragment().show(fragmentManager)
                is FailCase -> showVToast(dc.msg)
            }
        })
    }
    // Lazy, so using vm in onInitData above this declaration is fine; ViewModelProviders.of(this)
    // scopes it to this fragment.
    val vm by lazy {
        ViewModelProviders.of(this).get(RegisterVm::class.java)
    }
    override fun registerEvent() {
        // Runs on the bus event regardless of the signUP result and pushes the birthday step with
        // start.
        addRxBusEvent(RegisetNextEvent::class.java, Consumer {
            start(RegisterBirthdayENFragment.newInstance())
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        showSoftInput(edtPw)
        edtPw.textChanges()
            .subscribe {
                val enable = it.isNotEmpty()
                // Writes isEnabled only when it changes, so each keystroke does not reassign the
                // same state.
                if (btnNext.isEnabled != enable) {
                    btnNext.isEnabled = enable
                }
            }

        // throttleFirst passes the first click and drops the rest for one second; taps at 0 ms and
        // 300 ms send a single signUP.
        addSubscription(btnNext.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A password failing the regex shows a toast only: no dialog, no request.
                if (StringUtils.isRegexPw(edtPw.text.toString())) {
                    dialog.show(fragmentManager)
                    vm.signUP(account, code, edtPw.text.toString())
                } else {
                    showVToast(getString(R.string.user_login_error_pw))
                }
            })
    }
}
