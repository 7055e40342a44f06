/*
 * Loads the two parts of a game's community page for one region. getTop fetches the top section
 * with the user's token and getHeader fetches the header without one. Each posts LoadSuccessStatus
 * or LoadFailStatus on its own LiveData. The two calls are independent and can be made in any
 * order; everything else comes from CommunityMainVM.
 */
package com.ralrivo.zl.community.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.CommunityGameDetailHeaderBean
import com.ralrivo.zl.base.model.CommunityGameDetailTopEntity
import com.ralrivo.zl.base.utils.getToken
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class CommunityGameDetailVM : CommunityMainVM() {

    val topData = MutableLiveData<DataStatus<CommunityGameDetailTopEntity>>()

    val headerData = MutableLiveData<DataStatus<CommunityGameDetailHeaderBean>>()

    fun getTop(region_id: String?) {
        addSubscription(
                CommunityModel
                        .getCommunityGameDetailTop(getToken(), region_id)
                        .subscribeWith(object : ApiResponse<DataEntity<CommunityGameDetailTopEntity>>(){
                            override fun onSuccess(t: DataEntity<CommunityGameDetailTopEntity>?) {
                                // A response without data posts nothing, so the observer keeps its
                                // earlier state.
                                t?.run {
                                    t.data?.run {
                                        topData.value = LoadSuccessStatus(this)
                                    }
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                topData.value = LoadFailStatus(throwable.msg)
                            }
                        })
        )
    }

    /**
     * Unlike getTop, no token is passed, and a response without data likewise leaves headerData
     * unchanged.
     */
    fun getHeader(region_id: String?){
        addSubscription(
            CommunityModel
                .getCommunityGameDetailHeader(region_id)
                .subscribeWith(object : ApiResponse<DataEntity<CommunityGameDetailHeaderBean>>(){
                    override fun onSuccess(t: DataEntity<CommunityGameDetailHeaderBean>?) {
                        t?.run {
                            t.data?.run {
                                headerData.value = LoadSuccessStatus(this)
                            }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        headerData.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }
}
