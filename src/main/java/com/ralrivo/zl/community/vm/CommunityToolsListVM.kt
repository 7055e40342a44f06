/*
 * Loads the community tool list for a navigation id and publishes the outcome through toolsData.
 * The request from CommunityModel is subscribed with an ApiResponse observer whose callbacks turn
 * either a server error or the returned list into a DataCase for observers.
 */
package com.ralrivo.zl.community.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.CommunityToolsListBean
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import io.reactivex.disposables.Disposable

class CommunityToolsListVM : CommunityMainVM() {
    val toolsData = MutableLiveData<DataCase<List<CommunityToolsListBean>>>()
    fun getCommunityTools(navi_id: String?) {
        val observer = object : ApiResponse<DataListEntity<CommunityToolsListBean>>() {
            override fun onFail(throwable: ApiException) {
                toolsData.value = FailCase(throwable.msg)
            }

            override fun onSuccess(t: DataListEntity<CommunityToolsListBean>?) {
                val data = t?.data
                // A response with no data list is reported as a failure with an empty message, so
                // observers only get SuccessCase with a non-null list.
                if (data != null)
                    toolsData.value = SuccessCase(data.toMutableList())
                else {
                    toolsData.value = FailCase("")
                }
            }
        }
        addSubscription(CommunityModel.getCommunityTools(navi_id).subscribeWith(observer) as Disposable)
    }
}
