/*
 * Lets a user who arrived through a third-party sign-in bind a mobile number. It requests a
 * verification code and then submits the number and code through RegisterVm, passing the type and
 * token taken from the arguments. onInitView wires RxBinding click and text streams to button
 * enablement and to the VM calls. onInitData observes the VM's LiveData to show toasts, start the
 * countdown or close the activity. isSetEnable is shared by the account text watcher and
 * countDown, so the code button stays disabled while a countdown runs.
 */
package com.ralrivo.zl.user.login

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.login.vm.RegisterVm
import com.ralrivo.zl.user.setting.CommonH5Activity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class RegisterBindMobileFragment : BaseFragment() {

    companion object {
        /**
         * Stores both values in the arguments Bundle. The lazy properties below read them back
         * under the same keys, so the keys here and there must stay in step.
         */
        fun newInstance(thirdUserType: String, new_user_token: String): RegisterBindMobileFragment {

            return RegisterBindMobileFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_key_type", thirdUserType)
                    putString("bundle_key_pw_token", new_user_token)
                }
            }
        }
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing. The value is read
     * lazily on first use, so the arguments must already be set by then.
     */
    val thirdUserType by lazy {
        arguments?.getString("bundle_key_type") ?: ""
    }

    val new_user_token by lazy {
        arguments?.getString("bundle_key_pw_token") ?: ""
    }

    override fun getContentResource() = R.layout.user_fragment_register_bind_mobile

    /**
     * A single dialog instance is reused: it is shown on each Next click and dismissed on every
     * register result.
     */
    val dialog by lazy {
        FProgressDialog()
    }

    val vm: RegisterVm by lazy {
        ViewModelProviders.of(this).get(RegisterVm::class.java)
    }

    override fun onInitData() {
        // A success result starts the resend countdown. A failure compares msg against two
        // specific codes, which map to localized toasts; any other msg is shown as it is.
        vm.bindCodeState.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast(getString(R.string.user_login_toast_code_sent_success))

                    // 开始倒计时
                    countDown()
                }
                is FailCase -> {
                    when {
                        it.msg!! == "1000104" -> showErrorToast((getString(R.string.user_login_toast_no_account)))
                        it.msg!! == "1000101" -> showErrorToast((getString(R.string.user_login_error_phone)))
                        else -> showErrorToast(it.msg!!)
                    }
                }
            }
        })

        vm.mRegisterState.observe(this, Observer {
            // Dismissed before branching, so the dialog closes on both success and failure.
            dialog.dismiss()
            when (it) {
                is SuccessCase -> {
                    hideSoftInput()
                    // RESULT_OK is set before finishing so the calling activity receives it. On
                    // API 21 and above, finishAfterTransition lets any exit transition run first.
                    activity?.setResult(Activity.RESULT_OK)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity?.finishAfterTransition()
                    } else {
                        activity?.finish()
                    }
                }
                is FailCase -> showErrorToast(it.msg!!)
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens a single page.
        addSubscription(
                requireView().findViewById<TextView>(R.id.fuwu).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            CommonH5Activity.startActivity(context!!, getString(R.string.user_login_register_agreement), DomainConstant.H5_REGISTER_AGREEMENT)
                        })

        addSubscription(
                requireView().findViewById<TextView>(R.id.yinsi).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            CommonH5Activity.startActivity(context!!, "隐私政策", DomainConstant.H5_REGISTER_PRIVACY)
                        })

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            pop()
        }

        // Enables the code button only when the account has exactly 11 characters, so a
        // 10-character entry keeps it disabled. This is skipped while isSetEnable is false, so
        // typing during a countdown cannot re-enable the button.
        addSubscription(requireView().findViewById<EditTextField>(R.id.edtAccount).textChanges()
                .subscribe {
                    if (isSetEnable)
                        requireView().findViewById<TextView>(R.id.tvCode).isEnabled = it.toString().length == 11
                })

        // combineLatest emits only after both fields have emitted. textChanges emits the current
        // text on subscribe, so Next gets its state at once. Next is enabled when the account is
        // non-empty and the code has exactly 6 characters, e.g. 5 keeps it disabled.
        addSubscription(
                Observable.combineLatest(
                        requireView().findViewById<EditTextField>(R.id.edtAccount).textChanges(),
                        requireView().findViewById<EditTextField>(R.id.edtCode).textChanges(),
                        BiFunction { t1: CharSequence, t2: CharSequence ->
                            t1.toString().isNotEmpty() && t2.toString().length == 6
                        }
                ).subscribe {
                    requireView().findViewById<TextView>(R.id.btnNext).isEnabled = it
                }
        )

        addSubscription(
                requireView().findViewById<TextView>(R.id.tvCode).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Requests a code for the account text as it is at click time. The
                            // result comes back through bindCodeState, which starts the countdown
                            // on success.
                            vm.thirdCode(thirdUserType, requireView().findViewById<EditTextField>(R.id.edtAccount).text.toString(), new_user_token)
                        }
        )

        addSubscription(
                requireView().findViewById<TextView>(R.id.btnNext).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The dialog is shown before the request, and the mRegisterState
                            // observer dismisses it.
                            dialog.show(fragmentManager!!)
                            vm.bindMobile(thirdUserType,
                                    requireView().findViewById<EditTextField>(R.id.edtAccount).text.toString(),
                                    requireView().findViewById<EditTextField>(R.id.edtCode).text.toString(),
                                    new_user_token)
                        }
        )
    }

    private var mScrollY = 0

    /**
     * Set to false for as long as countDown's interval runs, and back to true when the interval
     * completes or fails.
     */
    var isSetEnable = true

    /**
     * Runs a 60-second resend countdown. intervalRange(1, 60, 0, 1s) emits 1..60, the first at
     * once and then one per second, so the label shows 60 - it, from 59 down to 0. On completion
     * the code button is enabled again for an 11-character account, and its colour and label are
     * restored.
     */
    fun countDown() {
        // Captured before the ticks recolour the label, so that completion can restore the
        // original ColorStateList.
        val codeColors = requireView().findViewById<TextView>(R.id.tvCode).textColors
        addSubscription(
                Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Runs on subscribe, before the first tick. It locks the code button
                            // and moves focus to the code field.
                            isSetEnable = false

                            requireView().findViewById<TextView>(R.id.tvCode).isEnabled = false
                            requireView().findViewById<EditTextField>(R.id.edtCode).isFocusable = true
                            requireView().findViewById<EditTextField>(R.id.edtCode).requestFocus()
                        }
                        .doOnDispose { }
                        .subscribe({
                            requireView().findViewById<TextView>(R.id.tvCode).setTextColor(Color.parseColor("#bbbbbb"))
                            requireView().findViewById<TextView>(R.id.tvCode).text = String.format(getString(R.string.user_login_format_after_resend2), 60 - it)
                        }, {
                            // On error only the flag is reset, so a later account edit can enable
                            // the button through the text watcher.
                            isSetEnable = true
                        }, {
                            isSetEnable = true

                            // Re-checks the account length at completion, because edits made
                            // during the countdown were ignored by the text watcher.
                            requireView().findViewById<TextView>(R.id.tvCode).isEnabled = requireView().findViewById<EditTextField>(R.id.edtAccount).text.toString().length == 11
                            requireView().findViewById<TextView>(R.id.tvCode).setTextColor(codeColors)
                            requireView().findViewById<TextView>(R.id.tvCode).text = getString(R.string.user_login_get_code)
                        })
        )
    }

    override fun onDestroy() {
        // Hides the keyboard before super.onDestroy tears the fragment down.
        hideSoftInput()
        super.onDestroy()
    }

}
