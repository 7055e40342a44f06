/*
 * Backs the password-reset flow: resetCode asks the server to send a verification code, and
 * resetPw submits the account, new password and code. Each method reports through its own
 * LiveData, with SuccessCase carrying the account. Failures for CODE_NO_ACCOUNT or 1000101 carry
 * the numeric code as text, and other failures carry the server message.
 */
package com.ralrivo.zl.user.login.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.SignAccountBean
import com.ralrivo.zl.base.model.SignUpInBean
import com.ralrivo.zl.common.CODE_NO_ACCOUNT
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.user.repository.UserModel

class ResetPwVm: BaseVm(){

    val sendCodeState = MutableLiveData<DataCase<String>>()
    val resetCase = MutableLiveData<DataCase<String>>()

    /**
     * 发送验证码
     */
    fun resetCode(account:String){
        val bean = SignAccountBean(account)
        val d = UserModel.resetCode(bean).subscribeWith(object : ApiResponse<VModel>() {
            override fun onSuccess(t: VModel?) {
                sendCodeState.value = SuccessCase(account)
            }

            override fun onFail(throwable: ApiException) {
                // For example, a CODE_NO_ACCOUNT failure posts FailCase holding that constant's
                // value as a string, not a message.
                if (throwable.code == CODE_NO_ACCOUNT || throwable.code == 1000101) {
                    sendCodeState.value = FailCase(throwable.code.toString())
                } else {
                    sendCodeState.value = FailCase(throwable.msg)
                }
            }
        })
        addSubscription(d)
    }
    /**
     * 重置密码
     */
    fun resetPw(account:String,pw:String,code:String){
        val bean = SignUpInBean(account, pw, code)
        val d = UserModel.resetPw(bean).subscribeWith(object : ApiResponse<VModel>() {
            override fun onSuccess(t: VModel?) {
                resetCase.value = SuccessCase(account)
            }

            override fun onFail(throwable: ApiException) {
                // This uses the same error-code mapping as resetCode, so one observer check can
                // handle both.
                if (throwable.code == CODE_NO_ACCOUNT || throwable.code == 1000101) {
                    resetCase.value = FailCase(throwable.code.toString())
                } else {
                    resetCase.value = FailCase(throwable.msg)
                }
            }
        })
        addSubscription(d)
    }
}
