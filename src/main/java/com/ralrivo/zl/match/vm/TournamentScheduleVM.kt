/*
 * Loads a paged list of the user's own matches in one tournament and does two single lookups, one
 * for room entry and one for captain details. Each result goes out through LiveData for the screen
 * to observe. Every request reads the token stored under user_access_token, calls TournamentModel
 * or MatchModel, and passes the resulting subscription to addSubscription from BaseListVm. The
 * three list methods share the inherited offset: doInitData and doRefresh request from 0 and then
 * set offset to the first page's size, and doLoadMore requests from that offset and adds each
 * page's size to it.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchCaptainInfoBean
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.model.TournamentRoomBean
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
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel
import com.ralrivo.zl.match.repository.MatchModel

class TournamentScheduleVM : BaseListVm() {

    /**
     * Carries every paging state of the schedule list; the status class tells the observer whether
     * the data came from an initial load, a refresh or a load-more, and whether more pages remain.
     */
    val list: MutableLiveData<DataStatus<List<MatchesBean>>> = MutableLiveData()

    /**
     * On success holds the room bean paired with the URL given to checkEnterRoom; on failure holds
     * the error message, which is empty when the response has no room data.
     */
    val roomInfo: MutableLiveData<DataCase<Pair<TournamentRoomBean, String>?>> =
        MutableLiveData()

    /**
     * On success holds the captain bean paired with the state argument given to getCaptainInfo,
     * which is passed back unchanged alongside the result.
     */
    val captainInfo: MutableLiveData<DataCase<Pair<MatchCaptainInfoBean, Int>?>> =
        MutableLiveData()

    fun checkEnterRoom(plan_id: String, match_room_url: String) {
        val dis = TournamentModel.checkEnterRoom(
            authorization = SPFactory.getFixSp().getString("user_access_token", "")!!, plan_id = plan_id
        ).subscribeWith(object : ApiResponse<DataEntity<TournamentRoomBean>>() {
            override fun onSuccess(it: DataEntity<TournamentRoomBean>?) {
                // A missing body or missing data posts FailCase with an empty message and returns
                // early through run, so SuccessCase is never built with a null room.
                roomInfo.value = SuccessCase(Pair(it?.data ?: return run {
                    roomInfo.value = FailCase("")
                }, match_room_url))
            }

            override fun onFail(throwable: ApiException) {
                roomInfo.value = FailCase(throwable.msg)
            }

        })
        addSubscription(dis)
    }

    fun doInitData(tournament_id: String) {
        val dis = TournamentModel.getTournamentMyScheduleList(SPFactory.getFixSp().getString("user_access_token", "")!!, tournament_id, limit, 0)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchesBean>>() {
                override fun onSuccess(data: DataListEntity<MatchesBean>?) {
                    // Without paging info, total falls back to 0, so any non-empty first page is
                    // reported as the end of the list.
                    val total = data?.paging?.total ?: 0
                    data?.let {
                        data.data?.let {
                            // An empty list is turned into null, so it falls through to
                            // LoadEmptyStatus just like a missing body. With total 45 and a page
                            // of 20, offset becomes 20 and LoadSuccessStatus is posted; a page of
                            // 45 would post LoadEndStatus.
                            if (it.isEmpty()) null else it
                        }?.let {
                            offset = it.size
                            list.value = if (offset < total) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                            return
                        }
                    }
                    list.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }

            })
        addSubscription(dis)
    }

    /**
     * Repeats the first-page request from offset 0; on success offset is reset to the new page
     * size, so later load-more calls continue from the refreshed list.
     */
    fun doRefresh(tournament_id: String) {
        val dis = TournamentModel.getTournamentMyScheduleList(SPFactory.getFixSp().getString("user_access_token", "")!!, tournament_id, limit, 0)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchesBean>>() {
                override fun onSuccess(data: DataListEntity<MatchesBean>?) {
                    val total = data?.paging?.total ?: 0
                    data?.let {
                        data.data?.let {
                            if (it.isEmpty()) null else it
                        }?.let {
                            offset = it.size
                            list.value = if (offset < total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList())
                            return
                        }
                    }
                    list.value = RefreshEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    // A failed refresh is shown as a failed load, with the error message passed on.
                    list.value = LoadFailStatus(throwable.msg)
                }

            })
        addSubscription(dis)
    }

    fun doLoadMore(tournament_id: String) {
        val dis = TournamentModel.getTournamentMyScheduleList(SPFactory.getFixSp().getString("user_access_token", "")!!, tournament_id, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchesBean>>() {
                override fun onSuccess(data: DataListEntity<MatchesBean>?) {
                    val total = data?.paging?.total ?: 0
                    data?.let {
                        data.data?.let {
                            // Pages are added to the running count, and an empty page ends the
                            // list. For example, with offset 20 and total 45, a page of 20
                            // gives 40, which is a success. A further 5 gives 45, which is the
                            // end.
                            offset += it.size
                            list.value = if (offset < total && it.isNotEmpty()) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                            return
                        }
                    }
                    // A missing body or missing list posts a load-more failure with an empty
                    // message and leaves offset unchanged, so a repeated call asks for the same
                    // page.
                    list.value = LoadMoreFailStatus("")
                }

                override fun onFail(throwable: ApiException) {
                    Logger.d("More==${list}.isEmpty()")
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(dis)
    }

    fun getCaptainInfo(team_id: String, state: Int) {
        val dis = MatchModel.getCaptainInfo(
            authorization = SPFactory.getFixSp().getString("user_access_token", "")!!,
            team_id = team_id
        ).subscribeWith(object : ApiResponse<DataEntity<MatchCaptainInfoBean>>() {
            override fun onSuccess(t: DataEntity<MatchCaptainInfoBean>?) {
                // With no body at all nothing is posted, so captainInfo keeps its previous value.
                t ?: return
                captainInfo.value = SuccessCase(Pair(t.data ?: return run {
                    captainInfo.value = FailCase("")
                }, state))
            }


            override fun onFail(throwable: ApiException) {
                captainInfo.value = FailCase(throwable.msg)
            }

        })
        addSubscription(dis)
    }
}
