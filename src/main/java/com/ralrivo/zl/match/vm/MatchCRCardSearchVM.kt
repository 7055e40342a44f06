/*
 * Fetches card search results through MatchModel.getMatchCRCardList and publishes them in the list
 * LiveData as a paging status. doInitLoad and doRefresh send the same request and apply the same
 * rules. They differ only in which status family they emit and in whether a failure message is
 * passed on. Both set the inherited offset to the size of the returned page, and each subscription
 * is handed to addSubscription.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

import com.ralrivo.zl.match.repository.MatchModel

class MatchCRCardSearchVM: BaseListVm() {

    val list: MutableLiveData<DataStatus<MutableList<MatchCRCardBean>>> = MutableLiveData()

    fun doInitLoad(map: MutableMap<String, Any>){
        val d = MatchModel.getMatchCRCardList(map).subscribeWith(object : ApiResponse<DataListEntity<MatchCRCardBean>>() {
            override fun onSuccess(bean: DataListEntity<MatchCRCardBean>?) {
                // A missing paging block gives a total of 0, so any non-empty page is then
                // reported as the end.
                val total = bean?.paging?.total?:0
                bean?.data?.let {
                    // Returning null for an empty list makes the elvis branch below run, so an
                    // empty page is handled the same as a null body or null data. The else branch
                    // yields Unit and skips that branch.
                    if (it.isEmpty()) null else{
                        offset = it.size
                        // Example: 20 items with total 45 gives LoadSuccessStatus, so more can be
                        // fetched; 20 items with total 20 gives LoadEndStatus.
                        list.value = if(offset<total) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                    }
                }?:list.run {value = LoadEmptyStatus()}
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }

        })
        addSubscription(d)
    }

    fun doRefresh(map: MutableMap<String, Any>){
        val d1 = MatchModel.getMatchCRCardList(map).subscribeWith(object : ApiResponse<DataListEntity<MatchCRCardBean>>() {
            override fun onSuccess(bean: DataListEntity<MatchCRCardBean>?) {
                val total = bean?.paging?.total?:0
                bean?.data?.let {
                    if (it.isEmpty()) null else {
                        offset = it.size
                        list.value = if(offset<total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList())
                    }
                }?:list.run {
                    list.value = RefreshEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                // Unlike the failure branch in doInitLoad, the error message is not passed on
                // here.
                list.value = RefreshFailStatus()
            }

        })
        addSubscription(d1)
    }

}
