/*
 * Loads the current user's reports, filtered by reasons_type and status, using the same init,
 * refresh and load-more pattern, and lets the user act on a single report. Paging values travel in
 * a map holding offset and limit. After each received page, offset is set to or increased by a
 * fixed 20, not by the page size or limit. List outcomes go to list as DataStatus values, and
 * doHandleReport results go to doHandleResult as a DataCase.
 */
package com.ralrivo.zl.message.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MsgReportListBean
import com.ralrivo.zl.base.model.RefreshMessageReportEvent
import com.ralrivo.zl.framwork.base.vm.BaseListVm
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
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.user.repository.UserModel

class MyReportListVM: BaseListVm() {
    val list = MutableLiveData<DataStatus<List<MsgReportListBean>>>()
    /**
     * Receives SuccessCase(0) on success, or FailCase with the server message on failure.
     */
    val doHandleResult = MutableLiveData<DataCase<Int>>()

    /**
     * These filters are passed unchanged to getMyReportList. Set them before doInitData or
     * doRefresh so that later pages use the same filter.
     */
    var reasons_type = 1
    var status = 1

    fun doInitData(){
        // Offset and limit are copied into the map when the call is built, so later changes to
        // offset do not touch a request already made.
        val map = HashMap<String, Any>()
        offset = 0
        map["offset"] = offset
        map["limit"] = limit

        val observable = UserModel.getMyReportList(reasons_type, status, map)
            .subscribeWith(object : ApiResponse<DataListEntity<MsgReportListBean>>(){
                override fun onSuccess(t: DataListEntity<MsgReportListBean>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.run {
                        // An empty page becomes null so that it reaches LoadEmptyStatus.
                        if (isNullOrEmpty()) {null} else {this}
                    }?.run{
                        // Always 20, whatever the page size. With total 20 the status is
                        // LoadEndStatus. With total 35 it is LoadSuccessStatus, and the next
                        // load-more starts at 20.
                        offset = 20
                        list.value = if (offset >= total) LoadEndStatus(toMutableList()) else LoadSuccessStatus(toMutableList())
                    }?: run {
                        list.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(observable)
    }

    fun doRefresh(){
        val map = HashMap<String, Any>()
        offset = 0
        map["offset"] = offset
        map["limit"] = limit

        val observable = UserModel.getMyReportList(reasons_type, status, map)
            .subscribeWith(object : ApiResponse<DataListEntity<MsgReportListBean>>(){
                override fun onSuccess(t: DataListEntity<MsgReportListBean>?) {
                    val total = t?.paging?.total ?: 0
                    // An empty page is not filtered here: an empty list with total 0 gives
                    // RefreshEndStatus.
                    t?.data?.run {
                        offset = 20
                        list.value = if (offset >= total) RefreshEndStatus(toMutableList()) else RefreshSuccessStatus(toMutableList())
                    }?: run {
                        list.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }
            })
        addSubscription(observable)
    }

    fun doLoadMore(){
        val map = HashMap<String, Any>()
        // Not reset; it continues from the last init, refresh or load-more.
        map["offset"] = offset
        map["limit"] = limit

        val observable = UserModel.getMyReportList(reasons_type, status, map)
            .subscribeWith(object : ApiResponse<DataListEntity<MsgReportListBean>>(){
                override fun onSuccess(t: DataListEntity<MsgReportListBean>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.run{
                        // From offset 20, total 35 gives 40 and LoadMoreEndStatus, while total 50
                        // gives 40 and LoadMoreSuccessStatus. An empty page is not checked here.
                        offset += 20
                        list.value = if (offset >= total) LoadMoreEndStatus(toMutableList()) else LoadMoreSuccessStatus(toMutableList())
                    }?: run{
                        // A missing data list is reported as empty rather than as a failure.
                        list.value = LoadMoreEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(observable)
    }

    /**
     * The status parameter shadows the status filter field, so only the argument is sent.
     */
    fun doHandleReport(report_id: String, status: Int){
        val observable = UserModel.doHandleReport(report_id, status)
            .subscribeWith(object : ApiResponse<Any>(){
                override fun onSuccess(t: Any?) {
                    doHandleResult.value = SuccessCase(0)

                }

                override fun onFail(throwable: ApiException) {
                    doHandleResult.value = FailCase(throwable.msg)

                    // The event is posted on RxBus only on this failure path, after the failure
                    // has been published.
                    RxBus.getDefault().post(RefreshMessageReportEvent())

                }
            })
        addSubscription(observable)
    }
}
