/*
 * Backs a league match detail screen by sending repository requests and publishing each result on
 * its own LiveData for the UI to observe. doInitData must run first. It stores the competition id,
 * type and game id that doRefresh reuses, and when the detail load succeeds it chains the reward
 * and point-goods requests. Most requests read the access token from the fixed shared preferences,
 * and every subscription is registered through addSubscription from BaseListVm. Detail results use
 * the DataStatus load and refresh variants, while the other requests publish DataCase values.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchCRCodeBean
import com.ralrivo.zl.base.model.MatchCRRewardBean
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.model.MatchDetailPointListBean
import com.ralrivo.zl.base.model.RankRuleBean
import com.ralrivo.zl.base.model.TournamentCapacityStatusBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import com.ralrivo.zl.match.repository.MatchModel

class MatchLeagueDetailVM : BaseListVm() {

    /**
     * Receives load statuses from doInitData and refresh statuses from doRefresh, so observers can
     * tell a first load from a refresh.
     */
    val detailInfo = MutableLiveData<DataStatus<MatchDetailInfoBean>>()
    val status = MutableLiveData<DataCase<TournamentCapacityStatusBean>>()
    val rewards = MutableLiveData<DataCase<MatchCRRewardBean>>()
    val pointGoods = MutableLiveData<DataCase<List<MatchDetailPointListBean>>>()
    val isRight = MutableLiveData<DataCase<Boolean>>()
    val listTotalNum = MutableLiveData<DataCase<Int?>>()
    val rankRule = MutableLiveData<DataCase<RankRuleBean?>>()
    val warbandLeaderCheck = MutableLiveData<DataCase<Any>>()
    /**
     * Set by doInitData and read by doRefresh. getWarbandLeaderCheck also overwrites
     * competitionId, so a later refresh targets the id it was given.
     */
    private var competitionType = 0
    private var competitionId: String? = ""
    private var gameId: String? = ""

    //获取比赛详情
    fun doInitData(competition_id: String?, competition_type: Int, game_id: String) {
        // When no token is stored, an empty string is sent instead.
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")

        // These are stored before the request so that doRefresh and the chained reward and goods
        // calls reuse the same values.
        competitionId = competition_id
        gameId = game_id
        competitionType = competition_type
        addSubscription(MatchModel.getMatchDetailInfo(access_token, competitionId, competitionType).subscribeWith(object :
            ApiResponse<DataEntity<MatchDetailInfoBean>>() {
            override fun onSuccess(t: DataEntity<MatchDetailInfoBean>?) {
                // The follow-up requests run only when detail data exists. An empty body yields
                // LoadEmptyStatus and sends no reward or goods request.
                if (t?.data != null) {
                    detailInfo.value = LoadSuccessStatus(t.data!!)
                    getCRRewards(competitionId)
                    getPointGoods(competitionId, competitionType, gameId!!)
                } else {
                    detailInfo.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                detailInfo.value = LoadFailStatus(throwable.msg)
            }
        }))
    }

    //获取比赛详情
    fun doRefresh() {
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.getMatchDetailInfo(access_token, competitionId, competitionType).subscribeWith(object :
            ApiResponse<DataEntity<MatchDetailInfoBean>>() {
            // Mirrors doInitData but publishes refresh statuses, so the screen can handle a reload
            // differently from the first load.
            override fun onSuccess(t: DataEntity<MatchDetailInfoBean>?) {
                if (t?.data != null) {
                    detailInfo.value = RefreshSuccessStatus(t.data!!)
                    getCRRewards(competitionId)
                    getPointGoods(competitionId, competitionType, gameId!!)
                } else {
                    // Both missing data and an error map to a RefreshFailStatus with no message,
                    // unlike doInitData, which separates the empty and fail states.
                    detailInfo.value = RefreshFailStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                detailInfo.value = RefreshFailStatus()
            }
        }))
    }

    //获取奖励
    fun getCRRewards(league_id: String?) {
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.getCRRewards(access_token, league_id).subscribeWith(object : ApiResponse<DataEntity<MatchCRRewardBean>>() {
            override fun onSuccess(t: DataEntity<MatchCRRewardBean>?) {
                if (t?.data != null) {
                    rewards.value = SuccessCase<MatchCRRewardBean>(t.data!!)
                } else {
                    // A missing payload is reported as a FailCase with an empty message, which
                    // sets it apart from a request error that carries throwable.msg.
                    rewards.value = FailCase<MatchCRRewardBean>("")
                }
            }

            override fun onFail(throwable: ApiException) {
                rewards.value = FailCase<MatchCRRewardBean>(throwable.msg)
            }
        }))
    }

    /**
     * Unlike the detail, reward and code-check requests, this one sends no access token.
     */
    fun getPointGoods(competition_id: String?, competition_type: Int, game_id: String) {
        addSubscription(MatchModel.getPointGoods(competition_id, competition_type, game_id).subscribeWith(object :
            ApiResponse<DataListEntity<MatchDetailPointListBean>>() {
            override fun onSuccess(t: DataListEntity<MatchDetailPointListBean>?) {

                t?.paging?.total

                val data = t?.data
                // A null or empty list both become a FailCase with a null message, so observers
                // see the same failure for no data and for no goods.
                if (data != null && data.isNotEmpty()) {
                    pointGoods.value = SuccessCase<List<MatchDetailPointListBean>>(data.toMutableList())
                } else {
                    pointGoods.value = FailCase<List<MatchDetailPointListBean>>(null)
                }
            }

            override fun onFail(throwable: ApiException) {
                pointGoods.value = FailCase<List<MatchDetailPointListBean>>(throwable.msg)
            }
        }))
    }

    fun checkMatchCRCode(competition_id: String, competition_type: Int, bean: MatchCRCodeBean) {
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.checkMatchCRCode(access_token, competition_id, competition_type, bean).subscribeWith(object :
            ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                // Only the call's success matters here. The response body is ignored and
                // SuccessCase is built without arguments.
                isRight.value = SuccessCase<Boolean>()
            }

            // The server's error message is passed through so the UI can show why the code was
            // rejected.
            override fun onFail(throwable: ApiException) {
                isRight.value = FailCase<Boolean>(throwable.msg)
            }
        }))
    }

    fun getRankProStr(competition_id: String?) {
        addSubscription(MatchModel.getRankProStr(competition_id)
            .subscribeWith(object : ApiResponse<DataEntity<RankRuleBean>>() {
                override fun onSuccess(t: DataEntity<RankRuleBean>?) {
                    // Any successful response publishes, even with null data, since rankRule holds
                    // a nullable RankRuleBean. An error leaves rankRule unchanged.
                    rankRule.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                }
            }))
    }

    /**
     * The competitionType parameter is used only for this request and is not stored, while
     * competition_id replaces the stored competitionId.
     */
    fun getWarbandLeaderCheck(competition_id: String, competitionType: Int) {
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        competitionId = competition_id
        addSubscription(MatchModel.warbandLeaderCheck(access_token, competitionId, competitionType)
            .subscribeWith(object :
                ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    // The response body is ignored, and an empty SuccessCase signals that the
                    // check passed.
                    warbandLeaderCheck.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    // The whole ApiException is forwarded rather than just its message, so
                    // observers can inspect the full error.
                    warbandLeaderCheck.value = ErrorThrowableCase(throwable)
                }
            }))
    }

}
