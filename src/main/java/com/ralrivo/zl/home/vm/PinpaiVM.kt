/*
 * Loads the Pinpai list in pages and posts each outcome to pinpaiList as a status object. The
 * three methods send the same request, using the stored token and the inherited limit. They differ
 * only in the offset they send and the status types they post. The inherited offset field holds
 * the paging position: the first two methods set it and load-more advances it.
 */
package com.ralrivo.zl.home.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.PinPaiListEntity
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import com.ralrivo.zl.match.repository.MatchModel

class PinpaiVM : CommonVM() {
    /**
     * Shared by all three requests. The status subclass posted records which request finished and
     * whether it succeeded, came back empty, failed or reached the end.
     */
    val pinpaiList: MutableLiveData<DataStatus<MutableList<PinpaiBean>>> = MutableLiveData()

    fun getPinpaiMatchList() {
        val token: String? = SPFactory.getFixSp().getString("user_access_token", "")
        val mapQuery = HashMap<String, Any>()
        mapQuery["limit"] = limit
        mapQuery["offset"] = 0
        addSubscription(MatchModel.getPinpaiList(token, mapQuery).subscribeWith(object : ApiResponse<DataEntity<PinPaiListEntity>>() {
            override fun onSuccess(t: DataEntity<PinPaiListEntity>?) {
                // A missing paging block gives a total of 0, so any non-empty page is then
                // reported as the end.
                val total = t?.paging?.let { it.total }?: 0
                t?.data?.list?.let {
                    val dataList = if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it.toMutableList()
                    }
                    // A null list and an empty list both end in LoadEmptyStatus, through the two
                    // run fallbacks.
                    dataList?.let { list ->
                        offset = 20
                        // After the first page, offset is 20. With a total of 45, 20 < 45 posts
                        // LoadSuccessStatus; with a total of 15 it posts LoadEndStatus.
                        pinpaiList.value = if (offset < total) LoadSuccessStatus(list) else LoadEndStatus(list)
                    } ?: run { pinpaiList.value = LoadEmptyStatus() }
                } ?: run { pinpaiList.value = LoadEmptyStatus() }
            }

            override fun onFail(throwable: ApiException) {
                pinpaiList.value = LoadFailStatus(throwable.msg)
            }

        }))
    }

    fun refreshPinpaiMatchList() {
        val token: String? = SPFactory.getFixSp().getString("user_access_token", "")
        val mapQuery = HashMap<String, Any>()
        mapQuery["limit"] = limit
        mapQuery["offset"] = 0
        addSubscription(MatchModel.getPinpaiList(token, mapQuery).subscribeWith(object : ApiResponse<DataEntity<PinPaiListEntity>>() {
            override fun onSuccess(t: DataEntity<PinPaiListEntity>?) {
                val total = t?.paging?.let { it.total }?: 0
                t?.data?.list?.let {
                    val dataList = if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it.toMutableList()
                    }
                    dataList?.let { list ->
                        offset = 20
                        // Uses the same end test as the first load, but posts Refresh status
                        // types. An empty or missing list is posted as RefreshFailStatus rather
                        // than as an empty state.
                        pinpaiList.value = if (offset < total) RefreshSuccessStatus(list) else RefreshEndStatus(list)
                    } ?: run {
                        pinpaiList.value = RefreshFailStatus()
                    }
                } ?: run {
                    pinpaiList.value = RefreshFailStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                // Refresh failures carry no message, unlike the failures from the other two
                // methods.
                pinpaiList.value = RefreshFailStatus()
            }

        }))

    }

    fun getPinpaiListLoadMore() {
        val token: String? = SPFactory.getFixSp().getString("user_access_token", "")
        val mapQuery = HashMap<String, Any>()
        mapQuery["limit"] = limit
        // Sends the stored offset, so the page fetched depends on how many earlier calls
        // succeeded.
        mapQuery["offset"] = offset
        addSubscription(MatchModel.getPinpaiList(token, mapQuery).subscribeWith(object : ApiResponse<DataEntity<PinPaiListEntity>>() {
            override fun onSuccess(t: DataEntity<PinPaiListEntity>?) {
                val total = t?.paging?.let { it.total }?: 0
                t?.data?.list?.let {
                    val dataList = if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it.toMutableList()
                    }
                    // An empty or missing page leaves offset unchanged and posts
                    // LoadMoreEmptyStatus.
                    dataList?.let { list ->
                        offset += 20
                        // offset grows by 20 before the check. With a total of 45, offset 20
                        // becomes 40 and posts LoadMoreSuccessStatus; the next call reaches 60 and
                        // posts LoadMoreEndStatus.
                        pinpaiList.value = if (offset < total) LoadMoreSuccessStatus(list) else LoadMoreEndStatus(list)
                    } ?: run { pinpaiList.value = LoadMoreEmptyStatus() }
                } ?: run { pinpaiList.value = LoadMoreEmptyStatus() }
            }

            override fun onFail(throwable: ApiException) {
                // A failed page leaves offset unchanged, so the next load-more asks for the same
                // offset again.
                pinpaiList.value = LoadMoreFailStatus(throwable.msg)
            }

        }))

    }
}
