/*
 * Sends a phone binding request for the stored user, tagged with the app language, the client id
 * and the device OS, and signals that it has finished through mCase. phoneBinding builds the
 * Bearer header from the saved access token, passes it with the language and a parameter map to
 * UserModel.phoneBinding, and registers the subscription with addSubscription.
 */
package com.ralrivo.zl.user.setting.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

class LanguageVm : BaseVm() {
    val mCase = MutableLiveData<DataCase<String>>()
    fun phoneBinding() {
        val tokens = SPFactory.getFixSp()
            .getString("user_access_token", "")
        addSubscription(
            UserModel.phoneBinding(
                "Bearer $tokens",
                BaseApplication.getLanguage(),
                mutableMapOf<String,String>().apply {
                    put("clientid",BaseApplication.getClientId())
                    put("device_os","android")
                }
            ).subscribeWith(
                object : ApiResponse<VModel>() {
                    override fun onSuccess(t: VModel?) {
                        // Posts no payload, so observers get only a signal that the call finished
                        // and never the response body.
                        mCase.value= SuccessCase(null)
                    }

                    // A failed binding is reported the same way as a successful one
                    override fun onFail(throwable: ApiException) {
                        mCase.value= SuccessCase(null)
                    }
                }
            )
        )
    }
}
