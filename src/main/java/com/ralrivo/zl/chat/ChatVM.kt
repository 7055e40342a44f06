/*
 * Backs a team chat room screen: each public method reads the stored access token, sends one
 * request through MatchModel, and posts a DataCase outcome into a LiveData field that the screen
 * observes. Every stream is passed to addSubscription from BaseVm, so it is registered with the
 * view model. Room info is the one long-lived call: getBsRoomInfo starts a one-second polling
 * stream held in mSubscribe, stop() disposes it, and a stream error restarts it. putBsRoomEvent is
 * rate-limited by the timestamp in mLastEventUploadTime, and since LiveData.value may only be set
 * on the main thread, every callback must be delivered there.
 */
package com.ralrivo.zl.chat

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.InviteIdBean
import com.ralrivo.zl.base.model.MatchAudioTokenBean
import com.ralrivo.zl.base.model.MatchBSRoomInfoBean
import com.ralrivo.zl.base.model.TeamCreateEvent
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import com.ralrivo.zl.match.repository.MatchModel

/**
 * Holds one LiveData per action; observers tell outcomes apart by the DataCase subtype:
 * SuccessCase, FailCase with an empty message when a response lacks data, or ErrorCodeCase with
 * the server message and code.
 */
class ChatVM : BaseVm() {

    /**
     * Updated about once a second while polling runs, each tick replacing the previous value.
     */
    val mRoomInfo = MutableLiveData<DataCase<MatchBSRoomInfoBean>>()
    val mTokenInfo = MutableLiveData<DataCase<MatchAudioTokenBean>>()
    /**
     * On success it carries the game_id that was sent, so the observer learns which game was
     * chosen.
     */
    val chooseGame = MutableLiveData<DataCase<String?>>()
    val mStartGame = MutableLiveData<DataCase<String?>>()
    val mPostEvent = MutableLiveData<DataCase<String?>>()
    val mRemoveInfo = MutableLiveData<DataCase<String?>>()
    val mLeaveInfo = MutableLiveData<DataCase<String>>()
    val mDisbandInfo = MutableLiveData<DataCase<String>>()
    /**
     * Pairs the invite returned by the server with the user that was passed in, so the observer
     * gets both together without keeping the user itself.
     */
    val inviteId = MutableLiveData<DataCase<Pair<InviteIdBean, UserSearchInfoEntity.UserInfoBean>>>()

    /**
     * Minimum gap in milliseconds between room event uploads; 60000 ms is one minute.
     */
    private var mEventUploadDuration = 60000

    /**
     * Starts at zero, so the first putBsRoomEvent call always passes the gap check.
     */
    private var mLastEventUploadTime: Long = 0
    /**
     * The running polling subscriber, or null when no poll runs; onError compares against it by
     * identity to know whether its own stream is still the current one.
     */
    private var mSubscribe: ApiResponse<DataEntity<MatchBSRoomInfoBean>>? = null


