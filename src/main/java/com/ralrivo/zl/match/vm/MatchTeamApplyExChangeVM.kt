/*
 * Loads a team's change-request details for a tournament and submits an exchange request for a
 * list of players, posting results to LiveData fields the view observes. Both loaders call the
 * same MatchModel endpoint and differ only in the status classes they post to info, so the
 * observer can tell an initial load from a refresh. applyExchange sends the checkPlayers list and
 * reports only success or failure, with no payload, through applyInfo. Each request reads the
 * access token at call time and registers its subscription with addSubscription.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchApplyInfoBean
import com.ralrivo.zl.base.model.SignUPBean
import com.ralrivo.zl.base.model.TeamBodyBean
import com.ralrivo.zl.base.model.TeamInfoBean
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MatchTeamApplyExChangeVM : BaseVm() {

    val info = MutableLiveData<DataStatus<TeamInfoBean>>()

    fun doInitLoad(tournament_id: String) {

        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")

        val body = SignUPBean()

        MatchModel.getMyTeamApplyChangeInfo(my_access_token, tournament_id)
                .subscribeWith(object : ApiResponse<DataEntity<TeamInfoBean>>() {

                    override fun onSuccess(t: DataEntity<TeamInfoBean>?) {
                        // Non-null data posts LoadSuccessStatus and, through the inline let,
                        // returns from onSuccess; a null response or null data falls through to a
                        // failure with an empty message.
                        t?.data?.let {
                            info.value = LoadSuccessStatus(it)
                            return
                        }
                        info.value = LoadFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        info.value = LoadFailStatus(throwable.msg)
                    }

                }).let {
                    addSubscription(it)
                }
    }

    fun doRefresh(tournament_id: String) {

        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")

        MatchModel.getMyTeamApplyChangeInfo(my_access_token, tournament_id)
                .subscribeWith(object : ApiResponse<DataEntity<TeamInfoBean>>() {

                    override fun onSuccess(t: DataEntity<TeamInfoBean>?) {
                        t?.data?.let {
                            info.value = RefreshSuccessStatus(it)
                            return
                        }
                        // Missing data and a request error both post RefreshFailStatus with no
                        // message, so the observer cannot tell them apart.
                        info.value = RefreshFailStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        info.value = RefreshFailStatus()
                    }

                }).let {
                    addSubscription(it)
                }
    }

    val mCase = MutableLiveData<DataCase<TeamBodyBean>>()

    fun applyExchange(tournamentId: String, checkPlayers: MutableList<String>) {

        val my_access_token: String = SPFactory.getFixSp().getString("user_access_token", "")

        // The request body is a map with the single key "players" holding the list exactly as
        // passed in.
        val map = mutableMapOf<String, Any>()
        map["players"] = checkPlayers

        MatchModel.applyExchange(my_access_token, tournamentId, map)
                .subscribeWith(object : ApiResponse<Any>() {

                    override fun onSuccess(t: Any?) {
                        // The response body is ignored; success posts a SuccessCase with no data.
                        applyInfo.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        applyInfo.value = FailCase(throwable.msg!!)
                    }

                }).let {
                    addSubscription(it)
                }
    }

    /**
     * Declared after applyExchange, but as a property it is initialized when the object is
     * constructed, before any method can run.
     */
    val applyInfo = MutableLiveData<DataCase<MatchApplyInfoBean?>>()

}
