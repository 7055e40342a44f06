/*
 * Backs a paged war-band ranking list for one competition and publishes each load, refresh or
 * load-more outcome through list as a DataStatus. doInitLoad must run first, because it stores the
 * competition id that doRefresh and doLoadMore reuse. All three requests send the user access
 * token read from preferences, plus the inherited limit and offset. The first two rebuild rankList
 * from page zero, while load-more appends to it. Each request's disposable is handed to
 * addSubscription.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchCRWarBandRankEntity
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
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MatchCRLeagueWarBandRankVM : BaseListVm() {
    /**
     * Every status carries the same rankList instance, so observers receive the whole accumulated
     * list rather than only the latest page.
     */
    val list: MutableLiveData<DataStatus<List<MatchCRWarBandRankEntity.RanksBean>>> = MutableLiveData()
    private var competitionId: String = ""
    /**
     * Rows are ordered as follows: the user's own war-band rank if the response has one, then one
     * placeholder row of type 2, then the fetched ranks in page order.
     */
    private var rankList: MutableList<MatchCRWarBandRankEntity.RanksBean> = mutableListOf()

    fun doInitLoad(competition_id: String) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Saved for doRefresh and doLoadMore, which send whatever id was stored last.
        competitionId = competition_id
        val disposable = MatchModel.getMatchCRDetailWarBandRank(accessToken, competitionId, limit, 0)
            .subscribeWith(object : ApiResponse<DataEntity<MatchCRWarBandRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchCRWarBandRankEntity>?) {
                    // A missing paging block gives a total of 0, so any non-empty page then ends
                    // the list.
                    val total = t?.paging?.total ?: 0
                    rankList.clear()
                    t?.data?.my_warband_rank?.let {
                        rankList.add(it)
                    }
                    val item = MatchCRWarBandRankEntity.RanksBean()
                    item.type = 2 // 空白占位项
                    rankList.add(item)
                    t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                        // offset counts only fetched ranks, not the own-rank or placeholder rows.
                        // For example, with limit 20 and total 45, a page of 20 ranks gives offset
                        // 20, which is below 45, so the result is LoadSuccessStatus.
                        offset = it.size
                        rankList.addAll(it)
                        list.value = if (offset < total) LoadSuccessStatus(rankList) else LoadEndStatus(rankList)
                        return
                    }
                    // Reached when ranks is null or empty. The own-rank and placeholder rows stay
                    // in rankList but are not emitted.
                    list.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    fun doRefresh() {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Starts again from offset 0 with the stored competition id and rebuilds rankList the same
        // way as doInitLoad, but emits the Refresh statuses.
        val disposable = MatchModel.getMatchCRDetailWarBandRank(accessToken, competitionId, limit, 0)
            .subscribeWith(object : ApiResponse<DataEntity<MatchCRWarBandRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchCRWarBandRankEntity>?) {
                    val total = t?.paging?.total ?: 0
                    rankList.clear()
                    t?.data?.my_warband_rank?.let {
                        rankList.add(it)
                    }
                    val item = MatchCRWarBandRankEntity.RanksBean()
                    item.type = 2 // 空白占位项
                    rankList.add(item)
                    t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                        offset = it.size
                        rankList.addAll(it)
                        list.value = if (offset < total) RefreshSuccessStatus(rankList) else RefreshEndStatus(rankList)
                        return
                    }
                    list.value = RefreshEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    // The error message is dropped here, unlike on the initial load.
                    list.value = RefreshFailStatus()
                }
            })
        addSubscription(disposable)
    }

    fun doLoadMore() {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Requests the page that starts at the number of ranks already loaded.
        val disposable = MatchModel.getMatchCRDetailWarBandRank(accessToken, competitionId, limit, offset)
            .subscribeWith(object : ApiResponse<DataEntity<MatchCRWarBandRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchCRWarBandRankEntity>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                        // Continuing the example, offset 40 plus a page of 5 gives 45, which is
                        // not below the total of 45, so the result is LoadMoreEndStatus.
                        offset += it.size
                        rankList.addAll(it)
                        list.value = if (offset < total) LoadMoreSuccessStatus(rankList) else LoadMoreEndStatus(rankList)
                        return
                    }
                    // An empty or missing page is reported as a load-more failure with an empty
                    // message, and offset stays unchanged.
                    list.value = LoadMoreFailStatus("")
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

}
