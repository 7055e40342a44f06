/*
 * Loads the current user's blocked-user list and unblocks single users from it. doInitData posts
 * exactly one of three states to list: content, empty or failure with the server message.
 * doRemoveShield posts the caller's list position to removeShield on success, so the screen can
 * drop that row without reloading the list. Both methods read the stored access token and register
 * their requests through addSubscription.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.BlockUserBean
import com.ralrivo.zl.base.model.BlockUserEntity
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel

class ShieldListVM : BaseListVm() {

    val list = MutableLiveData<DataStatus<List<BlockUserBean>>>()
    val removeShield = MutableLiveData<DataCase<Int>>()

    fun doInitData() {

        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                MineModel.getBlockedUsers(token)
                        .subscribeWith(object : ApiResponse<DataEntity<BlockUserEntity>>() {
                            override fun onSuccess(t: DataEntity<BlockUserEntity>?) {
                                // takeIf turns null data, null blocked_users and an empty list
                                // alike into LoadEmptyStatus. A non-empty list is posted as a
                                // mutable copy.
                                t?.data?.blocked_users?.takeIf { it.isNotEmpty() }?.let {
                                    list.value = LoadSuccessStatus(it.toMutableList())
                                }
                                        ?: run { list.value = LoadEmptyStatus() }
                            }

                            override fun onFail(throwable: ApiException) {
                                list.value = LoadFailStatus(throwable.msg)
                            }
                        })
        )
    }

    /**
     * Only userId is sent to the server, and it is passed through even when null. position is kept
     * locally and returned unchanged in SuccessCase.
     */
    fun doRemoveShield(position: Int, userId: String?) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                CommunityModel.doUnShieldUser(token, userId)
                        .subscribeWith(object : ApiResponse<Any>() {
                            override fun onSuccess(t: Any?) {
                                removeShield.value = SuccessCase(position)
                            }

                            override fun onFail(throwable: ApiException) {
                                // On failure, removeShield gets the server message and code but
                                // not the position.
                                removeShield.value = ErrorCodeCase(throwable.msg, throwable.code)
                            }
                        })
        )
    }
}
