/*
 * Backs a tournament detail screen with four independent LiveData channels: detailInfo for the
 * match detail, mStatus for the user's join status, and status and applyTeam for the two kinds of
 * application check. doInitData records the competition id and type that doRefresh later reuses,
 * so a refresh queries the same competition only after an initial load. Every call subscribes to a
 * repository stream through addSubscription and maps its result to a DataStatus or DataCase on the
 * matching channel. The stored access token is read for each request, except the capacity check,
 * which sends none.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchApplyTeamBean
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.model.TournamentCapacityStatusBean
import com.ralrivo.zl.base.model.TournamentJoinStatusBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel
import com.ralrivo.zl.match.repository.MatchModel

class TournamentDetailVM : BaseListVm() {
    val detailInfo = MutableLiveData<DataStatus<MatchDetailInfoBean>>()
    /**
     * Filled only by checkApplyStatus when join_type is 2.
     */
    val status = MutableLiveData<DataCase<TournamentCapacityStatusBean>>()
    /**
     * Filled only by checkApplyStatus when join_type is any value other than 2.
     */
    val applyTeam = MutableLiveData<DataCase<MatchApplyTeamBean>>()
    /**
     * Receives only successes from getJoinStatus and keeps its previous value when that call fails
     * or returns no data.
     */
    val mStatus = MutableLiveData<DataCase<TournamentJoinStatusBean>>()
    /**
     * Set by doInitData and reused by doRefresh; before the first doInitData they hold 0 and an
     * empty string.
     */
    private var competitionType = 0
    private var competitionId: String? = ""
    /*** 获取报名状态 */
    fun getJoinStatus(tournament_id: String?) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(TournamentModel.getJoinStatus(accessToken, tournament_id)
                .subscribeWith(object : ApiResponse<DataEntity<TournamentJoinStatusBean>>() {
                    override fun onSuccess(t: DataEntity<TournamentJoinStatusBean>?) {
                        // A null body or null data emits nothing, and so does onFail below, so
                        // observers see no change rather than a failure.
                        if (t != null && t.data != null) mStatus.value = SuccessCase(t.data!!)
                    }

                    override fun onFail(throwable: ApiException) {

                    }
                }))
    }

    fun doInitData(competition_id: String?, competition_type: Int) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Stored before the request, so a later doRefresh asks for this same competition even if
        // this load fails.
        this.competitionId = competition_id
        this.competitionType = competition_type
        addSubscription(MatchModel.getMatchDetailInfo(accessToken, competitionId, competitionType)
                .subscribeWith(object : ApiResponse<DataEntity<MatchDetailInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchDetailInfoBean>?) {
                        // Any non-null data counts as content here, with no list check; only a
                        // missing body or data gives LoadEmptyStatus.
                        detailInfo.value = if (t != null && t.data != null) {
                            LoadSuccessStatus(t.data!!)
                        } else {
                            LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        detailInfo.value = LoadFailStatus(throwable.msg)
                    }
                }))
    }

    fun doRefresh() {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.getMatchDetailInfo(accessToken, competitionId, competitionType)
                .subscribeWith(object : ApiResponse<DataEntity<MatchDetailInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchDetailInfoBean>?) {
                        // Missing data on refresh is reported as RefreshFailStatus, the same
                        // status a failed call produces.
                        detailInfo.value = if (t != null && t.data != null) {
                            RefreshSuccessStatus(t.data!!)
                        } else {
                            RefreshFailStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        detailInfo.value = RefreshFailStatus()
                    }
                }))
    }

    /** 校验赛事接口 */
    fun checkApplyStatus(tournament_id: String, game_id: String, join_type: Int) {
        // join_type 2 selects the capacity check; any other value, including 0 or a negative
        // number, goes to the team application check.
        if (join_type != 2) {
            val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
            // Token-authenticated check of the user's team for this tournament and game, with the
            // result posted to applyTeam.
            addSubscription(MatchModel.checkOWApplyTeam(accessToken,tournament_id, game_id)
                    .subscribeWith(object : ApiResponse<DataEntity<MatchApplyTeamBean>>() {
                        override fun onSuccess(t: DataEntity<MatchApplyTeamBean>?) {
                            applyTeam.value = if (t != null && t.data != null) {
                                SuccessCase(t.data!!)
                            } else {
                                // Missing data becomes a FailCase with an empty message, which
                                // differs from the ErrorThrowableCase a failed call posts with the
                                // whole exception.
                                FailCase("")
                            }
                        }

                        override fun onFail(throwable: ApiException) {
                            applyTeam.value = ErrorThrowableCase(throwable)
                        }
                    }))
        } else {
            // This path sends no access token and does not use game_id.
            addSubscription(TournamentModel.checkApplyStatus(tournament_id)
                    .subscribeWith(object : ApiResponse<DataEntity<TournamentCapacityStatusBean>>() {
                        override fun onSuccess(t: DataEntity<TournamentCapacityStatusBean>?) {
                            status.value = if (t != null && t.data != null) {
                                SuccessCase(t.data!!)
                            } else {
                                FailCase("")
                            }
                        }

                        override fun onFail(throwable: ApiException) {
                            // A failed call here yields a FailCase carrying the exception's
                            // message, so observers of status never receive an ErrorThrowableCase.
                            status.value = FailCase(throwable.msg)
                        }
                    }))
        }
    }

}
