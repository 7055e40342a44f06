/*
 * Fetches the user's match records from MatchModel one page at a time, using the token saved under
 * user_access_token, and posts each result as a DataStatus on list. doInitLoad and doRefresh both
 * start again at offset 0. doLoadMore carries on from the offset they leave behind, so one of them
 * must succeed before paging is meaningful. The shared offset and limit come from MainVM, and
 * offset moves only inside onSuccess, so it counts records actually received.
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

class MyRecordVM : MainVM() {
    /**
     * The one stream the view observes; each value holds only the newly fetched page, and its
     * status type tells first load, refresh or load-more and whether more pages remain.
     */
    val list = MutableLiveData<DataStatus<MutableList<MatchRecordBean>>>()

    fun doInitLoad() {
        val small = SPFactory.fixSp.getString("user_access_token", "")
        offset = 0
        addSubscription(MatchModel.getMyMatchRecordList(small, "", limit, offset).subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
            override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                // A missing paging block yields a total of 0, so any non-empty page is then
                // reported as the last one.
                val totals = t?.paging?.total ?: 0
                t?.data?.takeIf { !it.isNullOrEmpty() }?.let {
                    // Example: with total 45, a page of 20 sets offset to 20, which is below 45,
                    // so LoadSuccessStatus is posted; a page of 45 would post LoadEndStatus.
                    offset = it.size
                    list.value = if (offset < totals) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    list.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }
        }))
    }
    /**
     * Sends the same request as doInitLoad but reports Refresh statuses. An empty result and a
     * failed request both post RefreshFailStatus without a message.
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
     * Requests the page at the current offset without resetting it. If this call fails, offset is
     * unchanged, so a retry asks for the same page again.
     */
    fun doLoadMore() {
        val small = SPFactory.fixSp.getString("user_access_token", "")
        addSubscription(MatchModel.getMyMatchRecordList(small, "", limit, offset).subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
            override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                val totals = t?.paging?.total ?: 0
                t?.data?.takeIf { !it.isNullOrEmpty() }?.let {
                    // Adds to offset rather than assigning it: with total 45 and offset 40, a page
                    // of 5 brings it to 45, which is not below 45, so LoadMoreEndStatus is posted.
                    offset += it.size
                    list.value = if (offset < totals) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    // An empty page while loading more is reported as a failure with an empty
                    // message, not as the end of the list.
                    list.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadMoreFailStatus(throwable.msg)
            }
        }))
    }
}
