/*
 * Drives a paged list of recruitment posts plus two side lookups: a player's game data, and
 * whether the current user may publish a post. The three list methods share the offset and limit
 * inherited from BaseListVm. doInitLoad and doRefresh request from offset 0 and set offset to the
 * size of the first page, while doLoadMore requests from the current offset and advances it, so
 * doLoadMore relies on one of the other two having run first. Each list reply becomes a Load,
 * Refresh or LoadMore status on the list LiveData. The Success or End variant is chosen by
 * comparing offset with the server's total.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.CRDataBean
import com.ralrivo.zl.base.model.MatchCRCreateAccessBean
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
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

class MatchCRRecruitVM : BaseListVm() {

    //    招募列表
    val list = MutableLiveData<DataStatus<List<MatchCRRecruitItemBean>>>()

    //    创建招募判断
    val checkCase = MutableLiveData<DataCase<MatchCRCreateAccessBean>>()

    //    玩家id查CR数据
    val crBean = MutableLiveData<DataCase<Pair<CRDataBean?, MatchCRRecruitItemBean>>>()

    fun doInitLoad(map: MutableMap<String, Any>) {
        // The paging keys are written into the caller's map, so the same map object comes back
        // with limit and offset set.
        map["limit"] = limit
        map["offset"] = 0

        addSubscription(MatchModel.getMatchCRRecruitList(map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchCRRecruitItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchCRRecruitItemBean>?) {
                        // A missing paging block counts as total 0, which makes any non-empty page
                        // an end page.
                        val total = t?.paging?.total ?: 0
                        t?.data?.run {
                            this.takeIf { it.isNotEmpty() }
                                    ?.run {
                                        // Example with limit 20 and total 45: the first page of 20
                                        // gives offset 20, and 20 < 45 yields LoadSuccessStatus.
                                        // If total were 20, the same page would yield
                                        // LoadEndStatus.
                                        offset = this.size
                                        list.value =
                                                if (offset < total) LoadSuccessStatus(this.toMutableList())
                                                else LoadEndStatus(this.toMutableList())
                                    }
                                    ?: {
                                        // Empty data and absent data both report LoadEmptyStatus
                                        // rather than a failure.
                                        list.value = LoadEmptyStatus()
                                    }.invoke()
                        } ?: { list.value = LoadEmptyStatus() }.invoke()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                }))
    }

    /**
     * Follows the same flow as doInitLoad but posts Refresh statuses. A failed refresh carries no
     * message, and offset is only reset when the refreshed page is non-empty.
     */
    fun doRefresh(map: MutableMap<String, Any>) {
        map["limit"] = limit
        map["offset"] = 0
        addSubscription(MatchModel.getMatchCRRecruitList(map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchCRRecruitItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchCRRecruitItemBean>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data?.run {
                            this.takeIf { it.isNotEmpty() }
                                    ?.run {
                                        offset = this.size
                                        list.value =
                                                if (offset < total) RefreshSuccessStatus(this.toMutableList())
                                                else RefreshEndStatus(this.toMutableList())
                                    }
                                    ?: {
                                        list.value = RefreshEmptyStatus()
                                    }.invoke()
                        } ?: { list.value = RefreshEmptyStatus() }.invoke()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }
                }))
    }

    fun doLoadMore(map: MutableMap<String, Any>) {
        map["limit"] = limit
        map["offset"] = offset
        addSubscription(MatchModel.getMatchCRRecruitList(map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchCRRecruitItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchCRRecruitItemBean>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data?.run {
                            this.takeIf { it.isNotEmpty() }
                                    ?.run {
                                        // Continuing the example, pages of 20 and then 5 move
                                        // offset to 40 and then 45. At 40 < 45 the result is
                                        // LoadMoreSuccessStatus, and at 45 it is
                                        // LoadMoreEndStatus.
                                        offset += this.size
                                        list.value =
                                                if (offset < total) LoadMoreSuccessStatus(this.toMutableList())
                                                else LoadMoreEndStatus(this.toMutableList())
                                    }
                                    ?: {
                                        // An empty or missing page during load-more is reported as
                                        // LoadMoreFailStatus with an empty message, not as an end
                                        // status, and offset is left unchanged.
                                        list.value = LoadMoreFailStatus("")
                                    }.invoke()
                        } ?: { list.value = LoadMoreFailStatus("") }.invoke()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                }))
    }

    /**
     * The passed item is echoed back in the result pair, so the observer of crBean can tell which
     * recruit the player data belongs to.
     */
    fun getCRPlayerData(play_id: String, info: MatchCRRecruitItemBean) {
        addSubscription(MatchModel.getCRPlayerData(play_id)
                .subscribeWith(object : ApiResponse<DataListEntity<CRDataBean>>() {
                    override fun onSuccess(t: DataListEntity<CRDataBean>?) {
                        // Only the first CRDataBean is used. A null response or empty data still
                        // counts as success with a null first element, so FailCase means only that
                        // the request itself failed.
                        t?.run {
                            data?.takeIf { it.isNotEmpty() }
                                    ?.run {
                                        crBean.value =
                                                SuccessCase(Pair(this[0], info))
                                    }
                                    ?: {
                                        crBean.value =
                                                SuccessCase(Pair(null, info))
                                    }.invoke()

                        } ?: {
                            crBean.value =
                                    SuccessCase(Pair(null, info))
                        }.invoke()
                    }

                    override fun onFail(throwable: ApiException) {
                        crBean.value = FailCase(throwable.msg)
                    }
                }))
    }

    // 判断是否能发招募
    fun checkCreateAccess() {
        // The access token is read from the fixed shared preferences under user_access_token, the
        // same key the publish view model reads.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.checkCreateAccess(token)
                .subscribeWith(object : ApiResponse<DataEntity<MatchCRCreateAccessBean>>() {

                    override fun onSuccess(t: DataEntity<MatchCRCreateAccessBean>?) {
                        // Success may carry null when the response or its data is absent, so
                        // observers must handle a SuccessCase with no bean.
                        checkCase.value = SuccessCase(t?.data)
                    }

                    override fun onFail(throwable: ApiException) {
                        checkCase.value = FailCase(throwable.msg)
                    }
                }))
    }

}
