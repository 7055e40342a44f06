package com.ralrivo.zl.message.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.user.repository.UserModel

class MessageReportVM : BaseVm() {


    val list = MutableLiveData<DataCase<MutableList<MsgReportUnReadBean>>>()

    fun getReportNumList() {
        addSubscription(UserModel.getReportNumList()
            .subscribeWith(object : ApiResponse<DataListEntity<MsgReportUnReadBean>>() {
                override fun onSuccess(t: DataListEntity<MsgReportUnReadBean>?) {
                    list.value = SuccessCase(t?.data?.toMutableList())
                }

                override fun onFail(throwable: ApiException) {
                    list.value = FailCase(throwable.msg)
                }

            }))
    }
}
