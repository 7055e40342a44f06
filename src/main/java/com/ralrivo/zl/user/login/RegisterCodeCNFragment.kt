/*
 * Second step of sign-up: a screen where the user types the verification code sent to an account.
 * The account arrives through newInstance's arguments. Clicks on the buttons call RegisterVm, and
 * the fragment observes two of its LiveData results: a finished sign-up closes the activity, and a
 * successful code resend restarts the 60-second resend countdown. Back actions go through a
 * confirm dialog that ends the activity.
 */
package com.ralrivo.zl.user.login

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.getStatusBarHeight
import com.ralrivo.zl.framwork.utils.getVirNavBarHeight
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.login.vm.RegisterVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.user_fragment_register_code_cn.*
import java.util.concurrent.TimeUnit

class RegisterCodeCNFragment : BaseFragment() {
    override fun getContentResource() = R.layout.user_fragment_register_code_cn

    companion object {
        /**
         * Builds the fragment and stores the account under the same key that the account property
         * reads back.
         */
        fun newInstance(account: String): RegisterCodeCNFragment {
            val fragment = RegisterCodeCNFragment()
            val bundle = Bundle()
            bundle.putString("bundle_key_account", account)
            fragment.arguments = bundle
            return fragment
        }
    }

    val account: String by lazy {
        // Falls back to an empty string when the fragment was created without arguments.
        arguments?.getString("bundle_key_account") ?: ""
    }

    val vm: RegisterVm by lazy {
        ViewModelProviders.of(this)[RegisterVm::class.java]
    }

    override fun onInitData() {
        // The keyboard is hidden on every result. Only SuccessCase and FailCase are handled, so
        // any other state changes nothing but the keyboard.
        vm.mRegisterState.observe(this,
            Observer { dc ->
                hideSoftInput()
                if (dc is SuccessCase) activity?.finish()
                else if (dc is FailCase) {
                    showErrorToast(dc.msg!!)
                }
            })

        // A failed resend makes tvRetry clickable again at once, with the same color and text as
        // the end of countDown.
        vm.registerCodeState.observe(this,
            Observer { status ->
                if (status is LoadSuccessStatus) {
                    showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                    countDown()
                } else if (status is LoadFailStatus) {
                    showErrorToast(status.msg)
                    tvRetry.isEnabled = true
                    tvRetry.setTextColor(Color.parseColor("#24bcbe"))
                    tvRetry.text = getString(R.string.user_login_resend_code)
                }
            })
    }

    private var dialog: VDialog? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // Starts the countdown right away, because the first code is expected to be sent before
        // this screen opens.
        countDown()
        iv_back.setOnClickListener {
            pop()
        }
        showSoftInput(edtCode)
        // The Next button stays disabled until the code view reports a finished entry, and the
        // entered code is kept for signUP.
        edtCode.setOnCodeFinishListener {
            code = it
            btnNext.isEnabled = true
        }


        // throttleFirst drops repeated taps within one second, so a double tap opens only one
        // dialog or sends only one request.
        iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showBackDialog()
        }.let {
            addSubscription(it)
        }


        tvRetry.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            vm.registerCode(account)
        }.let {
            addSubscription(it)
        }

        btnNext.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            vm.signUP(account, code, "")
        }.let {
            addSubscription(it)
        }

        tvHotLine.text = Html.fromHtml(resources.getString(R.string.user_regist_hotline))
        tvHotLine.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ClipBoardUtils.copy("123456789")
            showSuccessToast("客服QQ复制成功")
        }.let {
            addSubscription(it)
        }

        // Once laid out, push the hotline text towards the bottom of the screen
        tvHotLine.postDelayed({
            // mScrollY is where the bottom of btnNext sits, measured from the top of the screen.
            // The 50 ms delay lets the views be measured first.
            mScrollY = scrollview.top + getStatusBarHeight() + btnNext.bottom
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topToBottom = R.id.scrollview
            // Leaves 35dp plus the navigation bar below the hotline. For example, with a 2000px
            // screen, mScrollY 900, a 50px hotline, 105px for 35dp and a 120px nav bar, the margin
            // is 2000 − 900 − 50 − 105 − 120 = 825px.
            params.topMargin =
                Utils.app.resources.displayMetrics.heightPixels - mScrollY - tvHotLine.height - getDp2px(
                    35
                ) - getVirNavBarHeight()
            tvHotLine.layoutParams = params
        }, 50)
    }

    private var code: String = ""

    private var mScrollY = 0

    /**
     * Returns true so the back press is consumed, and the dialog decides whether to leave.
     */
    override fun onBackPressedSupport(): Boolean {
        showBackDialog()
        return true
    }

    private fun showBackDialog() {
        dialog = VDialog.Builder(context)
            .subTitle("注册还未完成，\n确定返回将注册失败？")
            .widthPadding(getDp2px(46))
            .mainButton(R.string.confirm).onMainButtonClick {
                // On Android 5.0 (Lollipop) and later, the activity finishes with its exit
                // transition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) activity?.finishAfterTransition()
                else activity?.finish()
            }
            .cancelButton(R.string.cancle).onCancelClick {
                dialog?.dismiss()
            }.build()
        dialog?.show()
    }

    /**
     * Emits 1 to 60, the first value at once and then one per second, so the label counts from 59
     * down to 0. When the last value is emitted, the complete callback re-enables the button.
     * Errors are ignored. Each call adds a new subscription to the fragment's list.
     */
    fun countDown() {
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                tvRetry.isEnabled = false
            }
            .subscribe ({
                tvRetry.setTextColor(Color.parseColor("#999999"))
                tvRetry.text = String.format(getString(R.string.user_login_format_send_code), 60 - it)
            }, {

            }, {
                tvRetry.setTextColor(Color.parseColor("#24bcbe"))
                tvRetry.isEnabled = true
                tvRetry.text = getString(R.string.user_login_resend_code)
            }).let {
                addSubscription(it)
            }
    }
}
