package com.ralrivo.zl.message.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.base.model.MessageRemindBean
import com.ralrivo.zl.base.model.TeamInviteBean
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
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel
import com.ralrivo.zl.user.repository.UserModel

class MessageCenterVM : BaseListVm() {

    val list = MutableLiveData<DataStatus<MutableList<MessageBean>>>()
    val header = MutableLiveData<DataCase<MessageRemindBean>>()
    val mData = MutableLiveData<DataCase<String>>()

    fun doInitData() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0
        //系统通知未读
        addSubscription(UserModel.getSystemMessageRemind(token)
            .subscribeWith(object : ApiResponse<DataEntity<MessageRemindBean>>() {
                override fun onSuccess(t: DataEntity<MessageRemindBean>?) {
                    if (t != null && t.data != null) {
                        header.value = SuccessCase(t.data!!)
                    } else {
                        header.value = FailCase("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    header.value = FailCase(throwable.msg)
                }

            }))

        addSubscription(UserModel.getTeamMessage(token, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MessageBean>>() {
                override fun onSuccess(t: DataListEntity<MessageBean>?) {
                    var total = 0
                    val paging = t?.paging
                    if (t != null) {
                        if (paging != null) {
                            total = paging.total
                        }
                    }
                    if (t != null) {
                        var data = t.data
                        if (data != null) {
                            if (data.isNullOrEmpty()) data = null
                            if (data != null) {
                                offset = data.size
                                list.value =
                                    if (offset < total) LoadSuccessStatus(data.toMutableList()) else LoadEndStatus(
                                        data.toMutableList()
                                    )
                                return
                            }
                        }
                    }
                    list.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }

            }))

    }

    fun doRefresh() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        //系统通知未读
        addSubscription(UserModel.getSystemMessageRemind(token)
            .subscribeWith(object : ApiResponse<DataEntity<MessageRemindBean>>() {
                override fun onSuccess(t: DataEntity<MessageRemindBean>?) {
                    if (t != null && t.data != null) {
                        header.value = SuccessCase(t.data!!)
                    } else {
                        header.value = FailCase("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    header.value = FailCase(throwable.msg)
                }

            }))
        offset = 0
        addSubscription(UserModel.getTeamMessage(token, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MessageBean>>() {
                override fun onSuccess(t: DataListEntity<MessageBean>?) {
                    var total = 0
                    var paging = t?.paging
                    if (t != null) {
                        if (paging != null) {
                            total = paging.total
                        }
                    }
                    if (t != null) {
                        var data = t.data
                        if (data != null) {
                            offset = data.size
                            list.value =
                                if (offset < total) RefreshSuccessStatus(data.toMutableList()) else RefreshEndStatus(
                                    data.toMutableList()
                                )
                            return
                        }
                    }
                    list.value = RefreshFailStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }

            }))


    }

    fun doLoadMore() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(UserModel.getTeamMessage(token, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MessageBean>>() {
                override fun onSuccess(t: DataListEntity<MessageBean>?) {
                    var total = 0
                    val paging = t?.paging
                    if (t != null) {
                        if (paging != null) {
                            total = paging.total
                        }
                    }
                    if (t != null) {
                        var data = t.data
                        if (data != null) {
                            offset += data.size
                            list.value =
                                if (offset < total) LoadMoreSuccessStatus(data.toMutableList()) else LoadMoreEndStatus(
                                    data.toMutableList()
                                )
                            return
                        }
                    }
                    list.value = LoadMoreFailStatus("")
                }


                override fun onFail(throwable: ApiException) {
                    Logger.d("More==" + list + ".isEmpty()")
                    list.value = LoadMoreFailStatus(throwable.msg)
                }

            }))


    }

    fun resolveInvite(teamId: String, messageId: String, is_accept: Boolean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            TournamentModel.resolveTeamInvite(
                token, teamId,
                TeamInviteBean(is_accept, messageId)
            )
                .subscribeWith(object : ApiResponse<VModel>() {
                    override fun onSuccess(t: VModel?) {
                        mData.value = SuccessCase(t?.message)
                    }

                    override fun onFail(throwable: ApiException) {
                        Logger.d("More==" + list + ".isEmpty()")
                        mData.value = FailCase(throwable.msg!!)
                    }

                })
        )
    }


}
