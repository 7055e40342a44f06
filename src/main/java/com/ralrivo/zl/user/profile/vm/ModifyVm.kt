/*
 * Sends verification-code, code-check, password, bind and change-account requests through
 * UserModel and posts each outcome to a MutableLiveData for observers. Each method builds a
 * request bean from its arguments, subscribes an ApiResponse whose onSuccess or onFail sets one
 * LiveData value, and hands the result to addSubscription. Calls made for the signed-in user read
 * the token stored under "user_access_token" in SPFactory's fixed preferences at call time. Some
 * LiveData are shared: bindCode and bindOldCode both post to sendCodeState, and bindAccount and
 * modifyAccount both post to bindAccountCase, so an observer sees only the latest result of
 * either.
 */
package com.ralrivo.zl.user.profile.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.SignAccountBean
import com.ralrivo.zl.base.model.SignCodeBean
import com.ralrivo.zl.base.model.SignUpInBean
import com.ralrivo.zl.base.model.modifyAccountBean
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

class ModifyVm : BaseVm(){
    /**
     * On success this carries the account the password was set for, not any response data.
     */
    val setPwCase = MutableLiveData<DataCase<String>>()
    fun setPw(account: String, pw: String, code: String) {
        var userInfo = SignUpInBean(account, pw, code)
        // The token is read on every call rather than cached, so a token saved after this view
        // model was created is still sent.
        var userTocken = SPFactory.getFixSp().getString("user_access_token", "")
        UserModel.setPw(userTocken,userInfo)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    setPwCase.value = SuccessCase(account)
                }

                override fun onFail(t: ApiException) {
                    setPwCase.value = FailCase(t.msg)
                }
            }).let {
                // Every request method here ends by registering its subscription with BaseVm
                // through addSubscription.
                addSubscription(it)
            }
    }
    /**
     * Written by both bindCode and bindOldCode; bindCode's success carries the account, while
     * bindOldCode's success carries no value.
     */
    val sendCodeState = MutableLiveData<DataCase<String>>()
    val sendNewPhoneCodeState = MutableLiveData<DataCase<String>>()
    /**
     * Written by both bindAccount and modifyAccount, each success carrying the account that was
     * passed in.
     */
    val bindAccountCase = MutableLiveData<DataCase<String>>()

    //发送验证码
    fun bindCode(account: String) {
        var body = SignAccountBean(account)
        UserModel.bindCode(body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    sendCodeState.value = SuccessCase(account)
                }

                override fun onFail(t: ApiException) {
                    // Error code 1000101 becomes an ErrorCodeCase that keeps the numeric code, so
                    // the observer can react to it separately; any other code becomes a plain
                    // FailCase with only the message.
                    sendCodeState.value = if(t.code== 1000101){
                        ErrorCodeCase(t.msg, t.code)
                    }else{
                        FailCase(t.msg!!)
                    }
                }
            }).let { addSubscription(it) }
    }

    //发送老验证码
    fun bindOldCode(account_type: String) {
        val userTocken = SPFactory.getFixSp().getString("user_access_token", "")
        // No account argument is needed, since the request names the user only by token and
        // account_type.
        UserModel.bindOldCode(userTocken, account_type)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    sendCodeState.value = SuccessCase()
                }

                override fun onFail(t: ApiException) {
                    sendCodeState.value = if(t.code== 1000101){
                        ErrorCodeCase(t.msg, t.code)
                    }else{
                        FailCase(t.msg!!)
                    }
                }
            }).let { addSubscription(it) }
    }


    /**
     * 判断验证码是否正确
     */
    val mCodeCodeState = MutableLiveData<DataStatus<SignCodeBean>>()
    /**
     * 判断新手机验证码是否正确
     */
    val mNewCodeCodeState = MutableLiveData<DataStatus<modifyAccountBean>>()


    fun doVerifyCode(account: String, code: String) {
        val body = SignCodeBean(account, code)
        UserModel
            .codeVerify(body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    // Success posts the request body itself, so the observer gets back the exact
                    // account and code that passed the check.
                    mCodeCodeState.value = LoadSuccessStatus(body)
                }

                override fun onFail(t: ApiException) {
                    // Code 1000307 is posted as LoadMoreFailStatus instead of LoadFailStatus,
                    // letting the observer tell this failure apart from all others;
                    // doNewPhoneVerifyCode uses the same split.
                    if (t.code == 1000307) {
                        mCodeCodeState.value = LoadMoreFailStatus(t.msg)
                    } else {
                        mCodeCodeState.value = LoadFailStatus(t.msg)
                    }
                }
            }).let {
                addSubscription(it)
            }
    }


    /**
     * 校验新手机的验证码是否正确
     */
    fun doNewPhoneVerifyCode(account: String, new_code: String, code: String) {
        // The arguments fill the bean in the order account, new_code, code; modifyAccount builds
        // the same bean type from account, code and oldCode.
        val body = modifyAccountBean(account, new_code, code)

        UserModel
            .doNewPhoneVerifyCode(body)
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    mNewCodeCodeState.value = LoadSuccessStatus(body)
                }

                override fun onFail(t: ApiException) {
                    if (t.code == 1000307) {
                        mNewCodeCodeState.value = LoadMoreFailStatus(t.msg)
                    } else {
                        mNewCodeCodeState.value = LoadFailStatus(t.msg)
                    }
                }
            }).let {
                addSubscription(it)
            }
    }



    //绑定账号
    fun bindAccount(account: String, code: String, account_type: String) {
        var bodyBean = SignCodeBean(account, code)
        var tocken = SPFactory.getFixSp().getString("user_access_token", "")

        UserModel.bindAccount(
            tocken,
            account_type,
            bodyBean
        )
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    bindAccountCase.value = SuccessCase(account)
                }

                override fun onFail(t: ApiException) {
                    bindAccountCase.value = FailCase(t.msg)
                }
            }).let {
                addSubscription(it)
            }
    }
    //修改账号
    fun modifyAccount(account: String, code: String, oldCode: String, account_type: String) {
        // Both the new code and the old code go in one body, so the change needs the codes sent by
        // bindCode and bindOldCode.
        var bodyBean = modifyAccountBean(account, code,oldCode)
        var tocken = SPFactory.getFixSp().getString("user_access_token", "")

        UserModel.modifyAccount(
            tocken,
            account_type,
            bodyBean
        )
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    bindAccountCase.value = SuccessCase(account)
                }

                override fun onFail(t: ApiException) {
                    bindAccountCase.value = FailCase(t.msg)
                }
            }).let {
                addSubscription(it)
            }
    }
}
