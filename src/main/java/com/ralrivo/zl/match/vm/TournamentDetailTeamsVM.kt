/*
 * Pages through the teams of one tournament and publishes each page on the list LiveData as a
 * DataStatus whose class says whether it came from a first load, a refresh or a load-more, and
 * whether more pages remain. doInitData and doRefresh reset the offset to zero and fetch the first
 * page. doLoadMore continues from the offset the previous successful call left, so it depends on
 * one of them having run first. Every request reads the stored user access token and asks for
 * twice getLimit() rows, with offset and limit inherited from BaseListVm and shared by all three
 * methods.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchMemberBean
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
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel

class TournamentDetailTeamsVM : BaseListVm() {
    /**
     * Each emitted value is a fresh mutable copy of one page, not the accumulated rows; this class
     * does not merge pages.
     */
    val list = MutableLiveData<DataStatus<MutableList<MatchMemberBean>>>()

    //初始化 历届赛事队伍数据
    fun doInitData(tournament_id: String) {
        // An absent token is read as an empty string and is still sent.
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Reset before the request so the first page is fetched from position zero, even after
        // earlier load-more calls.
        setOffset(0)
        addSubscription(TournamentModel.getTournamentDetailTeamsList(accessToken, tournament_id, getLimit() * 2, getOffset())
                .subscribeWith(object : ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchMemberBean>?) {
                        // A missing paging block gives a total of 0, which makes any returned page
                        // count as the last one.
                        val total = if (t != null && t.paging != null) {
                            t.paging!!.total
                        } else {
                            0
                        }
                        if (t != null && t.data != null && t.data!!.isNotEmpty()) {
                            // The offset becomes the number of rows received, so the next
                            // load-more starts right after them.
                            setOffset(t.data!!.size)
                            // Example: with 20 rows received and a total of 50, 20 < 50 gives
                            // LoadSuccessStatus because more remain; with 50 of 50 it gives
                            // LoadEndStatus.
                            list.value = if (offset < total) LoadSuccessStatus(t.data!!.toMutableList())
                            else LoadEndStatus(t.data!!.toMutableList())
                        } else {
                            // A null body, null data and an empty page all mean there is nothing
                            // to show.
                            list.value = LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                }))
    }

    //刷新历届赛事队伍数据
    fun doRefresh(tournament_id: String) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        setOffset(0)
        addSubscription(TournamentModel.getTournamentDetailTeamsList(accessToken, tournament_id, getLimit() * 2, getOffset())
                .subscribeWith(object : ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchMemberBean>?) {
                        val total = if (t != null && t.paging != null) {
                            t.paging!!.total
                        } else {
                            0
                        }
                        // Same paging rule as the first load, but emitted as Refresh statuses,
                        // with RefreshEmptyStatus for an empty page.
                        if (t != null && t.data != null && t.data!!.isNotEmpty()) {
                            setOffset(t.data!!.size)
                            list.value = if (offset < total) RefreshSuccessStatus(t.data!!.toMutableList())
                            else RefreshEndStatus(t.data!!.toMutableList())
                        } else {
                            list.value = RefreshEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }
                }))
    }

    //加载更多历届赛事队伍数据
    fun doLoadMore(tournament_id: String) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // No reset here, so the request uses the offset left by the previous successful call.
        addSubscription(TournamentModel.getTournamentDetailTeamsList(accessToken, tournament_id, getLimit() * 2, getOffset())
                .subscribeWith(object : ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchMemberBean>?) {
                        val total = if (t != null && t.paging != null) {
                            t.paging!!.total
                        } else {
                            0
                        }
                        // An empty but non-null page still takes this branch; the offset stays the
                        // same, and with a larger known total the status is LoadMoreSuccessStatus
                        // with no rows.
                        if (t != null && t.data != null) {
                            // The offset accumulates: after a first page of 20, another page of 20
                            // gives 40, which is then compared with the total to choose success or
                            // end.
                            setOffset(offset + t.data!!.size)
                            list.value = if (offset < total) LoadMoreSuccessStatus(t.data!!.toMutableList())
                            else LoadMoreEndStatus(t.data!!.toMutableList())
                        } else {
                            // A null body or null data is treated as a failure with an empty
                            // message.
                            list.value = LoadMoreFailStatus("")
                        }
                    }

                    // A failed load-more leaves the offset untouched, so a retry requests the same
                    // page.
                    override fun onFail(throwable: ApiException) {
                        Logger.d("More==" + list + ".isEmpty()")
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                }))
    }
}
