/*
 * Loads a paged player ranking for one competition and warband and publishes it as one flat list
 * through the list LiveData. doInitLoad or doRefresh builds the first page as the my_rank entry
 * when present, then a RanksBean with type 2, then the ranks. doLoadMore appends later pages to
 * the same rankList. The inherited offset counts only server rank rows, never the leading entries,
 * and is compared with paging.total to choose success or end statuses. doInitLoad must run before
 * the others because it stores the ids they reuse.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchCRRankEntity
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

class MatchCRLeagueWarBandPlayerRankVM : BaseListVm() {

    /**
     * Ids stored by doInitLoad and reused by doRefresh and doLoadMore; both are empty strings
     * until doInitLoad runs.
     */
    private var competitionId = ""
    private var warbandId = ""

    /**
     * Rows shared by all three loaders: cleared on init and refresh, appended to on load-more, and
     * passed as this same object to every status.
     */
    private var rankList: MutableList<MatchCRRankEntity.RanksBean> = ArrayList()

    val list = MutableLiveData<DataStatus<List<MatchCRRankEntity.RanksBean>>>()

    fun doInitLoad(competition_id: String, warband_id: String) {
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        competitionId = competition_id
        warbandId = warband_id
        this.addSubscription(
            MatchModel.getMatchCRDetailWarBandPlayerRank(
                accessToken,
                competitionId,
                warbandId,
                limit,
                0
            )
                .subscribeWith(object :
                    ApiResponse<DataEntity<MatchCRRankEntity>>() {
                    override fun onSuccess(t: DataEntity<MatchCRRankEntity>?) {
                        // A missing total counts as 0, which turns any non-empty first page into
                        // an end status.
                        val total = t?.paging?.total ?: 0
                        // Clearing first stops a rerun of the first page from stacking a second
                        // set of leading entries onto the old rows.
                        rankList.clear()
                        t?.data?.my_rank?.let {
                            rankList.add(it)
                        }
                        // Added on every successful first-page response, whether or not my_rank is
                        // present.
                        rankList.add(MatchCRRankEntity.RanksBean().apply {
                            type = 2
                        })
                        t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                            // offset takes only the ranks count. For example, my_rank plus 20
                            // ranks gives 22 rows but an offset of 20, so the next request starts
                            // at server row 20.
                            offset = it.size
                            rankList.addAll(it)
                            list.value =
                                if (offset < total) LoadSuccessStatus(rankList) else LoadEndStatus(
                                    rankList
                                )
                            // Returns from onSuccess. When ranks is null or empty, rankList keeps
                            // its leading entries, but only LoadEmptyStatus is emitted, with no
                            // list.
                            return
                        }
                        list.value = LoadEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }

    fun doRefresh() {
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        this.addSubscription(
            MatchModel.getMatchCRDetailWarBandPlayerRank(
                accessToken,
                competitionId,
                warbandId,
                limit,
                0
            )
                .subscribeWith(object :
                    ApiResponse<DataEntity<MatchCRRankEntity>>() {
                    // This is the same assembly as in doInitLoad, differing only in the Refresh
                    // statuses it emits; a refresh failure carries no message.
                    override fun onSuccess(t: DataEntity<MatchCRRankEntity>?) {
                        val total = t?.paging?.total ?: 0
                        rankList.clear()
                        t?.data?.my_rank?.let {
                            rankList.add(it)
                        }
                        rankList.add(MatchCRRankEntity.RanksBean().apply {
                            type = 2
                        })
                        t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                            offset = it.size
                            rankList.addAll(it)
                            list.value =
                                if (offset < total) RefreshSuccessStatus(rankList) else RefreshEndStatus(
                                    rankList
                                )
                            return
                        }
                        list.value = RefreshEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }
                })
        )
    }

    /**
     * Requests from the current offset and never clears rankList, so each page lands after the
     * rows already shown.
     */
    fun doLoadMore() {
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        this.addSubscription(
            MatchModel.getMatchCRDetailWarBandPlayerRank(
                accessToken,
                competitionId,
                warbandId,
                limit,
                offset
            )
                .subscribeWith(object :
                    ApiResponse<DataEntity<MatchCRRankEntity>>() {
                    override fun onSuccess(t: DataEntity<MatchCRRankEntity>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                            // With total 45 and pages of 20, 20 and 5, offset goes 20, 40, 45
                            // while rankList grows 22, 42, 47 when my_rank is present; reaching 45
                            // emits LoadMoreEndStatus.
                            offset += it.size
                            rankList.addAll(it)
                            list.value =
                                if (offset < total) LoadMoreSuccessStatus(rankList) else LoadMoreEndStatus(
                                    rankList
                                )
                            return
                        }
                        // An empty or null page leaves offset and rankList unchanged and reports
                        // LoadMoreFailStatus with an empty message.
                        list.value = LoadMoreFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        )
    }

}
