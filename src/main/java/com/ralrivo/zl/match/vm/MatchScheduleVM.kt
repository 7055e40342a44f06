/*
 * Loads a paged schedule list for one game, checks whether the user may enter a match room, and
 * fetches a team captain's details, posting each outcome to its own LiveData for the view to
 * observe. Every request reads the access token from the fixed preference store at call time, goes
 * through MatchModel, and hands its subscription to addSubscription. The three list loaders share
 * the inherited offset: doInitLoad and doRefresh reset it to zero and then set it to the first
 * page's size, while doLoadMore adds to it, so load-more only continues correctly after a
 * successful initial load or refresh.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchCanEnterBean
import com.ralrivo.zl.base.model.MatchCaptainInfoBean
import com.ralrivo.zl.base.model.MatchScheduleBean
import com.ralrivo.zl.base.model.MatchScheduleRoomBean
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MatchScheduleVM : BaseListVm() {

    /**
     * Carries every list result; the status subclass tells the observer whether the rows are a
     * first load, a refresh or an appended page, and whether more pages remain.
     */
    val list = MutableLiveData<DataStatus<List<MatchScheduleBean?>>>()

    fun doInitLoad(game_id: String) {

        // The token is read on each call rather than cached, so a token changed in the preference
        // store is picked up by the next request.
        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")
        // Reset before the request so the first page is always requested from the start.
        offset = 0

        MatchModel.getMyScheduleList(my_access_token, game_id, limit, offset)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchScheduleBean>>() {

                    override fun onSuccess(t: DataListEntity<MatchScheduleBean>?) {

                        val total = t?.paging?.total ?: 0
                        t?.data?.let {
                            // Maps an empty page to null so the following let is skipped and the
                            // empty-status line below runs instead.
                            if (it.isEmpty()) null else it
                        }?.let {
                            // After a first page, offset equals the row count received: 10 rows
                            // with total 25 gives offset 10, and 10 < 25 posts LoadSuccessStatus,
                            // while 25 rows of 25 would post LoadEndStatus. A missing paging total
                            // counts as 0, so any non-empty page then ends the list.
                            offset = it.size
                            list.value = if (offset < total) LoadSuccessStatus(it.toMutableList())
                            else LoadEndStatus(it.toMutableList())
                            // let is inline, so this returns from onSuccess itself and skips the
                            // fallback status below.
                            return
                        }

                        list.value = LoadEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                }).let {
                    addSubscription(it)
                }
    }

    fun doRefresh(game_id: String) {

        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0

        MatchModel.getMyScheduleList(my_access_token, game_id, limit, offset)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchScheduleBean>>() {

                    override fun onSuccess(t: DataListEntity<MatchScheduleBean>?) {

                        val total = t?.paging?.total ?: 0
                        t?.data?.let {
                            if (it.isEmpty()) null else it
                        }?.let {
                            offset = it.size
                            list.value = if (offset < total) RefreshSuccessStatus(it.toMutableList())
                            else RefreshEndStatus(it.toMutableList())
                            return
                        }

                        // A null or empty refresh result is reported as a refresh failure, the
                        // same as a request error.
                        list.value = RefreshFailStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }
                }).let {
                    addSubscription(it)
                }
    }

    fun doLoadMore(game_id: String) {

        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")

        MatchModel.getMyScheduleList(my_access_token, game_id, limit, offset)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchScheduleBean>>() {

                    override fun onSuccess(t: DataListEntity<MatchScheduleBean>?) {

                        val total = t?.paging?.total ?: 0
                        t?.data?.let {
                            if (it.isEmpty()) null else it
                        }?.let {
                            // Accumulates rather than replaces: continuing the example, offsets 10
                            // and then 20 stay below 25 and post LoadMoreSuccessStatus, and a
                            // final 5 rows reaches 25 and posts LoadMoreEndStatus. Only the new
                            // page's rows are posted.
                            offset += it.size
                            list.value = if (offset < total) LoadMoreSuccessStatus(it.toMutableList())
                            else LoadMoreEndStatus(it.toMutableList())
                            return
                        }

                        // An empty or missing page is reported as a load-more failure carrying an
                        // empty message.
                        list.value = LoadMoreFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                }).let {
                    addSubscription(it)
                }
    }

    /**
     * Holds the outcome of the room-entry check; on success the payload is built from the
     * request's own arguments, not from server data.
     */
    val roomInfo = MutableLiveData<DataCase<MatchCanEnterBean>>()

    fun checkScheduleEnterRoom(competition_id: String, competition_type: Int, plan_id: String, play_mode: Int, match_room_url: String) {

        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")

        // The body is built from the call arguments before the request, so a success hands the
        // observer back the values passed in; plan_id is only sent to the server and is not kept
        // in the body.
        MatchCanEnterBean(competition_id, competition_type, play_mode, match_room_url).let { body ->
            MatchModel.checkScheduleEnterRoom(my_access_token, competition_id, competition_type, plan_id)
                    .subscribeWith(object : ApiResponse<DataEntity<MatchScheduleRoomBean>>() {

                        override fun onSuccess(t: DataEntity<MatchScheduleRoomBean>?) {

                            // When isAccess is true, the prepared body is posted; when false, the
                            // server's reason is posted. A null response, data or isAccess falls
                            // through to a FailCase with whatever reason is present, possibly
                            // null.
                            t?.data?.isAccess?.let {
                                if (it) roomInfo.value = SuccessCase(body)
                                else roomInfo.value = FailCase(t.data?.reason)
                                return
                            }

                            roomInfo.value = FailCase(t?.data?.reason)
                        }

                        override fun onFail(throwable: ApiException) {
                            roomInfo.value = FailCase(throwable.msg)
                        }
                    }).let {
                        addSubscription(it)
                    }
        }
    }

    /**
     * The Int in the pair is the state argument passed through unchanged, so the observer knows
     * which case the captain lookup was made for.
     */
    val captainInfo = MutableLiveData<DataCase<Pair<MatchCaptainInfoBean, Int>?>>()

    fun getCaptainInfo(team_id: String, state: Int) {

        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")

        MatchModel.getCaptainInfo(my_access_token, team_id)
                .subscribeWith(object : ApiResponse<DataEntity<MatchCaptainInfoBean>>() {

                    override fun onSuccess(t: DataEntity<MatchCaptainInfoBean>?) {
                        // When the response object itself is null, nothing is posted and
                        // captainInfo keeps its previous value; a response without data posts a
                        // FailCase with an empty message.
                        t?.let {
                            val data = it.data
                            if (data != null) captainInfo.value = SuccessCase(Pair(data, state))
                            else captainInfo.value = FailCase("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        captainInfo.value = FailCase(throwable.msg)
                    }
                }).let {
                    addSubscription(it)
                }
    }
}
