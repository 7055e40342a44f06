/*
 * Drives a two-step email change, with the text of btnNext serving as the step flag that every
 * handler checks. While the button reads 下一步, tapping tvCode sends a code to the current email,
 * and Next verifies it through doVerifyCode. A successful result from mCodeCodeState clears the
 * fields and relabels the button 绑定. After that, tvCode sends a code to the newly typed address,
 * and Next calls modifyAccount with that address, the new code and the saved oldCode. When
 * bindAccountCase succeeds, the stored UserInfoBean is updated, an UpdateUserInfoEvent is posted
 * and the activity is closed.
 */
package com.ralrivo.zl.user.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.profile.vm.ModifyVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.user_fragment_modify_email_first.*
import java.util.concurrent.TimeUnit

class ModifyEmailFirstFragment : BaseFragment() {

    companion object {
        /**
         * onInitView unwraps this argument with !!, so passing a null userInfo crashes when the
         * view is initialised.
         */
        fun newInstance(userInfo: UserInfoBean?): ModifyEmailFirstFragment {
            return ModifyEmailFirstFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundle_key_userinfo", userInfo)
                }
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment, so the observers in onInitData and the
     * click handlers share one ModifyVm.
     */
    val vm : ModifyVm  by lazy {
        ViewModelProviders.of(this).get(ModifyVm::class.java)
    }

    private lateinit var userInfo: UserInfoBean
    /**
     * Set false when a countdown starts and true when it ends or fails.
     */
    var isSetEnable = true

    @SuppressLint("CheckResult")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Requires the fragment to be created through newInstance, because missing arguments or a
        // missing bundle entry throws here.
        userInfo = arguments!!.getParcelable("bundle_key_userinfo")!!
        // Shows the current address in masked form, or an empty string when the stored email is
        // null.
        edtEmail.setText(StringUtils.formatEmailMassk(userInfo.email?:""))
        // throttleFirst keeps only the first tap in each one-second window, so quick double taps
        // send a single code request.
        tvCode.clicks()
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(btnNext.text == "下一步") {
                        vm.bindOldCode("email")
                    }else if(!TextUtils.isEmpty(btnNext.text)) {
                        newEmail = edtEmail.text.toString()
                        vm.bindCode(newEmail!!)
                    }
                }
        edtCode.textChanges()
                .subscribe {
                    // Next is enabled only at exactly six characters, so 5 or 7 characters leave
                    // it disabled.
                    btnNext.isEnabled = it.toString().length == 6
                }
        // A two-second throttle stops repeated taps from firing duplicate verify or modify
        // requests.
        btnNext.clicks()
                .throttleFirst(2,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(btnNext.text ==  "下一步"){
                        // The old code is saved because step two clears edtCode, yet modifyAccount
                        // still needs this code.
                        oldCode = edtCode.text.toString()
                        // Throws if the stored email is null.
                        vm.doVerifyCode(userInfo.email!!,edtCode.text.toString())
                    }else {
                        newEmail = edtEmail.text.toString()
                        newCode = edtCode.text.toString()
                        vm.modifyAccount(newEmail!!,newCode,oldCode,"email")
                    }
                }
    }

    override fun onInitData() {
        vm.sendCodeState.observe(this, Observer {dc->
                     if(dc is SuccessCase<*>){
                         showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                         // The countdown runs only after a successful send, so a failed send
                         // leaves tvCode enabled.
                         countDown()
                     }else if (dc is FailCase<*>){
                         showErrorToast(dc.msg!!)
                     }
        })
        vm.mCodeCodeState.observe(this, Observer {status->
            if(status is LoadSuccessStatus<*>) {
                // The button label tells the two steps apart: here, a successful old-email
                // verification switches the form to new-email entry.
                if(btnNext.text=="下一步") {
                    edtEmail.setText("")
                    edtCode.setText("")
                    edtEmail.hint = "新邮箱"
                    edtEmail.requestFocus()
                    btnNext.text = "绑定"
                }else{
                    showSuccessToast("邮箱修改成功")
                }
            }else if(status is LoadFailStatus){
                showErrorToast(status.msg)
            }else if(status is LoadMoreFailStatus){
                showErrorToast(status.msg)
            }
        })

        vm.bindAccountCase.observe(this, Observer {dc->
            if(dc is SuccessCase<*>) {
                showSuccessToast("修改成功")
                // The first record in the box is taken to be the signed-in user.
                val dataBox = BaseApplication.boxStore.boxFor(UserInfoBean::class.java)
                val user = dataBox.query().build().findFirst()
                if(user!=null){
                    // The field now holds the new unmasked address, not the masked value from
                    // onInitView.
                    user.email = edtEmail.text.toString()
                }
                dataBox.put(user)
                // Lets other screens holding user info refresh.
                RxBus.getDefault().post(UpdateUserInfoEvent(user))
                activity?.finish()
            }else if(dc is FailCase<*>){
                showErrorToast(dc.msg!!)
            }
        })
    }

    var newEmail : String? = ""
    var oldCode : String = ""
    var newCode : String = ""

    /**
     * intervalRange(1, 60, 0, 1 s) emits 1 through 60 once per second, starting at once. The label
     * shows 60 minus the value, so it counts 59, 58 … 0, and onComplete then restores tvCode.
     */
    fun countDown() {
        val disposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                // Disable the resend button and focus the code input when the countdown starts
                .doOnSubscribe(Consumer {
                    isSetEnable = false
                    tvCode.isEnabled = false
                    edtCode.isFocusable = true
                    edtCode.requestFocus()
                })
                .subscribe({
                    tvCode.setTextColor(Color.parseColor("#bbbbbb"))
                    // For example, the third tick emits 3 and shows 57.
                    tvCode.text = String.format(getString(R.string.user_login_format_after_resend2), 60 - it)
                }, {
                    // On error only the flag is reset, and tvCode stays disabled.
                    isSetEnable = true
                }, {
                    isSetEnable = true
                    tvCode.isEnabled = true
                    tvCode.text = getString(R.string.user_login_get_code)
                })
        // Registers the subscription with the base fragment.
        addSubscription(disposable)
    }

    override fun getContentResource(): Int {
        return R.layout.user_fragment_modify_email_first
    }

override fun onDestroy() {
    // Hides the keyboard before the view is torn down.
    hideSoftInput()
    super.onDestroy()
}
}
