/*
 * Pages through the same match-record request to MatchModel that the access token from fixSp
 * authorises, and exposes every outcome through the list LiveData. The first load and
 * pull-to-refresh reset offset to 0 and replace it with the size of the first page. Load-more
 * reuses that offset and adds each further page to it. The limit and offset fields are inherited
 * from MainVM, and each subscription is handed to addSubscription.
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

/**
 * 赛程
 */
class MyScheduleVM : MainVM() {
    /**
     * Each value carries just the latest page plus a status that tells the view whether to replace
     * or append the list and whether to stop paging. Assigning value uses LiveData.setValue, which
     * must run on the main thread.
     */
    val list = MutableLiveData<DataStatus<MutableList<MatchRecordBean>>>()
    fun doInitLoad() {
        val small = SPFactory.fixSp.getString("user_access_token", "")
        offset = 0
        addSubscription(MatchModel.getMyMatchRecordList(small, "", limit, offset).subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
            override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                // When paging is absent, totals is 0 and even a single record ends paging.
                val totals = t?.paging?.total ?: 0
                t?.data?.takeIf { !it.isNullOrEmpty() }?.let {
                    offset = it.size
                    // Example: total 30 and a first page of 10 give offset 10 < 30, so more pages
                    // remain and LoadSuccessStatus is sent.
                    list.value = if (offset < totals) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    // Runs when data is null or empty; the screen gets LoadEmptyStatus instead of
                    // a failure.
                    list.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }
        }))
    }
    /**
     * Mirrors doInitLoad with Refresh statuses. No data at all is reported the same way as a
     * request error: RefreshFailStatus with no text.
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
     * Continues from whatever offset the last successful call left. Offset only changes on
     * success, so after onFail the same page is requested next time.
     */
    fun doLoadMore() {
        val small = SPFactory.fixSp.getString("user_access_token", "")
        addSubscription(MatchModel.getMyMatchRecordList(small, "", limit, offset).subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
            override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                val totals = t?.paging?.total ?: 0
                t?.data?.takeIf { !it.isNullOrEmpty() }?.let {
                    // Accumulates: with offset 20 and total 30, a page of 10 makes offset 30,
                    // which is not below 30, so LoadMoreEndStatus ends paging.
                    offset += it.size
                    list.value = if (offset < totals) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    // Reaching this branch means the server returned no rows for this offset; it
                    // is posted as a load-more failure with an empty message.
                    list.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadMoreFailStatus(throwable.msg)
            }
        }))
    }
}