    fun chooseGame(warband_id: String, game_id: String) {
        // Falls back to an empty string when no token is stored; the request is still sent.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val map: MutableMap<String, Any> = LinkedHashMap()
        map.put("game_id", game_id)
        addSubscription(
            MatchModel.chooseGame(token, warband_id, map)
                .subscribeWith(object : ApiResponse<VModel>() {
                    override fun onSuccess(t: VModel?) {
                        // The TeamCreateEvent goes out on the app-wide RxBus before chooseGame
                        // changes, so other listeners hear of the choice as well as this screen.
                        RxBus.getDefault().post(TeamCreateEvent(false))
                        chooseGame.value = SuccessCase(game_id)
                    }

                    override fun onFail(throwable: ApiException) {
                        chooseGame.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }


    fun inviteNewPlayer(warband_id: String, userInfo: UserSearchInfoEntity.UserInfoBean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val map: MutableMap<String, Any> = LinkedHashMap()
        map.put("user_id", userInfo.id)
        addSubscription(
            MatchModel.inviteNewPlayer(token, warband_id, map)
                .subscribeWith(object : ApiResponse<DataEntity<InviteIdBean>>() {
                    override fun onSuccess(t: DataEntity<InviteIdBean>?) {
                        // A successful answer whose data is null is reported as FailCase rather
                        // than success.
                        val data = t?.data
                        if (data != null) {
                            inviteId.value = SuccessCase(Pair(data, userInfo))
                            return
                        }
                        inviteId.value = FailCase("")
                    }

                    override fun onFail(throwable: ApiException) {
                        inviteId.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }

    fun startGame(room_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            MatchModel.startBsGame(token, room_id)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        // Success carries no payload; only the fact that the request succeeded
                        // matters to observers.
                        mStartGame.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        mStartGame.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }


    fun putBsRoomEvent(room_id: String) {
        // Upload at most once per mEventUploadDuration milliseconds
        if (System.currentTimeMillis() - mLastEventUploadTime < mEventUploadDuration) return
        // The time is stored before the request, so a failed upload also waits out the full gap.
        // Example: a call at t=0 uploads, one at t=30000 returns early, and one at t=60000 uploads
        // again.
        mLastEventUploadTime = System.currentTimeMillis()
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            MatchModel.putBsRoomEvent(token, room_id)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        mPostEvent.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        mPostEvent.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }

    fun removePlayer(room_id: String, layoff_user_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // Both ids travel in the request body, unlike leaveRoom and disbandRoom, which pass
        // room_id directly.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map.put("room_id", room_id)
        map.put("layoff_user_id", layoff_user_id)
        addSubscription(
            MatchModel.removePlayer(token, map)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        mRemoveInfo.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        mRemoveInfo.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }

    fun leaveRoom(room_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            MatchModel.leaveRoom(token, room_id)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        mLeaveInfo.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        mLeaveInfo.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }

    fun disbandRoom(room_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            MatchModel.disbandRoom(token, room_id)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        mDisbandInfo.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        mDisbandInfo.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }

    // Polls the room info every second until stop() is called
    fun getBsRoomInfo(room_id: String) {
        // Returns at once while a poll is running, so repeated calls never stack streams; a
        // different room_id is ignored until stop() clears mSubscribe.
        if (mSubscribe == null) {
            val token = SPFactory.getFixSp().getString("user_access_token", "")
            // The first tick fires after one second, then every second; flatMap runs one request
            // per tick and merges the answers, so a slow request can overlap the next one and
            // answers may arrive out of order.
            val subscribeWith = Observable.interval(1, 1, TimeUnit.SECONDS)
                .flatMap { MatchModel.getBsRoomInfo(token, room_id) }
                .subscribeWith(object : ApiResponse<DataEntity<MatchBSRoomInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchBSRoomInfoBean>?) {
                        val data = t?.data
                        if (data != null) {
                            mRoomInfo.value = SuccessCase(data)
                            return
                        }
                        mRoomInfo.value = FailCase("")
                    }

                    override fun onFail(throwable: ApiException) {
                        // onFail handles error answers from the server and leaves the stream
                        // running, so polling goes on.
                        mRoomInfo.value = ErrorCodeCase(throwable.msg, throwable.code)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failed request (not an HTTP error answer) ends this stream, so polling
                        // starts again unless stop() ran.
                        if (mSubscribe === this) {
                            // Clearing the field first lets the nested call pass the null check
                            // and start a fresh stream for the same room_id.
                            mSubscribe = null
                            getBsRoomInfo(room_id)
                        }
                    }
                })
            // Stored before addSubscription so the identity check in onError matches this very
            // stream.
            mSubscribe = subscribeWith
            addSubscription(mSubscribe!!)
        }
    }

    /**
     * Disposing ends the ticks; clearing mSubscribe afterwards lets a later getBsRoomInfo start a
     * new poll.
     */
    fun stop() {
        if (mSubscribe != null) {
            if (!mSubscribe!!.isDisposed) {
                mSubscribe!!.dispose()
                mSubscribe = null
            }
        }
    }

    /**
     * Fetches the Agora audio token for the room; a response without data posts FailCase with an
     * empty message.
     */
    fun getAgoraToken(room_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            MatchModel.getAgoraToken(token, room_id)
                .subscribeWith(object : ApiResponse<DataEntity<MatchAudioTokenBean>>() {
                    override fun onSuccess(t: DataEntity<MatchAudioTokenBean>?) {
                        val data = t?.data
                        if (data !=null) {
                            mTokenInfo.value = SuccessCase(data)
                            return
                        }
                        mTokenInfo.value = FailCase("")
                    }

                    override fun onFail(throwable: ApiException) {
                        mTokenInfo.value = ErrorCodeCase(throwable.msg!!, throwable.code)
                    }
                })
        )
    }
}
