/*
 * Loads the current user's match records page by page through MatchModel.getMyMatchRecordList,
 * sending the stored user_access_token along. It turns each response into a DataStatus for the
 * observing view. doInitLoad or doRefresh fixes offset at the first page's size. Each doLoadMore
 * then asks for records from that offset and grows it. Paging state lives in the offset and limit
 * fields of MainVM.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.vm.MainVM

import com.ralrivo.zl.match.repository.MatchModel

class MyTeamVM : MainVM() {
    /**
     * Observed by the view; a status type is chosen per call and stage, and each holds a fresh
     * copy of only the page just fetched.
     */
    val list = MutableLiveData<DataStatus<MutableList<MatchRecordBean>>>()
    fun doInitLoad() {
        val small = SPFactory.fixSp.getString("user_access_token", "")
        offset = 0
        addSubscription(MatchModel.getMyMatchRecordList(small, "", limit, offset).subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
            override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                // Falls back to 0 when paging is missing, which makes any non-empty page count as
                // complete.
                val totals = t?.paging?.total ?: 0
                t?.data?.takeIf { !it.isNullOrEmpty() }?.let {
                    offset = it.size
                    // Example: total 25 and a first page of 25 give offset 25, not below 25, so
                    // LoadEndStatus tells the view there is nothing further to load.
                    list.value = if (offset < totals) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    // Null or empty data shows the empty state rather than an error.
                    list.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }
        }))
    }
    /**
     * Same request and offset handling as doInitLoad, but with Refresh statuses; both an empty
     * response and onFail post RefreshFailStatus with no message.
     */
    fun doRefresh() {
        val small = SPFactory.fixSp.getString("user_access_token", "")
        offset = 0
        addSubscription(MatchModel.getMyMatchRecordList(small, "", limit, offset).subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
            override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                val totals = t?.paging?.total ?: 0
                t?.data?.takeIf { !it.isNullOrEmpty() }?.let {
                    offset = it.size
                    list.value = if (offset < totals) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    list.value = RefreshFailStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = RefreshFailStatus()
            }
        }))
    }

    /**
     * Does not reset offset, so it must follow a successful doInitLoad or doRefresh. A failed call
     * leaves offset as it was for the retry.
     */
    fun doLoadMore() {
        val small = SPFactory.fixSp.getString("user_access_token", "")
        addSubscription(MatchModel.getMyMatchRecordList(small, "", limit, offset).subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
            override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                val totals = t?.paging?.total ?: 0
                t?.data?.takeIf { !it.isNullOrEmpty() }?.let {
                    // Example: offset 10, total 25, page of 10 gives offset 20 < 25, so
                    // LoadMoreSuccessStatus is sent and another page can be requested.
                    offset += it.size
                    list.value = if (offset < totals) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    // No rows at this offset is reported as a load-more failure carrying an empty
                    // message.
                    list.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadMoreFailStatus(throwable.msg)
            }
        }))
    }
}
