/*
 * Shows and refreshes a team's application details for one tournament and submits the chosen
 * players as an application. doInitLoad and doRefresh share one request and publish Load or
 * Refresh statuses into info. applyMatch sends the selected player ids and publishes the result to
 * applyInfo, whose success case may hold a null payload. Every request reads the stored access
 * token again and registers its subscription through addSubscription.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchApplyResultBean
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

class MatchTeamManageApplyVM : BaseVm(){

    /**
     * Written by both load paths, and the status subtype tells an initial load apart from a
     * refresh.
     */
    val info=MutableLiveData<DataStatus<TeamInfoBean>>()

    val mCase= MutableLiveData<DataCase<TeamBodyBean>>()
    val applyInfo= MutableLiveData<DataCase<MatchApplyResultBean>>()

    fun doInitLoad(tournament_id:String)  {
        val token=SPFactory.getFixSp().getString("user_access_token","")
        val observer=MatchModel.getMyTeamApplyInfo(token,tournament_id)
            .subscribeWith(object :ApiResponse<DataEntity<TeamInfoBean>>(){
                override fun onSuccess(t: DataEntity<TeamInfoBean>?) {
                    // Only null data counts as failure here, because a single object has no
                    // emptiness to check, unlike the player lists.
                    if (t==null||t.data==null){
                        info.value=LoadFailStatus("")
                    }else{
                        info.value=LoadSuccessStatus(t.data!!)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    info.value=LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(observer)
    }

    fun doRefresh(tournament_id:String)  {
        val token=SPFactory.getFixSp().getString("user_access_token","")
        val observer=MatchModel.getMyTeamApplyInfo(token,tournament_id)
            .subscribeWith(object :ApiResponse<DataEntity<TeamInfoBean>>(){
                override fun onSuccess(t: DataEntity<TeamInfoBean>?) {
                    if (t==null||t.data==null){
                        // As with loading, a refresh failure carries no message and looks the same
                        // whether the data was missing or the request failed.
                        info.value=RefreshFailStatus()
                    }else{
                        info.value=RefreshSuccessStatus(t.data!!)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    info.value=RefreshFailStatus()
                }
            })
        addSubscription(observer)
    }



    /**
     * The set goes into the map as it is under the key "players", so {"a","b"} becomes {"players":
     * {"a","b"}}. Because the caller passes a Set, duplicate ids cannot occur.
     */
    fun applyMatch(tournamentId: String, checkPlayers: Set<String>) {
        val token=SPFactory.getFixSp().getString("user_access_token","")
        val map=LinkedHashMap<String,Any>()
        map.put("players",checkPlayers)

        // The local class captures applyInfo from the enclosing ViewModel, so results land on this
        // instance.
        class ApplyMatchObserver:ApiResponse<DataEntity<MatchApplyResultBean>>(){
            override fun onSuccess(t: DataEntity<MatchApplyResultBean>?) {
                // A null entity or null data still produces SuccessCase with a null payload, so
                // observers must handle a missing result.
                applyInfo.value= SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                applyInfo.value= FailCase(throwable.msg)

            }
        }

        val observer=MatchModel.applyMatch(token,tournamentId,map)
            .subscribeWith(ApplyMatchObserver())

        addSubscription(observer)

    }


}
