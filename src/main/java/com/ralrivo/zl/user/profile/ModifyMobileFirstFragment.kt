/*
 * Runs the two-step flow for changing the account's bound mobile number, driven by three ModifyVm
 * LiveData streams observed in onInitData. Tapping the change button calls bindOldCode and shows
 * the code-entry layout; a completed code for the current number goes to doVerifyCode, and a
 * success on mCodeCodeState reveals the new-number entry. Next calls bindCode for the typed
 * number, and the code typed after that goes to modifyAccount together with the first code.
 * isSetNewPhone records which step is active, and the sendCodeState observer and the retry button
 * both branch on it. A success on bindAccountCase writes the new number into the stored
 * UserInfoBean and posts an UpdateUserInfoEvent on RxBus.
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
import com.ralrivo.zl.base.model.SignCodeBean
import com.ralrivo.zl.base.model.UpdateUserInfoEvent
import com.ralrivo.zl.component.edittext.VerificationCodeView
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.user.profile.vm.ModifyVm

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.user_fragment_modify_mobile_first.*
import kotlinx.android.synthetic.main.user_fragment_modify_mobile_first.view.*

import java.util.concurrent.TimeUnit

/**
 *@描述：修改手机号
 */
class ModifyMobileFirstFragment: BaseFragment(){

