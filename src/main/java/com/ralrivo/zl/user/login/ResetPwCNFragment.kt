/*
 * Runs a password-reset screen: the user types an 11-digit phone number, requests a verification
 * code, then enters a 6-digit code and a new password. RxBinding streams on the text fields and
 * buttons decide which buttons are enabled, and clicks call ResetPwVm. onInitData observes the
 * view model's sendCodeState and resetCase to show toasts, start a 60-second resend countdown, or
 * leave the screen. The isSetEnable flag is shared between the phone-text subscription and
 * countDown, so typing cannot re-enable the code button while the countdown runs.
 */
package com.ralrivo.zl.user.login

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.getStatusBarHeight
import com.ralrivo.zl.framwork.utils.getVirNavBarHeight
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.user.login.vm.ResetPwVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import kotlinx.android.synthetic.main.user_fragment_reset_pw_cn.*
import java.util.concurrent.TimeUnit

class ResetPwCNFragment : BaseFragment() {

    companion object {
        /**
         * Returns a fragment with an empty arguments Bundle.
         */
        fun newInstance(): ResetPwCNFragment {
            return ResetPwCNFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Created lazily on first use and scoped to this fragment through ViewModelProviders.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(ResetPwVm::class.java)
    }

    /**
     * False while the resend countdown runs; the phone-text subscription leaves tvCode alone until
     * it is true again.
     */
    var isSetEnable = true

    override fun onInitData() {

        with(vm) {
            // On success, starts the countdown; on failure, the message is matched against two
            // server codes for localized text, and any other message is shown as it is.
            sendCodeState.observe(this@ResetPwCNFragment, Observer {
                if (it is SuccessCase) {
                     showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                    countDown()
                } else if (it is FailCase) {
                    when (it.msg!!) {
                        "1000104" -> {
                             showErrorToast(getString(R.string.user_login_toast_no_account))
                        }
                        "1000101" -> {
                             showErrorToast(getString(R.string.user_login_error_phone))
                        }
                        else -> {
                             showErrorToast(it.msg!!)
                        }
                    }
                }
            })

            // A successful reset pops this screen after the toast.
            resetCase.observe(this@ResetPwCNFragment, Observer {
                if (it is SuccessCase) {
                    showSuccessToast(getString(R.string.user_login_password_reset_success))
                    pop()
                } else if (it is FailCase) {
                    when (it.msg!!) {
                        "1000104" -> {
                             showErrorToast(getString(R.string.user_login_toast_no_account))
                        }
                        "1000101" -> {
                             showErrorToast(getString(R.string.user_login_error_phone))
                        }
                        else -> {
                             showErrorToast(it.msg!!)
                        }
                    }
                }
            })
        }

    }

    /**
     * Offset from the top of the screen down to the bottom of btnNext, measured in the delayed
     * layout pass below.
     */
    private var mScrollY: Int = 0

    override fun onInitView(savedInstanceState: Bundle?) {

        iv_back.setOnClickListener {
            pop()
        }

        // For example, a 10-character number keeps the code button disabled and an 11-character
        // one enables it, unless a countdown is running.
        addSubscription(edtAccount
            .textChanges()
            .subscribe {
                if (isSetEnable)
                    tvCode.isEnabled = it.length == 11
            })

        // throttleFirst keeps the first tap and drops any others within the next second, so fast
        // repeated taps send one request.
        addSubscription(tvCode
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.resetCode(edtAccount.text.toString())
            })


        // combineLatest emits only once all three fields have emitted; textChanges emits the
        // current text on subscribe, so the button state is set at once. For example, an 11-digit
        // phone, a 5-character code and any password give false.
        addSubscription(Observable.combineLatest(
            edtAccount.textChanges(),
            edtCode.textChanges(),
            edtPw.textChanges(),
            Function3 { phone: CharSequence, code: CharSequence, password: CharSequence ->

                phone.length == 11 && code.length == 6 && password.isNotEmpty()
            }
        )
            .subscribe {
                btnNext.isEnabled = it
            })

        addSubscription(btnNext
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.resetPw(edtAccount.text.toString(),edtPw.text.toString(),edtCode.text.toString())
            })

        //客服电话
        tvHotLine.text =
            Html.fromHtml(resources.getString(R.string.user_regist_hotline))
        // Copies a fixed string to the clipboard and confirms it with a toast.
        addSubscription(tvHotLine.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ClipBoardUtils.copy("123456789")
            showSuccessToast("客服QQ复制成功")
        })

        // Delayed by 50 ms so the views have been laid out and their top, bottom and height values
        // are not zero.
        tvHotLine.postDelayed({
            mScrollY = getStatusBarHeight()+scrollview.top + btnNext.bottom
            tvHotLine.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToBottom = R.id.scrollview
                // The margin is the screen height minus the content above, the hotline's own
                // height, 35 dp and the navigation bar, which places the hotline near the bottom
                // of the screen.
                topMargin = Utils.app.resources.displayMetrics.heightPixels - (mScrollY + tvHotLine.height + getDp2px(35) + getVirNavBarHeight())
            }
        }, 50)
    }

    /**
     * intervalRange(1, 60, 0, 1) emits 1 to 60, one per second, with the first value at once; the
     * label shows 60 - it, so 59 on the first tick and 0 on the last.
     */
    fun countDown() {
        addSubscription(
            Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {

                }
                .doOnSubscribe {
                    // Runs on subscribe, before the first tick, so the button is locked at once
                    // and the cursor moves to the code field.
                    isSetEnable = false
                    tvCode.isEnabled = false
                    edtCode.isFocusable = true
                    edtCode.requestFocus()
                }
                .subscribe({
                    tvCode.setTextColor(Color.parseColor("#bbbbbb"))
                    tvCode.text = String.format(getString(R.string.user_login_format_after_resend2), 60 - it)
                }, {
                    // On error, only the flag is reset.
                    isSetEnable = true

                }, {
                    // This runs after the 60th tick. It restores the button, its colour and its
                    // label so that a new code can be requested.
                    isSetEnable = true
                    tvCode.setTextColor(Color.parseColor("#24bcbe"))
                    tvCode.isEnabled = edtAccount.text.length == 11
                    tvCode.text = getString(R.string.user_login_get_code)
                }
                )
        )
    }

    override fun onDestroy() {
        // Hides the keyboard before the base class tears down the fragment.
        hideSoftInput()
        super.onDestroy()

    }
    override fun getContentResource(): Int {
        return R.layout.user_fragment_reset_pw_cn
    }

}
