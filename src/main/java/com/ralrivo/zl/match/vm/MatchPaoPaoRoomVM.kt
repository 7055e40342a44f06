/*
 * Drives a match room screen. Each method reads the stored access token, sends one request through
 * MatchModel, and publishes the outcome as a DataCase in a LiveData field that the screen
 * observes. Every request's disposable is handed to addSubscription from BaseListVm. Match status
 * comes from two sources that both write statusInfo: the one-shot getCRMatchStatus and a
 * once-a-second poll that start begins and stop ends, with mSubscribe recording whether a poll is
 * running. startMatch and cancelMatch share isStart, publishing true or false respectively.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchApplyBean
import com.ralrivo.zl.base.model.MatchCRApplyBean
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.base.model.MatchStatusBean
import com.ralrivo.zl.base.model.MatchWepopExitBean
import com.ralrivo.zl.base.model.MatchWepopExtraBean
import com.ralrivo.zl.base.model.MatchWepopSelfBean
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

import java.util.concurrent.TimeUnit

import com.ralrivo.zl.match.repository.MatchModel

class MatchPaoPaoRoomVM : BaseListVm() {
    val list = MutableLiveData<DataStatus<List<MatchRecordBean>>>()
    /**
     * Written by both getCRMatchStatus and the polling loop, so an observer cannot tell which call
     * produced a given value.
     */
    val statusInfo = MutableLiveData<DataCase<MatchStatusBean>>()
    /**
     * Holds true after startMatch succeeds and false after cancelMatch succeeds; a failure from
     * either call lands here as the same error case, so the error alone does not say which call
     * failed.
     */
    val isStart = MutableLiveData<DataCase<Boolean>>()



    val wepopExtraCase = MutableLiveData<DataCase<MatchWepopExtraBean>>()


    val matchApply = MutableLiveData<DataCase<MatchApplyBean>>()
    val enterGameCase = MutableLiveData<DataCase<Any?>>()
    val wepopMatchSelfCase = MutableLiveData<DataCase<MatchWepopSelfBean>>()
    val wepopMatchExitCase = MutableLiveData<DataCase<MatchWepopExitBean>>()
    val exitCase = MutableLiveData<DataCase<Any?>>()

    /**
     * The running status poll, or null when none is active; start only begins a poll while this is
     * null, and stop resets it.
     */
    private var mSubscribe: ApiResponse<DataEntity<MatchStatusBean>>? = null

    /**
     * 获取赛事状态
     */
    fun getCRMatchStatus(league_id: String) {
        // The token is read again on every call, so a token stored between calls is used by the
        // next request.
        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        val status = MatchModel.getMatchStatus(token, league_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchStatusBean>>() {
                override fun onSuccess(t: DataEntity<MatchStatusBean>?) {
                    // A reply without data is reported as a failure with an empty message, not as
                    // a success holding null.
                    if (t?.data != null) {
                        statusInfo.value = SuccessCase(t?.data)
                    } else {
                        statusInfo.value = FailCase("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    statusInfo.value = ErrorCodeCase(throwable.msg, throwable.code)
                }

            })
        addSubscription(status)
    }

    /**
     * Calling this while a poll is already running does nothing, so repeated calls do not stack
     * pollers.
     */
    fun start(league_id: String) {
        if (mSubscribe == null) {
            val token =
                SPFactory.fixSp.getString("user_access_token", "")
            // The first tick fires after one second, then every second. flatMap starts a new
            // request on each tick without waiting, so slow replies can overlap and arrive out of
            // order. The token and league id are captured once here and reused until the poll
            // restarts.
            mSubscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
                .flatMap {
                    MatchModel.getMatchStatus(token, league_id)
                }
                .subscribeWith(object : ApiResponse<DataEntity<MatchStatusBean>>() {
                    override fun onSuccess(t: DataEntity<MatchStatusBean>?) {
                        if (t?.data != null) {
                            statusInfo.value = SuccessCase(t?.data)
                        } else {
                            statusInfo.value = FailCase("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        statusInfo.value = ErrorCodeCase(throwable.msg, throwable.code)
                        // A failed request ends this stream, so the poll is begun again.
                        if (mSubscribe === this) {
                            dispose()
                            mSubscribe = null
                            // The fresh call reads the token again and builds a new interval, so
                            // polling resumes about one second after the failure.
                            start(league_id)
                        }
                    }
                })

            addSubscription(mSubscribe!!)
        }
    }

    /**
     * Disposing ends the interval, and with it any further status requests; clearing the field
     * lets a later start begin a new poll.
     */
    fun stop() {
        if (mSubscribe != null && !mSubscribe!!.isDisposed) {
            mSubscribe!!.dispose();
            mSubscribe = null;
        }
    }

    /**
     * 开始匹配
     */
    fun startMatch(league_id: String){

        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        // Both positions and the session id use fixed values, so only the token and league id
        // differ from one call to the next.
        val body = mutableMapOf<String, Any>()
        body.put("first_position", "1")
        body.put("second_position", "1")
        body.put("session_id", "11")
        body.put("game_account", "")
        val start = MatchModel.startMatch(token, league_id, body)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    isStart.value = SuccessCase(true)
                }

                override fun onFail(throwable: ApiException) {
                    isStart.value = ErrorThrowableCase(throwable)
                }
            })
        addSubscription(start)
    }

    /**
     * 取消匹配
     */
    fun cancelMatch(league_id: String){

        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        val body = mutableMapOf<String, Any>()
        // Uses the same fixed session id that startMatch sends.
        body.put("session_id", "11")
        val start = MatchModel.cancelMatch(token, league_id, body)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    isStart.value = SuccessCase(false)
                }

                override fun onFail(throwable: ApiException) {
                    isStart.value = ErrorThrowableCase(throwable)
                }
            })
        addSubscription(start)
    }

    fun getWepopExtra(league_id: String){
        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        // The third argument is always 1 here; only the token and league id vary.
        val wepopExtra = MatchModel.getWepopExtra(token, league_id, 1)
            .subscribeWith(object : ApiResponse<DataEntity<MatchWepopExtraBean>>(){
                override fun onSuccess(t: DataEntity<MatchWepopExtraBean>?) {
                    // Missing data is published as a success holding null, unlike
                    // getCRMatchStatus, which treats it as a failure.
                    wepopExtraCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    wepopExtraCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(wepopExtra)
    }

    fun applyMatch(competition_id: String, competition_type: Int, body: MatchCRApplyBean){
        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        val apply = MatchModel.applyMatch(token, competition_id, competition_type, body)
            .subscribeWith(object : ApiResponse<DataEntity<MatchApplyBean>>(){
                override fun onSuccess(t: DataEntity<MatchApplyBean>?) {
                    // When the reply has no data, nothing is published, so observers get no update
                    // at all for that call.
                    t?.data?.let {
                        matchApply.value = SuccessCase(t?.data)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // Keeps the server error code next to the message, whereas most other calls
                    // here publish only the message.
                    matchApply.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
        addSubscription(apply)
    }

    fun enterGame(league_id: String, match_id: String){
        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel.enterGame(token, league_id,match_id)
            .subscribeWith(object : ApiResponse<Any>(){
                override fun onSuccess(t: Any?) {
                    // The reply body is discarded; success is signalled by a SuccessCase holding
                    // null.
                    enterGameCase.value = SuccessCase(null)
                }

                override fun onFail(throwable: ApiException) {
                    enterGameCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    fun getWepopMatchSelf(league_id: String,match_id: String){
        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel.getWepopMatchSelf(token, league_id,match_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchWepopSelfBean>>(){
                override fun onSuccess(t: DataEntity<MatchWepopSelfBean>?) {
                    // Null data is passed through as a success holding null.
                    wepopMatchSelfCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    wepopMatchSelfCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)

    }

    /**
     * 获取退出房间信息
     */
    fun getMatchExitCount(league_id: String){
        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel.getMatchExitCount(token, league_id)
            .subscribeWith(object : ApiResponse<DataEntity<MatchWepopExitBean>>(){
                override fun onSuccess(t: DataEntity<MatchWepopExitBean>?) {
                    // The exit information is forwarded as is, including null when the reply has
                    // no data.
                    wepopMatchExitCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    wepopMatchExitCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * 退出房间
     */
    fun exitRoom(league_id: String){
        // Leaves any status poll running; ending it requires a separate call to stop.
        val token =
            SPFactory.fixSp.getString("user_access_token", "")
        val disposable = MatchModel.exitRoom(token, league_id)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>(){
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Success carries whatever data the reply held, which may be null.
                    exitCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    exitCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }
}
