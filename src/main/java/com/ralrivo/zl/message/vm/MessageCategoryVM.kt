package com.ralrivo.zl.message.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.CategoryEntity
import com.ralrivo.zl.base.model.ComentPermissionBean
import com.ralrivo.zl.base.model.MessageReadEvent
import com.ralrivo.zl.base.model.MessageRemindEvent
import com.ralrivo.zl.base.model.MessageReportEvent
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.base.model.TeamBean
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel
import com.ralrivo.zl.match.repository.MatchModel

/**
 * Loads message categories, the comment-moderation permission and report counts, and broadcasts
 * the badge totals over RxBus.
 */
class MessageCategoryVM : BaseListVm() {

    val list = MutableLiveData<DataStatus<List<CategoryEntity.CategoriesBean>>>()
    val timlist = MutableLiveData<DataStatus<List<TeamBean>>>()
    val permissionBean = MutableLiveData<DataCase<ComentPermissionBean>>()
    val msgReportBean = MutableLiveData<DataCase<MsgReportUnReadBean>>()


    fun doInitData() {
        // An empty token is sent when none is stored.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val disposable = UserModel.getUserCategories(token, limit, 0).subscribeWith(object : ApiResponse<DataEntity<CategoryEntity>>() {
            override fun onSuccess(t: DataEntity<CategoryEntity>?) {
                val categories = t?.data?.categories
                if (categories.isNullOrEmpty()) {
                    list.value = LoadEmptyStatus()
                } else {
                    // The unread total across all categories is posted before the list is
                    // published, e.g. 3 and 4 give 7.
                    RxBus.getDefault().post(MessageRemindEvent(categories.sumBy { it.unread_num }))
                    list.value = LoadSuccessStatus(categories.toMutableList())
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }
        })
        addSubscription(disposable)

        // Report counts are fetched only with the permission flag plus "muteAndDel". Every other
        // outcome posts a 0 report event so the report badge shows none.
        val permissionBeanObservable = CommunityModel.getUserDeleteCommentPermission().subscribeWith(object: ApiResponse<DataEntity<ComentPermissionBean>>(){
            override fun onSuccess(t: DataEntity<ComentPermissionBean>?) {
                    val data = t?.data
                    if (data != null) {
                        if (data.isHas_permission && data.permissions?.contains("muteAndDel") == true) {
                            permissionBean.setValue(SuccessCase<ComentPermissionBean>(data))
                            getReportMessage()
                        } else {
                            RxBus.getDefault().post(MessageReportEvent(0))
                            permissionBean.setValue(FailCase(""))
                        }
                    }else{
                        RxBus.getDefault().post(MessageReportEvent(0))
                        permissionBean.setValue(FailCase(""))
                    }
            }

            override fun onFail(throwable: ApiException) {
                RxBus.getDefault().post(MessageReportEvent(0))
                permissionBean.setValue(FailCase(throwable.msg))
            }
        })
        addSubscription(permissionBeanObservable)
    }

    fun doRefresh() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val disposable = UserModel.getUserCategories(token, limit, 0).subscribeWith(object : ApiResponse<DataEntity<CategoryEntity>>() {
            override fun onSuccess(t: DataEntity<CategoryEntity>?) {
                val categories = t?.data?.categories
                if (categories.isNullOrEmpty()) {
                    // On refresh an empty result is reported as a refresh failure, since there is
                    // no empty status for refresh.
                    list.value = RefreshFailStatus()
                } else {
                    RxBus.getDefault().post(MessageRemindEvent(categories.sumBy { it.unread_num }))
                    list.value = RefreshSuccessStatus(categories.toMutableList())
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = RefreshFailStatus()
            }
        })
        addSubscription(disposable)

        val permissionBeanObservable = CommunityModel.getUserDeleteCommentPermission().subscribeWith(object: ApiResponse<DataEntity<ComentPermissionBean>>(){
            // Here null data posts no event and leaves permissionBean unchanged, and onFail below
            // posts no 0 report event, unlike doInitData.
            override fun onSuccess(t: DataEntity<ComentPermissionBean>?) {

                t?.data?.let {
                    if (it.isHas_permission && it.permissions?.contains("muteAndDel") == true) {
                        permissionBean.setValue(SuccessCase<ComentPermissionBean>(it))
                        getReportMessage()
                    } else {
                        RxBus.getDefault().post(MessageReportEvent(0))
                        permissionBean.setValue(FailCase(""))
                    }
                }
            }

            override fun onFail(throwable: ApiException) {
                permissionBean.setValue(FailCase(throwable.msg))
            }
        })
        addSubscription(permissionBeanObservable)
    }

    fun getTimList(){
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val map: MutableMap<String, Any> = mutableMapOf()
        map["limit"] = limit
        // Always the first page.
        map["offset"] = 0
        val disposable = MatchModel.getMyTeamList(token, map).subscribeWith(object : ApiResponse<DataListEntity<TeamBean>>() {
            override fun onSuccess(t: DataListEntity<TeamBean>?) {
                val data = t?.data
                // An empty list still counts as success; only null data fails.
                if (data != null) {
                    timlist.value = LoadSuccessStatus(data.toMutableList())
                } else {
                    timlist.value = LoadFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                timlist.value = LoadFailStatus(throwable.msg)
            }
        })
        addSubscription(disposable)
    }

    fun putUserCategoriesRead(user_category_id:String){
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // Failures are ignored; MessageReadEvent is posted only on success.
        val disposable = UserModel.putUserCategoriesRead(token,user_category_id).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                RxBus.getDefault().post(MessageReadEvent())
            }

            override fun onFail(throwable: ApiException) {

            }
        })
        addSubscription(disposable)
    }

    fun getReportMessage() {
        val disposableMsg = UserModel.getReportNumList().subscribeWith(object : ApiResponse<DataListEntity<MsgReportUnReadBean>>() {
            override fun onSuccess(t: DataListEntity<MsgReportUnReadBean>?) {
                val data = t?.data
                // A bean with reasons_type 1 wins outright: its untreated_num alone is posted.
                // Otherwise the counts are summed, e.g. 2 and 3 give 5, but if the second bean had
                // reasons_type 1 only 3 is posted.
                if (data != null && data.isNotEmpty()) {
                    var count = 0
                    for (bean in data) {
                        if (bean.reasons_type == 1) {
                            RxBus.getDefault().post(MessageReportEvent(bean.untreated_num))
                            // Leaves onSuccess, so the summed total below is not posted.
                            return
                        }
                        count += bean.untreated_num
                    }
                    RxBus.getDefault().post(MessageReportEvent(count))
                } else {
                    RxBus.getDefault().post(MessageReportEvent(0))
                }
            }

            // msgReportBean is set only here; on success counts go out solely through RxBus.
            override fun onFail(throwable: ApiException) {
                RxBus.getDefault().post(MessageReportEvent(0))
                msgReportBean.value = FailCase(throwable.msg)
            }
        })
        addSubscription(disposableMsg)
    }

}
