/*
 * Runs an email sign-up screen by wiring its form views to RegisterVm and reacting to the view
 * model's LiveData results. onInitView checks input reactively and sends the verification-code and
 * sign-up requests, while onInitData observes the code result, the sign-up result and the
 * follow-up data load. A SuccessCase from sign-up calls vm.getGames(1), and that call's success
 * finishes the host activity; an ErrorCase opens RegisterInfoENFragment instead. The isSetEnable
 * flag is shared by the resend countdown and the account-text listener, so typing cannot re-enable
 * the code button while the countdown runs.
 */
package com.ralrivo.zl.user.login.en

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.login.vm.RegisterVm
import com.ralrivo.zl.user.setting.CommonH5Activity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import kotlinx.android.synthetic.main.user_fragment_register_en.*
import java.util.concurrent.TimeUnit

/**
 * VS注册
 */
class RegisterENFragment : BaseFragment() {
    private var thirdUserName: String = ""
    private var thirdUserType: String = ""
    private var thirdUserUuid: String = ""
    private var thirdUserUnionId: String = ""
    private var thirdUserAvatar: String = ""
    /**
     * Shown just before signUP is called and dismissed when socilCase emits, whatever the outcome.
     */
    val dialog: FProgressDialog by lazy {
        FProgressDialog()
    }
    /**
     * The view model is scoped to this fragment, so every observer below reads the same instance.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(RegisterVm::class.java)
    }
    companion object {
        fun newInstance() = RegisterENFragment()
    }

    override fun getContentResource(): Int = R.layout.user_fragment_register_en

    override fun onInitData() {
        // On success this confirms that a code was sent and starts the resend countdown; on
        // failure it turns the message into a toast.
        vm.registerCodeState.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    val string = getString(R.string.user_login_toast_get_code)
                    showSuccessToast(string)
                    countDown()
                }
                is LoadFailStatus -> {
                    // Two specific code values are mapped to localized strings, and any other msg
                    // is shown as it is.
                    if (it.msg!! == "1000104") {
                        val string = getString(R.string.user_login_toast_no_account)
                        showErrorToast(string)
                    } else if (it.msg!! == "1000101") {
                        val string = getString(R.string.user_login_toast_error_email_format)
                        showErrorToast(string)
                    } else {
                        showErrorToast(it.msg!!)
                    }


                }
            }
        })

        vm.socilCase.observe(this, Observer {
            // The progress dialog is closed for every case, because it was opened when the sign-up
            // tap was accepted.
            dialog.dismiss()
            when (it) {
                is SuccessCase -> {
                    // A successful sign-up is not the last step: the screen closes only when this
                    // load reports success through mData.
                    vm.getGames(1)
                }
                is ErrorCase -> {
                    // This case leads to a further registration-info dialog rather than an error
                    // toast.
                    RegisterInfoENFragment().show(fragmentManager)
                }
                is FailCase -> {

                    showErrorToast(it.msg!!)
                }
            }
        })

        vm.mData.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    it.data?.apply {
                        // The keyboard is hidden only for new users, but the activity finishes in
                        // both cases.
                        if (this.isIs_new) {
                            hideSoftInput()
                        }
                    }
                    activity?.finish()
                }
                is LoadFailStatus -> {
                }
            }
        })

    }


    override fun onInitView(savedInstanceState: Bundle?) {
        // The whole agreement string becomes one clickable span appended after a space, and
        // LinkMovementMethod is what routes taps to the span.
        val string = SpannableString(resources.getString(R.string.user_regist_service_protocol))
        string.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View?) {

                CommonH5Activity.startActivity(
                    context!!,
                    getString(R.string.user_login_register_agreement),
                    DomainConstant.h5_REGISTER_AGREEMENT
                )
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                // Recolours the span so it uses the app colour rather than the default link
                // colour.
                ds?.color = resources.getColor(R.color.color_3c3c3c)
            }
        }, 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvAgreement.append(" ")
        tvAgreement.append(string)
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        ivBack.setOnClickListener{
            pop()
        }
        tvAgreement.setOnClickListener {
            // A tap on the span already opened the page and left the link selected.
            if (tvAgreement.selectionStart != -1) return@setOnClickListener
            CommonH5Activity.startActivity(
                context!!,
                getString(R.string.user_login_register_agreement),
                DomainConstant.h5_REGISTER_AGREEMENT
            )
        }

        edtAccount
            .textChanges()
            .subscribe(object : Consumer<CharSequence> {
                override fun accept(it: CharSequence) {
                    // While the countdown runs, isSetEnable is false, so edits to the account
                    // field leave the code button disabled.
                    if (isSetEnable) {
                        tvCode.isEnabled = !TextUtils.isEmpty(it.toString())
                    }
                }

            })
        // throttleFirst drops repeated taps that come within one second of the first.
        tvCode.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.registerCode(edtAccount.text.toString())
            }

        Observable.combineLatest(edtAccount.textChanges(), edtCode.textChanges(), edtPw.textChanges(), Function3<CharSequence, CharSequence, CharSequence, Boolean> { t1, t2, t3 ->
            return@Function3 !TextUtils.isEmpty(t1.toString()) && t2.toString().length == 6 && t3.length > 5
        }).subscribe {
            btnNext.isEnabled = it
        }
        val disposable = btnNext.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The checks run in order (email format, age checkbox, password rule), and the
                // first failure shows a toast and stops, so the dialog and request happen only
                // when all three pass.
                if (!StringUtils.isEmail(edtAccount.text.toString())) {
                    val string = getString(R.string.user_login_toast_error_email_format)
                    showErrorToast(string)
                    return@subscribe
                }
                if (!cb.isChecked) {
                    val string = getString(R.string.user_login_toast_age)
                    showErrorToast(string)
                    return@subscribe
                }
                if (!StringUtils.isRegexPw(edtPw.text.toString())) {
                    showErrorToast(getString(R.string.user_login_error_pw))
                    return@subscribe
                }

                dialog.show(fragmentManager)
                vm.signUP(edtAccount.text.toString(), edtCode.text.toString(), edtPw.text.toString())
            }
        addSubscription(disposable)

    }


    var isSetEnable = true
    fun countDown() {
        // Emits 1 through 60, one second apart and starting at once, so the label counts down from
        // 59 to 0 through 60 - it.
        val disposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The button is disabled again on every tick, which overrides any enabling that
                // happened between ticks.
                isSetEnable = false
                tvCode.isEnabled = isSetEnable
            }

            .subscribe({
                tvCode.text = String.format(getString(R.string.user_login_format_resend), 60 - it)
            }, {
                // On error, only the flag is reset. The button re-enables on the next change to
                // the account text.
                isSetEnable = true

            }, {
                // On completion the flag, the enabled state and the label are all restored, so a
                // new code can be requested.
                isSetEnable = true

                tvCode.isEnabled = isSetEnable
                tvCode.text = getString(R.string.user_login_get_code)

            })
        addSubscription(disposable)


    }


}
