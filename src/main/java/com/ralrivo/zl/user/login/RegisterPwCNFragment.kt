/*
 * Lets the user set a password for a newly registered account, or skip that step. onInitView wires
 * three click and text streams: typing toggles the next button, and next validates the password,
 * shows a progress dialog and calls vm.setPassword with the password token. The outcome comes back
 * through vm.mRegisterPwdState, observed in onInitData: success returns RESULT_OK and closes the
 * activity, and failure shows an error toast. newInstance is what puts the account and token into
 * the arguments that the lazy properties read.
 */
package com.ralrivo.zl.user.login

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.component.edittext.PasswordVisibleText
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.login.vm.RegisterVm

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class RegisterPwCNFragment : BaseFragment() {

    val account by lazy {
        arguments?.getString("bundle_key_account")?:""
    }

    /**
     * Falls back to an empty string when there are no arguments or the key is absent, and that
     * value is still passed to setPassword.
     */
    val password_token by lazy {
        arguments?.getString("bundle_key_pw_token")?:""
    }

    val dialog by lazy {
        FProgressDialog()
    }


    val vm by lazy {
        ViewModelProviders.of(this).get(RegisterVm::class.java)
    }

    override fun onInitData() {
        // The dialog is dismissed before branching, so the progress indicator closes on failure as
        // well as on success.
        vm.mRegisterPwdState.observe(this, Observer { dc ->
            dialog.dismiss()
            when (dc) {
                is SuccessCase -> {
                    hideSoftInput()
                    showSuccessToast(getString(R.string.user_regist_set_pw_success))
                    activity?.setResult(Activity.RESULT_OK)
                    // finishAfterTransition needs API 21 (Lollipop); older devices call finish
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity?.finishAfterTransition()
                    } else {
                        activity?.finish()
                    }
                }
                is FailCase -> showErrorToast(dc.msg!!)
            }
        })
    }

    override fun getContentResource(): Int {
        return R.layout.user_fragment_register_pw
    }

    /**
     * Returns true for every back press, marking it as handled by this fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        showSoftInput(requireView().findViewById<PasswordVisibleText>(R.id.edtPw))

        addSubscription(requireView().findViewById<TextView>(R.id.tv_pass).clicks()
                .throttleFirst(1,TimeUnit.SECONDS).subscribe {
                    activity?.setResult(Activity.RESULT_OK)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity?.finishAfterTransition()
                    } else {
                        activity?.finish()
                    }
                })

        addSubscription(requireView().findViewById<PasswordVisibleText>(R.id.edtPw).textChanges().subscribe {
            // the next button is enabled only while a password has been typed
            val enable = it.length > 0
            requireView().findViewById<TextView>(R.id.btnNext).let {
                // The button is only updated when its state changes; typing a second character
                // leaves it enabled without another setEnabled call.
                if (it.isEnabled != enable) {
                    requireView().findViewById<TextView>(R.id.btnNext).setEnabled(enable)
                }

            }
        })


        addSubscription(requireView().findViewById<TextView>(R.id.btnNext).clicks()
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a password that passes isRegexPw opens the dialog and sends the
                    // request; otherwise just an error toast is shown.
                    if (StringUtils.isRegexPw(requireView().findViewById<PasswordVisibleText>(R.id.edtPw).text.toString())) {
                        dialog.show(fragmentManager)
                        vm.setPassword(requireView().findViewById<PasswordVisibleText>(R.id.edtPw).text.toString(), password_token)
                    } else {
                        showErrorToast(getString(R.string.user_login_error_pw))
                    }
                })
    }

    companion object {

        /**
         * The bundle keys here must match the ones read by account and password_token.
         */
        fun newInstance(account:String,password_token:String): RegisterPwCNFragment {
            val fragment = RegisterPwCNFragment()
            val bundle = Bundle()
            bundle.putString("bundle_key_account",account)
            bundle.putString("bundle_key_pw_token",password_token)
            fragment.arguments = bundle
            return fragment
        }
    }

}
