/*
 * Searches users by a query string and sends a team invitation to a chosen user, publishing each
 * result through its own LiveData field. The search posts refresh-style statuses to info. The
 * invitation posts a success or failure case to inviteId that pairs the server's invite result
 * with the user it was sent for. The two calls are independent and can be made in any order.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.InviteIdBean
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.base.model.UserSearchInfoEntity.UserInfoBean
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import com.ralrivo.zl.match.repository.MatchModel

class TeamPlayerSearchVM : BaseVm() {

    val info = MutableLiveData<DataStatus<UserSearchInfoEntity>>()

    val inviteId = MutableLiveData<DataCase<Pair<InviteIdBean, UserInfoBean>>>()

    /**
     * Calls searchUserTag with params alone, without the access token the invite call sends.
     * Missing data and request failure both post RefreshFailStatus with no message, so the
     * observer cannot tell an empty result from an error.
     */
    fun doRefresh(params: String) {
        addSubscription(
                MatchModel
                        .searchUserTag(params)
                        .subscribeWith(object : ApiResponse<DataEntity<UserSearchInfoEntity>>() {

                            override fun onSuccess(t: DataEntity<UserSearchInfoEntity>?) {
                                if (t != null && t.data != null) {
                                    info.value = RefreshSuccessStatus(t.data!!)
                                } else {
                                    info.value = RefreshFailStatus()
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                info.value = RefreshFailStatus()
                            }
                        })
        )
    }

    fun inviteNewPlayer(warband_id: String, userInfo: UserInfoBean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val map = mutableMapOf<String, Any>()
        // Only the chosen user's id goes in the request map; warband_id is passed as a separate
        // argument.
        map["user_id"] = userInfo.id
        addSubscription(
                MatchModel
                        .inviteNewPlayer(token, warband_id, map)
                        .subscribeWith(object : ApiResponse<DataEntity<InviteIdBean>>() {

                            override fun onSuccess(t: DataEntity<InviteIdBean>?) {
                                if (t != null && t.data != null) {
                                    // userInfo is the object the caller passed in, returned
                                    // alongside the invite result so the observer knows which
                                    // search entry the invitation belongs to.
                                    inviteId.value = SuccessCase(Pair(t.data!!, userInfo))
                                } else {
                                    inviteId.value = FailCase("")
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                inviteId.value = FailCase(throwable.msg)
                            }
                        })
        )
    }
}
