/*
 * Loads a paged list of match videos through MatchModel and publishes each result as a status
 * object on LiveData, with separate paths for the first load, pull-to-refresh and load-more. All
 * three list paths share the inherited limit and the offset counter. The first load or a refresh
 * resets offset, and load-more then continues from it, so load-more is only meaningful after one
 * of them has succeeded. The class also saves a card deck, publishing the result as a success or
 * failure case, and reports video clicks. Each subscription is handed to addSubscription.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchCRCardSaveBean
import com.ralrivo.zl.base.model.MatchCRDeckBean
import com.ralrivo.zl.base.model.MatchVideoItemBean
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
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import com.ralrivo.zl.match.repository.MatchModel

class MatchCRVideoVM : BaseListVm() {
    /**
     * The status subtype tells the observer whether to replace or append items and whether more
     * pages remain.
     */
    val list = MutableLiveData<DataStatus<List<MatchVideoItemBean>>>()
    /**
     * Holds the outcome of the latest saveCards call.
     */
    val saveCase = MutableLiveData<DataCase<MatchCRDeckBean>>()
    fun doInitLoad(map: MutableMap<String, Any>) {
        map["limit"] = limit
        // A first load always starts from the first page, whatever offset is left over.
        map["offset"] = 0
        val t = MatchModel.getMatchVideoList(map)
            .subscribeWith(object :
                ApiResponse<DataListEntity<MatchVideoItemBean>>() {
                override fun onSuccess(t: DataListEntity<MatchVideoItemBean>?) {
                    // If paging is missing, total is 0, so any non-empty page is treated as the
                    // last one.
                    val total = t?.paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // Offset becomes the page size. For example, 20 items with a total of 55
                        // gives 20 < 55 and LoadSuccessStatus, while 20 items with a total of 15
                        // gives LoadEndStatus.
                        offset = it.size
                        list.value =
                            if (offset < total)
                                LoadSuccessStatus(it.toMutableList())
                            else LoadEndStatus(it.toMutableList())
                    } ?: let {
                        // A null or empty data list is reported as empty, and offset keeps its
                        // previous value.
                        list.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }

            })
        addSubscription(t)
    }

    fun doRefresh(map: MutableMap<String, Any>) {
        map["limit"] = limit
        map["offset"] = 0
        val t = MatchModel.getMatchVideoList(map)
            .subscribeWith(object :
                ApiResponse<DataListEntity<MatchVideoItemBean>>() {
                override fun onSuccess(t: DataListEntity<MatchVideoItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // As in doInitLoad, a refresh replaces the list, so offset restarts at the
                        // page size instead of growing.
                        offset = it.size
                        list.value =
                            if (offset < total)
                                RefreshSuccessStatus(it.toMutableList())
                            else RefreshEndStatus(it.toMutableList())
                    } ?: let {
                        list.value = RefreshEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // Unlike the first load, the error message is not passed on.
                    list.value = RefreshFailStatus()
                }

            })
        addSubscription(t)
    }

    fun doLoadMore(map: MutableMap<String, Any>) {
        map["limit"] = limit
        // Requests the next page from where the previous responses stopped.
        map["offset"] = offset
        val t = MatchModel.getMatchVideoList(map)
            .subscribeWith(object :
                ApiResponse<DataListEntity<MatchVideoItemBean>>() {
                override fun onSuccess(t: DataListEntity<MatchVideoItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // Offset accumulates across pages. For example, with a total of 55 and
                        // pages of 20, offset goes 20, 40 (success), then 55 after a final page of
                        // 15 (end).
                        offset += it.size
                        list.value =
                            if (offset < total)
                                LoadMoreSuccessStatus(it.toMutableList())
                            else LoadMoreEndStatus(it.toMutableList())
                    } ?: let {
                        // An empty page here is reported as a failure with an empty message, not
                        // as an end status.
                        list.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(t)
    }

    fun saveCards(body: MatchCRCardSaveBean) {
        // Reads the stored access token, or an empty string if none is saved, and passes it to the
        // save request.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val t = MatchModel.saveCRCardList(token, body)
            .subscribeWith(object : ApiResponse<DataEntity<MatchCRDeckBean>>() {
                override fun onSuccess(t: DataEntity<MatchCRDeckBean>?) {
                    // A successful response without data is still published as a failure with a
                    // fixed message.
                    t?.data?.let { saveCase.value = SuccessCase(it) } ?: let {
                        saveCase.value = FailCase("保存失败")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    saveCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(t)
    }

    /**
     * Sends the click with only bet_id. Both callbacks ignore the outcome, so nothing is
     * published.
     */
    fun clickVideo(bet_id: String) {
        val params = mutableMapOf<String, Any>()
        params["bet_id"] = bet_id
        val t = MatchModel.clickVideo(params)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onFail(throwable: ApiException) {

                }

                override fun onSuccess(t: Any?) {

                }
            })
        addSubscription(t)

    }


}
