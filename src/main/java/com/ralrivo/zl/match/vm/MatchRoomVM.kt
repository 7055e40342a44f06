/*
 * Wraps the match repository calls for a competition room and hands each result to observers
 * through LiveData. Each request method reads the stored access token and subscribes to a
 * MatchModel observable with an ApiResponse callback. That callback wraps success or failure in a
 * DataCase on one field, and the subscription is registered with the base class through
 * addSubscription. start polls the match status once a second into the same statusInfo that
 * getCRMatchStatus fills, and stop ends that polling; getOpponentInfo also calls stop. startMatch
 * and cancelMatch share isStart: true after starting, false after cancelling.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchApplyBean
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.base.model.MatchCRFixedInfoBean
import com.ralrivo.zl.base.model.MatchCROpponentInfoBean
import com.ralrivo.zl.base.model.MatchCRStatusBean
import com.ralrivo.zl.base.model.MatchCRWarbandEntity
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import io.reactivex.Observable
import com.ralrivo.zl.match.repository.MatchModel
import java.util.concurrent.TimeUnit

open class MatchRoomVM: BaseListVm() {

    val list = MutableLiveData<DataStatus<List<MatchRecordBean>>>()
    /**
     * Fed by both the one-shot getCRMatchStatus and the polling from start, so observers cannot
     * tell which request produced a given value.
     */
    val statusInfo = MutableLiveData<DataCase<MatchCRStatusBean>>()
    val isStart = MutableLiveData<DataCase<Boolean>>()
    val fixedInfo = MutableLiveData<DataCase<MatchCRFixedInfoBean>>()
    val opponentInfo = MutableLiveData<DataCase<MatchCROpponentInfoBean>>()
    val pickWarbandList = MutableLiveData<DataCase<List<MatchCRWarbandEntity.WarbandsBean>>>()
    val matchApply = MutableLiveData<DataCase<MatchApplyBean>>()

    fun getCRFixedInfo(league_id: String) {
        // Read from the "user_access_token" key of the fixed preferences; it falls back to an
        // empty string when the key is absent.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        MatchModel.getCRFixedInfo(token, league_id)
                .subscribeWith(object : ApiResponse<DataEntity<MatchCRFixedInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchCRFixedInfoBean>?) {
                        // A response without data leaves fixedInfo unchanged, so observers get no
                        // update in that case.
                        t?.data?.let {
                            fixedInfo.value = SuccessCase(it)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        fixedInfo.value = FailCase(throwable.msg)
                    }

                }).let { addSubscription(it) }
    }

    fun getCRMatchStatus(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        MatchModel.getCRMatchStatus(token, league_id)
                .subscribeWith(object : ApiResponse<DataEntity<MatchCRStatusBean>>() {
                    override fun onSuccess(t: DataEntity<MatchCRStatusBean>?) {
                        t?.data?.let {
                            statusInfo.value = SuccessCase(it)
                            // let is inline, so this return leaves onSuccess itself. The FailCase
                            // below is therefore set only when the response or its data is null.
                            return
                        }
                        statusInfo.value = FailCase("")
                    }

                    override fun onFail(throwable: ApiException) {
                        // Unlike the fixed-info request, the error code is kept alongside the
                        // message so observers can branch on it.
                        statusInfo.value = ErrorCodeCase(throwable.msg, throwable.code)
                    }

                }).let { addSubscription(it) }
    }

    /**
     * Holds the polling subscription; start only launches a new poll while this is null, which
     * prevents two intervals from running at once.
     */
    private var mSubscribe: ApiResponse<DataEntity<MatchCRStatusBean>>? = null
    fun start(league_id: String) {
        if (mSubscribe == null) {
            val token = SPFactory.getFixSp().getString("user_access_token", "")
            // interval(1, 1, SECONDS) first ticks after one second and then every second. Each
            // tick issues one status request. flatMap does not cancel earlier requests, so slow
            // responses can overlap and arrive in a different order.
            Observable
                    .interval(1, 1, TimeUnit.SECONDS)
                    .flatMap {
                        // A failed request becomes an empty observable, so one error skips that
                        // tick instead of ending the interval stream. Request errors on this path
                        // therefore do not reach onFail below.
                        MatchModel.getCRMatchStatus(token, league_id)
                                .onErrorResumeNext(Observable.empty())
                    }
                    .subscribeWith(object : ApiResponse<DataEntity<MatchCRStatusBean>>() {
                        override fun onSuccess(t: DataEntity<MatchCRStatusBean>?) {
                            t?.data?.let {
                                statusInfo.value = SuccessCase(it)
                                return
                            }
                            statusInfo.value = FailCase("")
                        }

                        override fun onFail(throwable: ApiException) {
                            statusInfo.value = ErrorCodeCase(throwable.msg, throwable.code)
                        }

                    }).let {
                        mSubscribe = it
                        // Also registered with the base class, so the poll is disposed together
                        // with the other subscriptions.
                        addSubscription(mSubscribe!!)
                    }
        }
    }

    fun stop() {
        // Disposing clears mSubscribe so that a later start call can begin a fresh poll.
        mSubscribe?.let {
            if (!it.isDisposed) {
                it.dispose()
                mSubscribe = null
            }
        }
    }

    fun startMatch(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // The request body is built from fixed values here rather than from parameters; only
        // league_id and the token vary between calls.
        val map = mutableMapOf<String, Any>()
        map["first_position"] = "1"
        map["second_position"] = "1"
        map["session_id"] = "11"
        map["game_account"] = ""

        MatchModel.startMatch(token, league_id, map)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        // Any successful response, whatever its body, sets isStart to true.
                        isStart.value = SuccessCase(true)
                    }

                    override fun onFail(throwable: ApiException) {
                        isStart.value = ErrorThrowableCase(throwable)
                    }

                }).let { addSubscription(it) }
    }

    fun cancelMatch(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val map = mutableMapOf<String, Any>()
        map["session_id"] = "11"

        MatchModel.cancelMatch(token, league_id, map)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        // Cancellation posts false on the same isStart field, so observers read
                        // its latest value as the current matching state.
                        isStart.value = SuccessCase(false)
                    }

                    override fun onFail(throwable: ApiException) {
                        isStart.value = ErrorThrowableCase(throwable)
                    }

                }).let { addSubscription(it) }
    }

    fun getOpponentInfo(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        MatchModel.getOpponentInfo(token, league_id)
                .subscribeWith(object : ApiResponse<DataEntity<MatchCROpponentInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchCROpponentInfoBean>?) {
                        opponentInfo.value = SuccessCase(t!!.data)
                    }

                    override fun onFail(throwable: ApiException) {
                        opponentInfo.value = FailCase(throwable.msg)
                    }

                }).let { addSubscription(it) }
        // stop runs right after subscribing, not when the response arrives. Status polling
        // therefore ends as soon as the opponent info is requested.
        stop()
    }

    fun pickWarband(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // The third argument is passed as the constant 1.
        MatchModel.pickWarband(token, league_id, 1)
                .subscribeWith(object : ApiResponse<DataEntity<MatchCRWarbandEntity>>() {
                    override fun onSuccess(t: DataEntity<MatchCRWarbandEntity>?) {
                        t?.data?.let {
                            val warbands = it.warbands
                            // A null or empty warbands list posts nothing to pickWarbandList. A
                            // non-empty one is copied with toMutableList before being posted, so
                            // observers receive a separate list.
                            val data = if (warbands.isNullOrEmpty()) {
                                null
                            } else {
                                warbands
                            }
                            if (data != null) {
                                pickWarbandList.value = SuccessCase(data.toMutableList())
                            }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        pickWarbandList.value = FailCase(throwable.msg)
                    }

                }).let { addSubscription(it) }
    }

    /**
     * Keyed by competition_id and competition_type rather than league_id. A response without data
     * leaves matchApply unchanged, and on failure the error code is kept with the message.
     */
    fun applyMatch(competition_id: String, competition_type: Int, body: MatchCRApplyBean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        MatchModel.applyMatch(token, competition_id, competition_type, body)
                .subscribeWith(object : ApiResponse<DataEntity<MatchApplyBean>>() {
                    override fun onSuccess(t: DataEntity<MatchApplyBean>?) {
                        t?.data?.let {
                            matchApply.value = SuccessCase(it)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        matchApply.value = ErrorCodeCase(throwable.msg, throwable.code)
                    }

                }).let { addSubscription(it) }
    }
}
