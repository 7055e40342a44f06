/*
 * Sends an account cancellation request for the stored user and reports the result through
 * mCancelNumCase. cancelNUm reads the saved access token, sends it with a Bearer prefix through
 * UserModel.cancelNum, and registers the subscription with addSubscription.
 */
package com.ralrivo.zl.user.setting.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.profile.vm.ProfileVM
import com.ralrivo.zl.user.repository.UserModel

class CancelNumVm : ProfileVM() {
    val mCancelNumCase = MutableLiveData<DataCase<String>>()
    fun cancelNUm() {
        val tokens = SPFactory.getFixSp()
            .getString("user_access_token", "")
        addSubscription(
            UserModel.cancelNum("Bearer $tokens")
                .subscribeWith(
                    object : ApiResponse<VModel>() {
                        override fun onSuccess(t: VModel?) {
                            // Success carries no payload, and the response body is ignored.
                            mCancelNumCase.value = SuccessCase(null)
                        }

                        override fun onFail(throwable: ApiException) {
                            // The exception's msg is passed on so an observer can show why the
                            // call failed.
                            mCancelNumCase.value = FailCase(throwable.msg)
                        }
                    }
                )
        )
    }
}
