/*
 * Lets the user bind an email address to the account through a code request followed by a bind
 * request. onInitView connects the views to click and text streams, which call ModifyVm.bindCode
 * and bindAccount. onInitData observes the view model's two result streams. A successful code send
 * starts countDown, which locks the request button for about a minute by clearing the shared
 * isSetEnable flag. A successful bind writes the email into the first stored UserInfoBean, posts
 * an UpdateUserInfoEvent on RxBus and closes the screen.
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
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.user.profile.vm.ModifyVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.user_fragment_bind_email.*
import java.util.concurrent.TimeUnit

class BindEmailFragment : BaseFragment() {

    /**
     * Scoped to this fragment and created on first access, so onInitData and onInitView work with
     * the same instance.
     */
    val vm: ModifyVm by lazy {
        ViewModelProviders.of(this).get(ModifyVm::class.java)
    }

    private var userInfo: UserInfoBean? = null

    /**
     * 倒计时期间为 false，此时输入邮箱不再改变获取验证码按钮的状态
     */
    var isSetEnable = true

    override fun onInitData() {
        vm.sendCodeState.observe(this, Observer { dataCase ->
            when (dataCase) {
                is SuccessCase -> {
                    showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                    // The countdown starts only once the send is confirmed, so a failed request
                    // leaves the button usable at once.
                    countDown()
                }

                is FailCase -> showErrorToast(msg = dataCase.msg!!)

                is ErrorCodeCase -> {
                    // Any ErrorCodeCase is reported as a bad email format, whatever code it
                    // carries.
                    showErrorToast(msg = getString(R.string.user_login_toast_error_email_format))
                }

            }
        })

        vm.bindAccountCase.observe(this, Observer { dataCase ->
            when (dataCase) {
                is SuccessCase -> {
                    val box = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                    //更新用户Email
                    val bean = box.query().build().findFirst()
                    bean?.let {
                        it.email= edtEmail.text.toString()
                    }
                    box.put(bean)

                    RxBus.getDefault().post(UpdateUserInfoEvent(bean))

                    showSuccessToast(msg = getString(R.string.user_profile_bind_success))

                    // Pops the fragment and also finishes the host activity.
                    onBackPressedSupport()
                    activity?.finish()

                }
                is FailCase -> showErrorToast(msg = dataCase.msg!!)
            }
        })
    }

    @SuppressLint("CheckResult", "ResourceAsColor")
    override fun onInitView(savedInstanceState: Bundle?) {

        // Needs arguments holding a non-null bean under this key; a fragment built by
        // newInstance(null) fails on the second !!.
        userInfo = arguments!!.getParcelable<UserInfoBean>("bundle_key_userinfo")!!

        btnNext.text = resources.getString(R.string.user_profile_email_bind)
        edtEmail.hint = resources.getString(R.string.user_login_hint_enter_email)

        //请求验证码
        tvCode.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // throttleFirst lets through only the first tap in each one-second window, so
                // quick double taps send one request.
                vm.bindCode(edtEmail.text.toString())
            }

        /**
         * 根据邮箱输入控制获取验证码按钮是否可点击
         */
        edtEmail.textChanges().subscribe {
            // While the countdown runs, typing leaves the button alone; clearing the field
            // mid-countdown keeps it disabled and grey.
            if (isSetEnable) {
                if (it.isNotEmpty()) {
                    tvCode.isEnabled = true
                    tvCode.setTextColor(resources.getColor(R.color.color_24BCBE))
                } else {
                    tvCode.isEnabled = false
                    tvCode.setTextColor(resources.getColor(R.color.color_bbbbbb))

                }
            }
        }
        /**
         * 控制绑定按钮是否可点击的标志
         */
        val subscribe = Observable.combineLatest<CharSequence, CharSequence, Boolean>(
            edtEmail.textChanges(),
            edtCode.textChanges(),
            BiFunction<CharSequence, CharSequence, Boolean> { label, value ->
                label.isNotEmpty() && value.length == 6
            }
        ).subscribe { enable ->
            btnNext.isEnabled = enable
        }
        // combineLatest emits once both fields have emitted, and textChanges emits the current
        // text on subscribe, so the state is set at once; an email with "12345" gives false, and a
        // sixth digit gives true.
        addSubscription(subscribe)

        //绑定
        btnNext.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.bindAccount(
                    edtEmail.text.toString(),
                    edtCode.text.toString(),
                    "email"
                )
            }

    }

    fun countDown() {
        // Emits 1 to 60, the first at once and then one a second, so the label counts 59 down to 0
        // before completion restores the button.
        val subscribe = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on every tick, keeping the button locked and focus on the code field.
                isSetEnable = false
                tvCode.isEnabled = false
                edtCode.isFocusable = true
                edtCode.requestFocus()

            }
            .subscribe({
                tvCode.setTextColor(Color.parseColor("#bbbbbb"))
                tvCode.text = String.format(
                    getString(R.string.user_login_format_after_resend2), 60 - it

                )
            }, {
                // On error the flag is cleared, but the button stays disabled until the email text
                // changes.
                isSetEnable = true

            }, {
                isSetEnable = true
                tvCode.apply {

                    // The colour is not restored here; the email watcher recolours the button on
                    // the next text change.
                    isEnabled = true
                    text = getString(R.string.user_login_get_code)
                }
            })
        addSubscription(subscribe)

    }

    override fun onDestroy() {
        hideSoftInput()
        super.onDestroy()
    }

    override fun getContentResource(): Int = R.layout.user_fragment_bind_email

    companion object {
        /**
         * Stores userInfo under the key that onInitView reads.
         */
        fun newInstance(userInfo: UserInfoBean?): BindEmailFragment {
            val fragment = BindEmailFragment()

            val bundle = Bundle()
            bundle.putParcelable("bundle_key_userinfo", userInfo)

            fragment.arguments = bundle
            return fragment
        }

    }

}
