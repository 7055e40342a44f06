/*
 * Loads the player list of one warband and lets the user choose its captain. doInitLoad and
 * doRefresh send the same request and publish to the same list LiveData, using Load or Refresh
 * status types so observers can tell the two paths apart. setTeamCaptain reports only success or
 * failure through mCaptainCase and does not reload the list itself. Each call reads the stored
 * access token again and registers its subscription with BaseVm through addSubscription.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import com.ralrivo.zl.match.repository.MatchModel

class MatchTeamCaptainVM : BaseVm(){
    /**
     * Both doInitLoad and doRefresh write here, and the status subtype shows which of them
     * produced the value.
     */
    val list=MutableLiveData<DataStatus<List<TeamPlayerBean>>>()
    val mCaptainCase= MutableLiveData<DataCase<String>>()

    fun doInitLoad(warband_id:String){
        val token= SPFactory.getFixSp().getString("user_access_token","")
        val observer=MatchModel.getMyTeamPlayerList(token,warband_id)
            .subscribeWith(object :ApiResponse<DataListEntity<TeamPlayerBean>>(){
                override fun onSuccess(t: DataListEntity<TeamPlayerBean>?) {
                    // A null entity, null data or an empty list all count as failure, so an empty
                    // roster shows up as LoadFailStatus with an empty message instead of as a
                    // success.
                    if(t==null||t.data.isNullOrEmpty()){
                        list.value=LoadFailStatus("")
                    }else{
                        // The non-null assertion cannot throw because the check above has already
                        // ruled out null data.
                        list.value=LoadSuccessStatus(t.data!!.toMutableList())
                    }
                }

                // API errors pass their message on to the observer, unlike the empty-data case
                // above.
                override fun onFail(throwable: ApiException) {
                    list.value=LoadFailStatus(throwable.msg)

                }

            })
        addSubscription(observer)
    }


    fun doRefresh(warband_id:String){
        val token= SPFactory.getFixSp().getString("user_access_token","")
        val observer=MatchModel.getMyTeamPlayerList(token,warband_id)
            .subscribeWith(object :ApiResponse<DataListEntity<TeamPlayerBean>>(){
                override fun onSuccess(t: DataListEntity<TeamPlayerBean>?) {
                    if(t==null||t.data.isNullOrEmpty()){
                        // Refresh failures carry no message, whether the data was empty or the
                        // request failed.
                        list.value=RefreshFailStatus()
                    }else{
                        list.value=RefreshSuccessStatus(t.data!!.toMutableList())
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value=RefreshFailStatus()

                }

            })
        addSubscription(observer)
    }

    /**
     * The request body holds only user_id, for example {"user_id": "42"}.
     */
    fun setTeamCaptain(warband_id:String,user_id:String){
        val token= SPFactory.getFixSp().getString("user_access_token","")
        val map= mutableMapOf<String,Any>()
        map.put("user_id",user_id)
        val observer=MatchModel.setTeamCaptain(token,warband_id,map)
            .subscribeWith(object :ApiResponse<VModel>(){
                override fun onSuccess(t: VModel?) {
                    // The VModel result is ignored, so even a null body counts as success, and the
                    // case carries no payload.
                    mCaptainCase.value=SuccessCase()

                }

                override fun onFail(throwable: ApiException) {
                    mCaptainCase.value=FailCase(throwable.msg)

                }

            })
        addSubscription(observer)
    }

}
