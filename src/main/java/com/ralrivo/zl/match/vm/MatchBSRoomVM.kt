/*
 * Exposes a league match room's data and actions to the UI as LiveData, one field per request
 * kind, each carrying a DataCase that is a success, a plain failure or a failure with an error
 * code. Each request method reads the access token from the fixed shared preferences, calls
 * MatchModel, writes the outcome into its LiveData, and registers the subscription with
 * addSubscription from the base class. Status data arrives two ways: the one-shot getMatchBSStatus
 * and the polling loop from startBS share bsStatusInfo, so observers cannot tell them apart.
 * Polling must be paired with stopBS, and isStart is written by both startMatch and cancelMatch.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.BsQQGroupBean
import com.ralrivo.zl.base.model.MatchApplyBean
import com.ralrivo.zl.base.model.MatchBSExtraBean
import com.ralrivo.zl.base.model.MatchBSMatchRoomInfo
import com.ralrivo.zl.base.model.MatchBSSelfBean
import com.ralrivo.zl.base.model.MatchBSStatusBean
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import com.ralrivo.zl.match.repository.MatchModel

/**
 * Each LiveData below keeps only the latest result, so a new call replaces the previous outcome
 * for its observers.
 */
class MatchBSRoomVM : BaseListVm() {

    /**
     * Holds true after a successful startMatch and false after a successful cancelMatch; either
     * call's failure replaces it with the whole exception.
     */
    val isStart: MutableLiveData<DataCase<Boolean>> = MutableLiveData()

    val bsRoomInfo: MutableLiveData<DataCase<MatchBSMatchRoomInfo?>> = MutableLiveData()

    val bsStatusInfo: MutableLiveData<DataCase<MatchBSStatusBean?>> = MutableLiveData()

    val bsExtraCase: MutableLiveData<DataCase<MatchBSExtraBean?>> = MutableLiveData()

    val bsMatchSelfCase: MutableLiveData<DataCase<MatchBSSelfBean?>> = MutableLiveData()

    val bsExitCase: MutableLiveData<DataCase<MatchBSSelfBean?>> = MutableLiveData()

    val bsQQGroupCase: MutableLiveData<DataCase<BsQQGroupBean?>> = MutableLiveData()

    val matchApply: MutableLiveData<DataCase<MatchApplyBean?>> = MutableLiveData()

    fun getBSMatchRoomInfo(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val mSubscribe = MatchModel.getBSMatchRoomInfo(token, league_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchBSMatchRoomInfo>>() {
                override fun onSuccess(response: DataEntity<MatchBSMatchRoomInfo>?) {
                    // A response without data is reported as a failure with an empty message
                    // rather than as a success carrying null.
                    val data = response?.data
                    if (data != null) {
                        bsRoomInfo.value = SuccessCase(data)
                        return
                    }
                    bsRoomInfo.value = FailCase("")
                }

                override fun onFail(throwable: ApiException) {
                    bsRoomInfo.value = FailCase(throwable.msg)
                }
            })
        this.addSubscription(mSubscribe)
    }

