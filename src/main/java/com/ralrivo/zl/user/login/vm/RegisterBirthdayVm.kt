/*
 * Sends the chosen birthday for the account that LoginVM.afterLogin logged in, and reports the
 * outcome through case as SuccessCase(null) or FailCase with the error message.
 */
package com.ralrivo.zl.user.login.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.SignBirthdayBean
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

class RegisterBirthdayVm : BaseVm() {
    val case = MutableLiveData<DataCase<String>>()
    fun setBirthday(birthday: String) {
        // Reads the access token that LoginVM.afterLogin committed to fixSp and passes it to
        // UserModel prefixed with "Bearer ".
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val subscriber = UserModel.setBirthday("Bearer " + token, SignBirthdayBean(birthday))
            .subscribeWith(object : ApiResponse<VModel>() {
                override fun onSuccess(t: VModel?) {
                    case.value = SuccessCase(null)
                }

                override fun onFail(throwable: ApiException) {
                    case.value = FailCase(throwable.msg)
                }

            })

        addSubscription(subscriber)
    }
}
