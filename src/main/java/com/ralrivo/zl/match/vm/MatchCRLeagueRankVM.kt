/*
 * Loads the paged league ranking for one competition and emits it through rankResult as a single
 * reused MatchCRRankEntity. doInitLoad stores the competition id and the play mode. doRefresh and
 * doLoadMore reuse that id, so doInitLoad has to run first. Initial load and refresh rebuild
 * rankList from scratch as an optional goods header row, the user's own rank if present, a title
 * row, then the first page of ranks; doLoadMore only appends further ranks. The inherited offset
 * counts only real rank rows and is sent as the start of the next page.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchCRRankEntity
import com.ralrivo.zl.base.model.MatchDetailPointListBean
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

class MatchCRLeagueRankVM : BaseListVm() {
    var playMode =0
    /**
     * The same instance is emitted with every status, and its ranks field points at rankList
     * itself, so later appends show up in the object already emitted.
     */
    private var rankEntity = MatchCRRankEntity()
    private var rankList = mutableListOf<MatchCRRankEntity.RanksBean>()
    private var goodList = mutableListOf<MatchDetailPointListBean>()
    private var competitionId: String = ""
    val rankResult = MutableLiveData<DataStatus<MatchCRRankEntity>>()

    fun doInitLoad(competition_id: String) {
        // The token is read from shared preferences on every call rather than kept in a field.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        this.competitionId = competition_id
        addSubscription(MatchModel.getMatchCRDetailRank(token, competitionId, limit, 0)
            .subscribeWith(object : ApiResponse<DataEntity<MatchCRRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchCRRankEntity>?) {
                    // This local shadows the field, and the next line copies it across. Only the
                    // initial load updates playMode; refresh leaves it unchanged.
                    var playMode= t?.data?.league_info?.play_mode?:0
                    this@MatchCRLeagueRankVM.playMode=playMode
                    val total = t?.paging?.total ?: 0
                    rankList.clear()
                    goodList.clear()
                    // Goods are taken only when the list is non-null and non-empty. Otherwise
                    // rankEntity.goods keeps whatever list it held, and if that list came from an
                    // earlier response, the clear() above has just emptied it.
                    if (t?.data?.goods != null&&t?.data?.goods!!.size>0){
                        goodList = t?.data?.goods!!
                        rankEntity.goods = goodList
                        // goods header item
                        val rankItem = MatchCRRankEntity.RanksBean().apply {
                            type = 3
                        }
                        rankList.add(rankItem)
                    }
                    t?.data?.my_rank?.let {
                        rankList.add(it)
                    }
                    // title item
                    val rankItem = MatchCRRankEntity.RanksBean().apply {
                        type = 2
                    }
                    rankList.add(rankItem)

                    // The header rows have already been added at this point, but an empty or
                    // missing ranks list still ends in the empty status, and rankEntity.ranks is
                    // not reassigned in that case.
                    t?.data?.ranks?.takeIf { rankList -> rankList.isNotEmpty() }?.let {
                        // offset counts the ranks page only, not the header or my_rank rows. For
                        // example, 20 ranks with total 50 gives LoadSuccessStatus.
                        offset = it.size
                        rankList.addAll(it)
                        rankEntity.ranks = rankList
                        rankResult.value = if(offset<total) LoadSuccessStatus(rankEntity) else LoadEndStatus(rankEntity)
                    } ?: let {
                    rankResult.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                rankResult.value = LoadFailStatus(throwable.msg)
            }
        }))
    }

    /**
     * Repeats the doInitLoad pipeline from offset 0 with the stored competitionId, but emits the
     * Refresh status family, and its failure status carries no message.
     */
    fun doRefresh() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.getMatchCRDetailRank(token, competitionId, limit, 0)
            .subscribeWith(object : ApiResponse<DataEntity<MatchCRRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchCRRankEntity>?) {
                    val total = t?.paging?.total ?: 0
                    rankList.clear()
                    goodList.clear()
                    if (t?.data?.goods != null&&t?.data?.goods!!.size>0){
                        goodList = t?.data?.goods!!
                        rankEntity.goods = goodList
                        // goods header item
                        val rankItem = MatchCRRankEntity.RanksBean().apply {
                            type = 3
                        }
                        rankList.add(rankItem)
                    }
                    t?.data?.my_rank?.let {
                        rankList.add(it)
                    }
                    // title item
                    val rankItem = MatchCRRankEntity.RanksBean().apply {
                        type = 2
                    }
                    rankList.add(rankItem)

                    t?.data?.ranks?.takeIf { rankList -> rankList.isNotEmpty() }?.let {
                        offset = it.size
                        rankList.addAll(it)
                        rankEntity.ranks = rankList
                        rankResult.value = if(offset<total) RefreshSuccessStatus(rankEntity) else RefreshEndStatus(rankEntity)
                    } ?: let {
                    rankResult.value = RefreshEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                rankResult.value = RefreshFailStatus()
            }
        }))
    }

    fun doLoadMore() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // Requests the page that starts at offset, which is the number of rank rows received so
        // far.
        addSubscription(MatchModel.getMatchCRDetailRank(token, competitionId, limit, offset)
            .subscribeWith(object : ApiResponse<DataEntity<MatchCRRankEntity>>() {
                override fun onSuccess(t: DataEntity<MatchCRRankEntity>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.ranks?.takeIf { rankList -> rankList.isNotEmpty() }?.let {
                        // Example: after a first page of 20 with total 50, pages of 20 and then 10
                        // move offset to 40 with LoadMoreSuccessStatus and then to 50 with
                        // LoadMoreEndStatus.
                        offset += it.size
                        rankList.addAll(it)
                        rankEntity.ranks = rankList
                        rankResult.value = if(offset<total) LoadMoreSuccessStatus(rankEntity) else LoadMoreEndStatus(rankEntity)
                    } ?: let {
                    // An empty or missing page is reported as a load-more failure with an empty
                    // message rather than as an end state, and offset stays unchanged.
                    rankResult.value = LoadMoreFailStatus("")
                }

            }

            override fun onFail(throwable: ApiException) {
                rankResult.value = LoadMoreFailStatus(throwable.msg)
            }
        }))
    }
}
