/*
 * Lets the user bind a phone number for the first time by requesting a verification code and then
 * submitting the number with that code. Input listeners enable the code button and the confirm
 * button, and clicks call ModifyVm. The ViewModel's LiveData results come back to the observers
 * set in onInitData. A code sent successfully starts a 60-second countdown, which uses isSetEnable
 * to block the text listener from re-enabling the code button. A successful bind writes the number
 * to the locally stored user, broadcasts the change and closes the host activity with RESULT_OK.
 */
package com.ralrivo.zl.user.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.DataCase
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
import java.util.concurrent.TimeUnit

/**
 * 需求：初次绑定手机号
 */
class BindMobileFragment : BaseFragment() {

    private var userInfo: UserInfoBean? = null

    /**
     * Created on first access, scoped to this fragment, so both observers and the click handlers
     * share one instance.
     */
    val vm: ModifyVm by lazy {
        ViewModelProviders.of(this).get(ModifyVm::class.java)
    }

    companion object {
        /**
         * Stores userInfo under the key that onInitView reads back.
         */
        fun newInstance(userInfo: UserInfoBean?): BindMobileFragment {
            val fragment = BindMobileFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundle_key_userinfo", userInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentResource(): Int = R.layout.user_fragment_modify_mobile_second

    override fun onInitData() {
        // A SuccessCase shows a toast and starts the countdown. A FailCase shows its message, and
        // the !! throws if that message is null. An ErrorCodeCase shows the invalid-phone text.
        // Any other case is ignored.
        vm.sendCodeState.observe(this, Observer { dc ->
            run {

                when (dc) {
                    is SuccessCase -> {
                        showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                        countDown()
                    }
                    is FailCase -> {
                        showErrorToast(dc.msg!!)
                    }
                    is ErrorCodeCase ->
                        showErrorToast(getString(R.string.user_login_error_phone))
                    else -> {
                    }
                }


            }
        })

        vm.bindAccountCase.observe(this, Observer { dc ->
            run {
                when (dc) {
                    is SuccessCase -> {
                        // Treats the first UserInfoBean in the local box as the current user and
                        // saves it back after updating the mobile field.
                        val userInfoBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                        val users = userInfoBox.query().build().findFirst()
                        if (users!=null) {
                            users!!.mobile = requireView().findViewById<EditTextField>(R.id.edtAccount).text.toString()
                        }
                        userInfoBox.put(users)
                        //更新用户信息
                        RxBus.getDefault().post(UpdateUserInfoEvent(users))
                        showSuccessToast(getString(R.string.user_profile_bind_success))
                        // Pops this fragment, then marks the host activity's result OK and
                        // finishes it.
                        onBackPressedSupport()
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                    is FailCase -> {
                        showErrorToast(dc.msg!!)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Requires newInstance to have supplied a non-null user, and the !! throws otherwise.
        userInfo = arguments!!.getParcelable("bundle_key_userinfo")!!

        requireView().findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.user_bind_mobile)
        requireView().findViewById<TextView>(R.id.btnNext).text = resources.getString(R.string.user_bind_confirm)
        // 输入框提示文字
        requireView().findViewById<EditTextField>(R.id.edtAccount).hint = getString(R.string.user_login_hint_enter_phone)
        // Only the first tap in each one-second window triggers a request, and it sends whatever
        // is currently typed in edtAccount.
        requireView().findViewById<TextView>(R.id.tvCode).run {
            //发送验证码
            clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //获取验证码
                    vm.bindCode(requireView().findViewById<EditTextField>(R.id.edtAccount).text.toString())
                }
        }

        requireView().findViewById<EditTextField>(R.id.edtAccount).run {

            //当手机号长度等于11时，获取验证码按钮为可用状态
            textChanges().subscribe {
                // isSetEnable is false while the countdown runs, so typing cannot re-enable the
                // code button mid-countdown. The button is enabled only when the text is exactly
                // 11 characters long.
                if (isSetEnable) {
                    requireView().findViewById<TextView>(R.id.tvCode).isEnabled = it.toString().length == 11
                }
            }
        }

        // textChanges emits the current text on subscription, so the confirm button is enabled or
        // disabled immediately. It is enabled only for an 11-character number and a 6-character
        // code, for example 11 and 5 gives disabled.
        val reg = Observable.combineLatest(
            requireView().findViewById<EditTextField>(R.id.edtAccount).textChanges(),
            requireView().findViewById<EditTextField>(R.id.edtCode).textChanges(),
            BiFunction<CharSequence, CharSequence, Boolean> { account, pwd ->
                (account.length == 11) && pwd.toString().length == 6
            })
            .subscribe {
                //设置确认按钮是否可用
                requireView().findViewById<TextView>(R.id.btnNext).isEnabled = it
            }
        addSubscription(reg)


        requireView().findViewById<TextView>(R.id.btnNext).run {
            clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Submits the number, the code and the account type "mobile", and the outcome
                    // arrives through bindAccountCase.
                    vm.bindAccount(
                        requireView().findViewById<EditTextField>(R.id.edtAccount).text.toString(),
                        requireView().findViewById<EditTextField>(R.id.edtCode).text.toString(), "mobile"
                    )

                }
        }

    }

    /**
     * Set to false while the countdown runs and restored when the countdown ends or errors.
     */
    var isSetEnable = true
    //倒计时方法
    fun countDown() {
        // intervalRange emits 1 through 60, the first immediately and then one per second, so the
        // whole countdown lasts about a minute.
        val disposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs before the first tick, disabling the code button and moving focus to the
                // code field.
                isSetEnable = false
                requireView().findViewById<TextView>(R.id.tvCode).isEnabled = false
                requireView().findViewById<EditTextField>(R.id.edtCode).isFocusable = true
                requireView().findViewById<EditTextField>(R.id.edtCode).requestFocus()
            }
            .subscribe(
                {
                    requireView().findViewById<TextView>(R.id.tvCode).setTextColor(Color.parseColor("#bbbbbb"))
                    // Shows the seconds left as 60 minus the tick: tick 1 shows 59 and tick 60
                    // shows 0.
                    requireView().findViewById<TextView>(R.id.tvCode).text =
                        String.format(getString(R.string.user_login_format_after_resend2), (60 - it))
                },
                {
                    // On error only the flag is reset, while the button's enabled state and text
                    // are left as they were.
                    isSetEnable = true
                },
                {
                    // On completion the code button is re-enabled and its label is restored.
                    isSetEnable = true
                    requireView().findViewById<TextView>(R.id.tvCode).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tvCode).text = getString(R.string.user_login_get_code)
                })
        addSubscription(disposable)
    }

    override fun onDestroy() {
        // Hides the keyboard before the base class tears the fragment down.
        hideSoftInput()
        super.onDestroy()
    }


}