    fun getMatchBSStatus(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val mSubscribe = MatchModel.getMatchBSStatus(token, league_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchBSStatusBean>>() {
                override fun onSuccess(response: DataEntity<MatchBSStatusBean>?) {
                    val data = response?.data
                    if (data != null) {
                        bsStatusInfo.value = SuccessCase(data)
                        return
                    }
                    bsStatusInfo.value = FailCase("")
                }

                override fun onFail(throwable: ApiException) {
                    // Unlike the room info request, failures here keep the error code, so
                    // observers can branch on it.
                    bsStatusInfo.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        this.addSubscription(mSubscribe)
    }

    fun getBSExtra(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val mSubscribe = MatchModel.getBSExtra(token, league_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchBSExtraBean>>() {
                override fun onSuccess(response: DataEntity<MatchBSExtraBean>?) {
                    // No null check here: a response without data becomes a SuccessCase holding
                    // null.
                    bsExtraCase.value = SuccessCase(response?.data)
                }

                override fun onFail(throwable: ApiException) {
                    bsExtraCase.value = FailCase(throwable.msg)
                }
            })
        this.addSubscription(mSubscribe)
    }

    fun exitBSRoom(league_id: String, match_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val mSubscribe = MatchModel.exitBSRoom(token, league_id, match_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchBSSelfBean>>() {
                override fun onSuccess(response: DataEntity<MatchBSSelfBean>?) {
                    bsExitCase.value = SuccessCase(response?.data)
                }

                override fun onFail(throwable: ApiException) {
                    // The error code is kept so the exit screen can react to specific server
                    // codes.
                    bsExitCase.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        this.addSubscription(mSubscribe)
    }

    fun getBSMatchSelf(league_id: String, match_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val mSubscribe = MatchModel.getBSMatchSelf(token, league_id, match_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchBSSelfBean>>() {
                override fun onSuccess(response: DataEntity<MatchBSSelfBean>?) {
                    bsMatchSelfCase.value = SuccessCase(response?.data)
                }

                override fun onFail(throwable: ApiException) {
                    bsMatchSelfCase.value = FailCase(throwable.msg)
                }
            })
        this.addSubscription(mSubscribe)
    }

    fun getBsQQGroup(league_id: String) {
        // The only request in this class that sends no access token.
        val mSubscribe = MatchModel.getBsQQGroup(league_id)
            .subscribeWith(object : ApiResponse<DataEntity<BsQQGroupBean>>() {
                override fun onSuccess(response: DataEntity<BsQQGroupBean>?) {
                    bsQQGroupCase.value = SuccessCase(response?.data)
                }

                override fun onFail(throwable: ApiException) {
                    bsQQGroupCase.value = FailCase(throwable.msg)
                }
            })
        this.addSubscription(mSubscribe)
    }

    /**
     * The live polling subscriber; null means no poll is running, and startBS uses that to avoid
     * starting a second loop. The local variables named mSubscribe in the other methods are
     * separate and do not touch this field.
     */
    private var mSubscribe: ApiResponse<DataEntity<MatchBSStatusBean>>? = null

    // Polls the room status once per second until stopBS() is called.
    fun startBS(league_id: String) {
        // A second startBS while polling is a no-op, even with a different league_id; the first
        // league keeps being polled.
        if (mSubscribe == null) {
            // The token is read once here and reused by every poll until stopBS.
            val token = SPFactory.getFixSp().getString("user_access_token", "")
            // interval(1, 1, SECONDS) fires its first tick after one second and then every second,
            // so the first status arrives about one second after startBS.
            mSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                .flatMap {
                    MatchModel.getMatchBSStatus(token, league_id)
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribeWith(object : ApiResponse<DataEntity<MatchBSStatusBean>>() {
                    override fun onSuccess(response: DataEntity<MatchBSStatusBean>?) {
                        val data = response?.data
                        if (data != null) {
                            bsStatusInfo.value = SuccessCase(data)
                            return
                        }
                        bsStatusInfo.value = FailCase("")
                    }

                    override fun onFail(throwable: ApiException) {
                        bsStatusInfo.value = ErrorCodeCase(throwable.msg, throwable.code)
                    }
                })
            // The field was just assigned, so the elvis only narrows the nullable type for
            // addSubscription.
            this.addSubscription(mSubscribe ?: throw NullPointerException())
        }
    }

    /**
     * Ends polling and clears the field so a later startBS can start a new loop.
     */
    fun stopBS() {
        mSubscribe?.let { subscriber ->
            if (!subscriber.isDisposed) {
                subscriber.dispose()
                mSubscribe = null
            }
        }
    }

    fun startMatch(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // LinkedHashMap keeps the insertion order, so the parameters are passed to MatchModel in
        // the order written below.
        val params: MutableMap<String, Any> = java.util.LinkedHashMap()
        params["first_position"] = "1"
        params["second_position"] = "1"
        params["session_id"] = "11"
        params["game_account"] = ""

        val mSubscribe = MatchModel.startMatch(token, league_id, params)
            .subscribeWith(object : ApiResponse<Any>() {
                // The response body is ignored; any success counts as the match having started.
                override fun onSuccess(response: Any?) {
                    isStart.value = SuccessCase(true)
                }

                override fun onFail(throwable: ApiException) {
                    isStart.value = ErrorThrowableCase(throwable)
                }
            })
        this.addSubscription(mSubscribe)
    }

    fun cancelMatch(league_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val params: MutableMap<String, Any> = java.util.LinkedHashMap()
        params["session_id"] = "11"
        val mSubscribe = MatchModel.cancelMatch(token, league_id, params)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(response: Any?) {
                    // Success writes false to the same LiveData used by startMatch, so observers
                    // read it as "not matching".
                    isStart.value = SuccessCase(false)
                }

                override fun onFail(throwable: ApiException) {
                    // Failures here and in startMatch both carry the full exception, not just its
                    // message and code.
                    isStart.value = ErrorThrowableCase(throwable)
                }
            })
        this.addSubscription(mSubscribe)
    }

    fun applyMatch(competition_id: String, competition_type: Int, body: MatchCRApplyBean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val mSubscribe = MatchModel.applyMatch(token, competition_id, competition_type, body)
            .subscribeWith(object : ApiResponse<DataEntity<MatchApplyBean>>() {
                override fun onSuccess(response: DataEntity<MatchApplyBean>?) {
                    // When the response has no data, the return leaves matchApply unchanged, so
                    // observers get no value at all for that call.
                    matchApply.value = SuccessCase(response?.data ?: return)
                }

                override fun onFail(throwable: ApiException) {
                    // The error code is kept so callers can tell apart application failures
                    // reported by the server.
                    matchApply.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        this.addSubscription(mSubscribe)
    }
}
