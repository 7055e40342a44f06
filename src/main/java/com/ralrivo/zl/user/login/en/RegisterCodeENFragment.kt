/*
 * Shows the verification-code step for an account passed in through the fragment arguments.
 * Building the view fills in the prompt, opens the keyboard on the code field and starts a
 * one-minute countdown that keeps the retry button disabled. Retry asks RegisterVm to resend the
 * code for the same account. registerCodeState then toasts the failure message or restarts the
 * countdown on success.
 */
package com.ralrivo.zl.user.login.en

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralrivo.zl.R
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.utils.showVToast
import com.ralrivo.zl.user.login.vm.RegisterVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.user_fragment_register_code_en.*
import java.util.concurrent.TimeUnit

class RegisterCodeENFragment : BaseFragment() {

    val vm: RegisterVm by lazy {
        val vm = ViewModelProviders.of(this).get(RegisterVm::class.java)
        vm
    }

    val dialog: FProgressDialog by lazy {
        val dialog = FProgressDialog()
        dialog
    }

    val account: String by lazy {
        // Falls back to an empty string when no argument was set; newInstance stores the account
        // under this same key.
        val account = arguments?.getString("bundle_key_account") ?: ""
        account
    }

    companion object {
        fun newInstance(account: String): RegisterCodeENFragment {
            val fragment = RegisterCodeENFragment()
            val bundle = Bundle()
            bundle.putString("bundle_key_account", account)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitData() {
        vm.registerCodeState.observe(this, Observer { status ->
            if (status is LoadSuccessStatus) {
                showVToast(getString(R.string.user_login_toast_code_sent_success))
                // A successful resend starts a fresh countdown, so retry is disabled again until
                // it completes.
                countDown()
            } else if (status is LoadFailStatus) {
                showVToast(status.msg)
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        iv_back!!.setOnClickListener { pop() }
        tvPwRouler.text = String.format(getString(R.string.user_login_format_send_code, account))
        showSoftInput(edtCode)
        countDown()
        // Retry stays disabled while a countdown runs, so another resend can only be asked for
        // after it finishes.
        tvRetry!!.setOnClickListener { vm.registerCode(account) }
    }

    /**
     * The timer emits 1 through 60, the first at once and then one per second, so the label reads
     * 59 down to 0; completion re-enables retry and restores its plain resend text.
     */
    fun countDown() {
        //Observer a integer count in 60s
        val disposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                tvRetry.isEnabled = false
            }
            .subscribe(
                { num ->
                    tvRetry.text = String.format(getString(R.string.user_login_format_resend),60-num)
                },
                {
                },
                {
                   tvRetry.isEnabled = true
                   tvRetry.text = getString(R.string.user_login_resend_code)
                }
            )
        addSubscription(disposable)
    }

    override fun getContentResource(): Int {
        return R.layout.user_fragment_register_code_en
    }
}
