/*
 * Loads a competition's ranking into the list LiveData, keeping one growing rankList across the
 * first load, refresh and load-more. A first page is laid out as the caller's own rank (when
 * present), then a RanksBean with type 2, then the fetched ranks; load-more appends further ranks
 * to the same list. Every status posted on success wraps that same rankList instance rather than a
 * copy. The BaseListVm offset counts fetched ranks only, and doInitLoad must run first to store
 * the competition id.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchRankEntity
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

class MatchLeagueRankVM : BaseListVm() {
    /**
     * Shared by all three requests and handed directly to each success status, so observers hold
     * the very list that is later cleared or extended.
     */
    private var rankList: MutableList<MatchRankEntity.RanksBean> = mutableListOf()
    private var competitionId = ""

    //赛事排行榜-List
    val list = MutableLiveData<DataStatus<List<MatchRankEntity.RanksBean>>>()
    fun doInitLoad(competition_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        competitionId = competition_id
        // The first page always asks for offset 0, regardless of the stored offset.
        val disposable = MatchModel.getMatchDetailRank(token, competitionId, getLimit(), 0)
            .subscribeWith(object : ApiResponse<DataEntity<MatchRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchRankEntity>?) {
                    val total = t?.paging?.total ?: 0
                    // Cleared before rebuilding so that a reload does not stack a second set of
                    // header rows above the old ones.
                    rankList.clear()
                    t?.data?.my_rank?.let { rankList.add(it) }
                    // The type 2 entry is added even when ranks turn out to be empty.
                    rankList.add(MatchRankEntity.RanksBean().apply {
                        type = 2
                    })
                    // takeIf turns an empty ranks list into null, so empty and missing ranks both
                    // fall through to the empty status.
                    t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let { lst ->
                        setOffset(lst.size)
                        rankList.addAll(lst)
                        // The offset excludes my_rank and the type 2 entry. For example, 10 ranks
                        // with total 10 give offset 10, not 12, and post LoadEndStatus.
                        list.value = if (getOffset() < total)
                            LoadSuccessStatus(rankList)
                        else
                            LoadEndStatus(rankList)
                        return
                    }
                    // rankList still holds the header rows at this point, but the empty status
                    // carries no list.
                    list.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    fun doRefresh() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // Same request and list layout as doInitLoad, reporting through Refresh statuses.
        val disposable = MatchModel.getMatchDetailRank(token, competitionId, getLimit(), 0)
            .subscribeWith(object : ApiResponse<DataEntity<MatchRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchRankEntity>?) {
                    val total = t?.paging?.total ?: 0
                    rankList.clear()
                    t?.data?.my_rank?.let { rankList.add(it) }
                    rankList.add(MatchRankEntity.RanksBean().apply {
                        type = 2
                    })
                    t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let { lst ->
                        setOffset(lst.size)
                        rankList.addAll(lst)
                        list.value = if (getOffset() < total)
                            RefreshSuccessStatus(rankList)
                        else
                            RefreshEndStatus(rankList)
                        return
                    }
                    list.value = RefreshEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }

            })
        addSubscription(disposable)
    }

    fun doLoadMore() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // Continues from the stored offset; my_rank and the type 2 entry are not re-added and stay
        // at the head of rankList from the first page.
        val disposable = MatchModel.getMatchDetailRank(token, competitionId, getLimit(), getOffset())
            .subscribeWith(object : ApiResponse<DataEntity<MatchRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchRankEntity>?) {
                    val total = t?.paging?.total ?: 0

                    t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let { lst ->
                        setOffset(getOffset() + lst.size)
                        rankList.addAll(lst)
                        list.value = if (getOffset() < total)
                            LoadMoreSuccessStatus(rankList)
                        else
                            LoadMoreEndStatus(rankList)
                        return
                    }
                    // Empty or missing ranks are reported as a load-more failure with no message,
                    // leaving the offset where it was.
                    list.value = LoadMoreFailStatus("")
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }

            })
        addSubscription(disposable)
    }
}
