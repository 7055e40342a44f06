/*
 * Loads a paged profit history for one of two list kinds, chosen by a boolean, and turns each
 * response into a status posted to LiveData. doInitData and doRefresh request the first page, and
 * doLoadMore requests the page after the rows already counted in offset. Either doInitData or
 * getTopInfo must run first, because doRefresh and doLoadMore reuse the isCash value those two
 * store. offset is shared by all four request methods, and only the list callbacks advance it.
 * getTopInfo sends the same first-page request but posts the whole response entity to topInfo
 * instead of the rows.
 */
package com.ralrivo.zl.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.ProfitListEntity
import com.ralrivo.zl.base.model.ProfitListItemBean
import com.ralrivo.zl.common.vm.CommonVM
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
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.welfare.repository.WelfareModel

class MyProfitVM : CommonVM() {

    /**
     * The status class tells the observer which action produced the rows and whether offset has
     * reached the server total.
     */
    val list: MutableLiveData<DataStatus<List<ProfitListItemBean>>> by lazy { MutableLiveData<DataStatus<List<ProfitListItemBean>>>() }

    /**
     * Remembered list kind reused by doRefresh and doLoadMore; it starts as true and is
     * overwritten by getTopInfo and doInitData.
     */
    private var isCash: Boolean? = true

    fun getTopInfo(isCash: Boolean) {
        this.isCash = isCash

        // The token is read from the fixed preferences on every call and falls back to an empty
        // string when absent.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // Resets paging to the first page; this method's callback never moves offset afterwards.
        offset = 0
        val data = mapOf<String, Any>(
            "offset" to offset,
            "limit" to limit
        )
        addSubscription(WelfareModel.getCashProfitList(isCash, token, data).subscribeWith(object :
            ApiResponse<DataEntity<ProfitListEntity>>() {
            override fun onSuccess(t: DataEntity<ProfitListEntity>?) {
                // data may be null and is wrapped as it is.
                topInfo.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                topInfo.value = FailCase(throwable.msg)
            }

        }))
    }

    fun doInitData(isCash: Boolean) {
        this.isCash = isCash

        val token = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0
        val data = mapOf<String, Any>(
            "offset" to offset,
            "limit" to limit
        )
        addSubscription(WelfareModel.getCashProfitList(isCash, token, data).subscribeWith(object :
            ApiResponse<DataEntity<ProfitListEntity>>() {
            override fun onSuccess(t: DataEntity<ProfitListEntity>?) {

                // A missing paging block counts as total 0, which turns any non-empty page into an
                // end state.
                val total = t?.paging?.total ?: 0
                // A null or empty history leaves offset at 0 and posts LoadEmptyStatus. With total
                // 25, a page of 10 rows sets offset to 10 and posts LoadSuccessStatus, while a
                // page of 25 rows reaches the total and posts LoadEndStatus.
                t?.data?.history?.takeIf { it.isNotEmpty() }?.let {
                    offset = it.size
                    list.value = if (offset < total) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    list.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }

        }))

    }

    fun doRefresh() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0
        val data = mapOf<String, Any>(
            "offset" to offset,
            "limit" to limit
        )
        addSubscription(WelfareModel.getCashProfitList(isCash!!, token, data).subscribeWith(object :
            ApiResponse<DataEntity<ProfitListEntity>>() {
            override fun onSuccess(t: DataEntity<ProfitListEntity>?) {
                val total = t?.paging?.total ?: 0
                // Unlike doInitData, an empty list is not treated as empty here: 0 rows with total
                // 5 post RefreshSuccessStatus, and 0 rows with total 0 post RefreshEndStatus. Only
                // a null history posts RefreshFailStatus.
                t?.data?.history?.let {
                    offset = it.size
                    list.value = if (offset < total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    list.value = RefreshFailStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = RefreshFailStatus()
            }

        }))
    }

    fun doLoadMore() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // offset is not reset, so the request starts after the rows already loaded.
        val data = mapOf<String, Any>(
            "offset" to offset,
            "limit" to limit
        )
        addSubscription(WelfareModel.getCashProfitList(isCash!!, token, data).subscribeWith(object :
            ApiResponse<DataEntity<ProfitListEntity>>() {
            override fun onSuccess(t: DataEntity<ProfitListEntity>?) {
                val total = t?.paging?.total ?: 0
                t?.data?.history?.let {

                    // Example: offset 10, a page of 10 and total 25 give offset 20 and
                    // LoadMoreSuccessStatus; a following page of 5 gives 25 and LoadMoreEndStatus.
                    // An empty page ends paging even when offset is below total.
                    offset += it.size
                    list.value = if (offset < total && it.isNotEmpty()) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                } ?: kotlin.run {
                    // A missing history posts a failure with an empty message and leaves offset
                    // unchanged, so the same page is requested again next time.
                    list.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                Logger.d("More==${list}.isEmpty()")
                list.value = LoadMoreFailStatus(throwable.msg)
            }

        }))
    }

    /**
     * Holds the first-page entity from getTopInfo and is created on first access, like list.
     */
    val topInfo: MutableLiveData<DataCase<ProfitListEntity>> by lazy {
        MutableLiveData<DataCase<ProfitListEntity>>()
    }
}
