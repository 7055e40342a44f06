/*
 * Loads a user's point detail and one month's paged point history, and publishes the results
 * through three LiveData fields. doInitData and doRefresh reset offset, fetch the detail, and post
 * it to detail, or post a ReLoginEvent for certain error codes. They then chain into the first
 * month page, which fills header from the summary and list from the history. doLoadMore asks for
 * the next page from the current offset, so it relies on an earlier init or refresh having set
 * offset for the same year and month.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.SummaryBean
import com.ralrivo.zl.base.model.UserPointListEntity
import com.ralrivo.zl.base.model.UserPointSummaryBean
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.base.model.UserPointsSummaryBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

class VPointMainVM : BaseListVm() {

    /**
     * Each loader posts its own status family (Load*, Refresh*, LoadMore*), so an observer can
     * tell which operation produced a page.
     */
    val list = MutableLiveData<DataStatus<MutableList<UserPointSummaryBean>>>()
    /**
     * Filled only by the first request of doInitData and doRefresh; it gets no value when a
     * re-login error code arrives.
     */
    val detail = MutableLiveData<DataCase<UserPointsBean>>()
    /**
     * Set only when a month response carries a summary; it never receives a FailCase.
     */
    val header = MutableLiveData<DataCase<SummaryBean>>()

    /**
     * loadMore
     */
    fun doLoadMore(year:Int,month:Int) {
        // A missing token falls back to the default empty string, which is sent unchanged.
        val token =
            SPFactory.getFixSp().getString("user_access_token", "")
        // The page starts at the current offset, which earlier pages have advanced.
        val userPointsSummaryBean = UserPointsSummaryBean(offset, limit,year,month)

        val disposable =
            UserModel.getUserPointDetailByMonth(token,userPointsSummaryBean).subscribeWith(object :
                ApiResponse<DataEntity<UserPointListEntity>>() {
                override fun onSuccess(t: DataEntity<UserPointListEntity>?) {
                    val data = t?.data
                    val total = data?.paging?.total ?: 0
                    data?.history?.let {
                        // offset is advanced before the comparison. With total 25 and offset 10, a
                        // page of 10 gives 20 < 25, so the result is success; a following page of
                        // 5 gives 25, so the result is end. An empty page always ends.
                        offset += it.size
                        list.value = if (offset < total && it.isNotEmpty()) {
                            LoadMoreSuccessStatus(it.toMutableList())
                        } else {
                            LoadMoreEndStatus(it.toMutableList())
                        }
                        // Returns from onSuccess, because let is inline, so the fail status below
                        // is skipped.
                        return
                    }
                    // Reached only when data or history is null.
                    list.value = LoadMoreFailStatus("")
                }

                override fun onFail(throwable: ApiException) {
                    Logger.d("More==${list}.isEmpty()")
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }
    fun doRefresh(year:Int,month:Int){

        val token =
            SPFactory.getFixSp().getString("user_access_token", "")
        // Reset before the request so the first month page is requested from zero.
        offset = 0
        val disposable =
            UserModel.getUserPointDetail(token).flatMap { response ->
                val code = response.code()
                // The response counts as a success only when the status is 2xx and isSuccessful
                // agrees.
                val successResponse =
                    if (code in 200..299 && response.isSuccessful) response else null
                if (successResponse != null) {
                    val data = successResponse.body()?.data
                    if (data != null) {
                        detail.value = SuccessCase(data)
                    } else {
                        detail.value = FailCase("")
                    }
                } else if (response.code() !in 400..500) {
                    detail.value = FailCase(response.message())
                } else {
                    try {
                        // The error body is parsed as ErrorModel JSON; a read or parse exception
                        // falls through to the catch and posts the reason phrase.
                        val model = response.errorBody()?.string()?.let {
                            GsonUtils.fromJson(it, ErrorModel::class.java)
                        }
                        if (model != null) {
                            // these error codes require the user to log in again
                            if (model.code != 1000003 && model.code != 1000004 && model.code != 1000007) {
                                detail.value = FailCase(model.message)
                            } else {
                                // For these three codes detail is left untouched and RxBus
                                // subscribers are asked to handle re-login.
                                RxBus.getDefault().post(ReLoginEvent(model.message))
                            }
                        } else {
                            detail.value = FailCase(response.message())
                        }
                    } catch (e: Exception) {
                        detail.value = FailCase(response.message())
                    }
                }
                // The month request runs whatever the detail outcome was, so header and list still
                // load after a detail failure. offset is 0 here.
                val userPointsSummaryBean = UserPointsSummaryBean(offset, limit,year,month)
                UserModel.getUserPointDetailByMonth(token,userPointsSummaryBean)
            }.subscribeWith(object :
                ApiResponse<DataEntity<UserPointListEntity>>() {
                // A null data or history, or an empty history, ends in RefreshEmptyStatus below.
                override fun onSuccess(t: DataEntity<UserPointListEntity>?) {
                    val data = t?.data
                    val total = data?.paging?.total ?: 0
                    data?.summary?.let {
                        header.value = SuccessCase(it)
                    }
                    data?.history?.let {
                        if (it.isNotEmpty()) {

                            // Set to the page size rather than added, because this is the first
                            // page after the reset.
                            offset = it.size
                            // With total 10 and a page of 10, offset 10 is not less than 10, so
                            // RefreshEndStatus is posted and no further pages are expected.
                            list.value =
                                if (offset < total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(
                                    it.toMutableList()
                                )
                            return
                        }
                    }
                    list.value = RefreshEmptyStatus()
                }
                // Any failure of the chained stream lands here, including a failed detail request
                // if it errors instead of returning a response.
                override fun onFail(throwable: ApiException) {
                    // Carries no message, unlike the fail statuses of the other two loaders.
                    list.value = RefreshFailStatus()
                }
            })
        addSubscription(disposable)
    }
    /**
     * Same flow as doRefresh, but it posts Load* statuses, and its failure carries the exception
     * message.
     */
    fun doInitData(year:Int,month:Int) {
        val token =
            SPFactory.getFixSp().getString("user_access_token", "")
        // Reset so that doLoadMore continues from this first page.
        offset=0

        val disposable =
            UserModel.getUserPointDetail(token).flatMap { response ->
                val code = response.code()
                val successResponse =
                    if (code in 200..299 && response.isSuccessful) response else null
                if (successResponse != null) {
                    val data = successResponse.body()?.data
                    if (data != null) {
                        detail.value = SuccessCase(data)
                    } else {
                        detail.value = FailCase("")
                    }
                } else if (response.code() !in 400..500) {
                    detail.value = FailCase(response.message())
                } else {
                    try {
                        val model = response.errorBody()?.string()?.let {
                            GsonUtils.fromJson(it, ErrorModel::class.java)
                        }
                        if (model != null) {
                            // these error codes require the user to log in again
                            if (model.code != 1000003 && model.code != 1000004 && model.code != 1000007) {
                                detail.value = FailCase(model.message)
                            } else {
                                RxBus.getDefault().post(ReLoginEvent(model.message))
                            }
                        } else {
                            detail.value = FailCase(response.message())
                        }
                    } catch (e: Exception) {
                        detail.value = FailCase(response.message())
                    }
                }
                val userPointsSummaryBean = UserPointsSummaryBean(offset, limit,year,month)
                UserModel.getUserPointDetailByMonth(token,userPointsSummaryBean)
            }.subscribeWith(object : ApiResponse<DataEntity<UserPointListEntity>>() {
                override fun onSuccess(t: DataEntity<UserPointListEntity>?) {
                    val data = t?.data
                    val total = data?.paging?.total ?: 0
                    data?.summary?.let {
                        header.value = SuccessCase(it)
                    }
                    data?.history?.let {
                        if (it.isNotEmpty()) {

                            // With total 30 and a page of 10, offset becomes 10 and
                            // LoadSuccessStatus is posted, so the next doLoadMore requests from
                            // 10.
                            offset = it.size
                            list.value =
                                if (offset < total) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(
                                    it.toMutableList()
                                )
                            return
                        }
                    }
                    // Posted when data or history is null or the history is empty.
                    list.value = LoadEmptyStatus()
                }
                override fun onFail(throwable: ApiException) {
                    // throwable.msg is passed through so the view can show the error text.
                    list.value = LoadFailStatus(throwable.msg)
                }
            })
        // The disposable is registered through addSubscription from the base class, as in the
        // other two loaders.
        addSubscription(disposable)
    }
}