    /**
     * Read from the arguments in onInitView, so touching it before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: UserInfoBean
    /**
     * False during the current-number step and true once Next is pressed; it decides which step
     * code-send results and retry taps belong to.
     */
    var isSetNewPhone: Boolean = false
    private var newPhoneNum: String? = ""
    var isSetEnable = true
    /**
     * Code entered for the current number, kept so modifyAccount can send it with the code for the
     * new number.
     */
    var oldCode: String = ""
    /**
     * Holds the single tvRetry click subscription so that each countDown call can replace the
     * previous one.
     */
    private var retryDisposable: Disposable? = null
    /**
     * Created on first access and scoped to this fragment through ViewModelProviders.
     */
    val vm : ModifyVm by lazy {
        ViewModelProviders.of(this).get(ModifyVm::class.java)
    }
    companion object{
        /**
         * Stores userInfo under "bundle_key_userinfo"; a null userInfo here makes the non-null
         * assertion in onInitView throw.
         */
        fun newInstance(userInfo: UserInfoBean?): ModifyMobileFirstFragment {
            val fragment = ModifyMobileFirstFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundle_key_userinfo", userInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("CheckResult","SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        // Requires the fragment to have been built by newInstance with a non-null UserInfoBean.
        userInfo = arguments!!.getParcelable("bundle_key_userinfo")!!
        val bindText = requireView().bindText
        bindText.text = "已绑定手机号码"
        requireView().tvAccount.text = StringUtils.formatPhoneMassk(userInfo.mobile ?: "")
        // throttleFirst drops any further taps within one second of the first, so rapid taps call
        // bindOldCode only once.
        requireView().btnChangePhone.clicks().throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mobileInfoLayout.setVisibleOrGone(false)
                getCodeLayout.setVisibleOrGone(true)
                setNewPhoneLayout.setVisibleOrGone(false)
                isSetNewPhone = false
                // Shows the full number from userInfo, unlike the formatted version shown in
                // tvAccount.
                tvCodeNum.text = "验证码已发送至${userInfo.mobile}"
                vm.bindOldCode("mobile")
                edtCode.apply {
                    showSoftInput(this)
                    // After the last digit of the current-number code is entered, that code is
                    // saved in oldCode and sent for verification.
                    setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
                        override fun onComplete(s: String) {
                            oldCode = s
                            vm.doVerifyCode(userInfo.mobile!!,s)
                        }
                    })
                }
            }
    }


    override fun onInitData() {
        //验证码
        vm.sendCodeState.observe(this, Observer<DataCase<String>> { dc ->
            when(dc){
                is SuccessCase -> {
                    // When isSetNewPhone is false, a successful send only shows a toast and starts
                    // the countdown, because the code layout is already visible.
                    if(!isSetNewPhone) {
                        val string = getString(R.string.user_login_toast_code_sent_success)
                        showSuccessToast(string)
                        countDown()
                    } else {
                        mobileInfoLayout.setVisibleOrGone(false)
                        getCodeLayout.setVisibleOrGone(true)
                        setNewPhoneLayout.setVisibleOrGone(false)
                        tvCodeNum.text = "验证码已发送至${newPhoneNum}"
                        edtCode.clearText()
                        showSoftInput(edtCode)
                        // Replaces the earlier listener, so a completed code is now passed to
                        // modifyAccount with the new number and oldCode instead of going to
                        // doVerifyCode.
                        edtCode.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
                            override fun onComplete(s: String) {
                                vm.modifyAccount(newPhoneNum!!,s, oldCode, "mobile")
                            }
                        })
                        val string = getString(R.string.user_login_toast_code_sent_success)
                        showSuccessToast(string)
                        countDown()
                    }
                }
                is FailCase -> {
                    // In the new-number step a failed send returns to the new-number entry layout
                    // so the user can edit the number.
                    if(!isSetNewPhone) {
                        showErrorToast(dc.msg!!)
                    } else {
                        mobileInfoLayout.setVisibleOrGone(false)
                        getCodeLayout.setVisibleOrGone(false)
                        setNewPhoneLayout.setVisibleOrGone(true)
                        showErrorToast(dc.msg!!)
                    }
                }
                is ErrorCodeCase<*> -> {
                    if(!isSetNewPhone) {
                        // Error code 1000101 shows the app's localized phone error string, and
                        // every other code shows the server message.
                        when (dc.code) {
                            1000101 -> {
                                showErrorToast(getString(R.string.user_login_error_phone))
                            }
                            else -> {
                                showErrorToast(dc.msg!!)
                            }
                        }
                    } else {
                        mobileInfoLayout.setVisibleOrGone(false)
                        getCodeLayout.setVisibleOrGone(false)
                        setNewPhoneLayout.setVisibleOrGone(true)
                        when (dc.code) {
                            1000101 -> {
                                showErrorToast(getString(R.string.user_login_error_phone))
                            }
                            else -> {
                                showErrorToast(dc.msg!!)
                            }
                        }
                    }
                }
            }
        })

        //原手机号验证码校验
        vm.mCodeCodeState.observe(this, Observer<DataStatus<SignCodeBean>> { status ->
            when(status){
                is LoadSuccessStatus -> {
                    // The current number's code was accepted, so the new-number entry layout is
                    // shown.
                    mobileInfoLayout.setVisibleOrGone(false)
                    getCodeLayout.setVisibleOrGone(false)
                    setNewPhoneLayout.setVisibleOrGone(true)
                    showSoftInput(edtAccount)
                    edtAccount.textChanges().subscribe {
                        // Next is enabled only when the text is exactly 11 characters long; 10 or
                        // 12 characters leave it disabled.
                        btnNext.isEnabled = it.toString().length == 11
                        btnNext.clicks().throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            // Setting the flag before bindCode lets the sendCodeState observer
                            // treat the result as part of the new-number step.
                            isSetNewPhone = true
                            newPhoneNum = edtAccount.text.toString()
                            vm.bindCode(newPhoneNum!!)
                        }
                    }

                }
                is LoadFailStatus -> {
                    showErrorToast(status.msg)
                }
                is LoadMoreFailStatus -> {
                    showErrorToast(status.msg)
                }
            }
        })

        //修改账号
        vm.bindAccountCase.observe(this, Observer<DataCase<String>> { dc ->
            when(dc){
                is com.ralrivo.zl.framwork.http.v2.SuccessCase -> {
                    // After the change succeeds, the success message is shown and the change
                    // button is hidden, so the flow cannot be started again from this screen.
                    mobileInfoLayout.setVisibleOrGone(true)
                    getCodeLayout.setVisibleOrGone(false)
                    setNewPhoneLayout.setVisibleOrGone(false)
                    tvAccount.text = newPhoneNum
                    bindText.text = "手机号码更换成功"
                    btnChangePhone.setVisibleOrGone(false)
                    val boxStore = BaseApplication.boxStore
                    val box = boxStore.boxFor(UserInfoBean::class.java)
                    val uq = box.query().build()
                    // This local userInfo is the first UserInfoBean in the ObjectBox store and
                    // shadows the fragment's userInfo field.
                    val userInfo = uq.findFirst()
                    userInfo?.let {
                        // Takes the new number from edtAccount rather than from newPhoneNum; both
                        // hold the same text unless the field was edited after Next.
                        it.mobile = edtAccount.text.toString()
                    }
                    // Writes the updated bean back to ObjectBox before other screens are notified
                    // through RxBus.
                    box.put(userInfo)
                    RxBus.getDefault().post(UpdateUserInfoEvent(userInfo))
                }
                is FailCase -> {
                    showErrorToast(dc.msg!!)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun countDown() {
        // intervalRange emits 1 through 60 at one-second intervals starting without delay, so the
        // label counts down from 59 to 0. The subscription is registered through addSubscription.
        addSubscription(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isSetEnable = false
                edtCode.isFocusable = true
                tvRetry.isFocusable = false
                requireView().edtCode.requestFocus()
            }
            .subscribe({
                // Worked example: the first emission, 1, shows 59, and the last emission, 60,
                // shows 0.
                requireView().tvRetry.text = String.format(getString(R.string.user_login_format_after_resend2), (60 - it))
                requireView().tvRetry.isEnabled = false
            },{
                isSetEnable = true
            },{
                // onComplete fires after the 60th emission and restores the retry label, its
                // colour and the clickable state.
                isSetEnable = true
                requireView().tvRetry.setTextColor(Color.parseColor("#24bcbe"))
                requireView().tvRetry.text = getString(R.string.user_login_get_code2)
                requireView().tvRetry.isEnabled = true
            }))

        // Disposing the previous subscription first keeps one click handler on tvRetry, so a
        // single tap never sends the code more than once.
        retryDisposable?.dispose()
        retryDisposable = requireView().tvRetry.clicks().throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A retry resends the code for the current number or for newPhoneNum, depending on
                // the active step.
                if (!isSetNewPhone) {
                    vm.bindOldCode("mobile")
                } else {
                    newPhoneNum?.let {
                        vm.bindCode(it)
                    }
                }
            }
    }

    /**
     * The soft keyboard is hidden before the base class tears down the fragment.
     */
    override fun onDestroy() {
        hideSoftInput()
        super.onDestroy()
    }

    override fun getContentResource() = R.layout.user_fragment_modify_mobile_first
}
