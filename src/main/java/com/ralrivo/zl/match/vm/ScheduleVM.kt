/*
 * Loads a schedule list, fetches matchup details and sets or clears match notifications,
 * publishing every outcome through three LiveData fields for an observing screen. The three list
 * calls hit one endpoint and write one field, mData, and differ only in the status type they post,
 * so the observer tells initial load, refresh and next page apart by that type. Matchup details go
 * to mInfo and notification results go to mNotify, each as a success or failure case paired with
 * an Int that the caller passed in and gets back unchanged. Each request reads the stored access
 * token at call time.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.FighterInfoBean
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.model.ScheduleBean
import com.ralrivo.zl.base.model.ScheduleNotifyBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel
import com.ralrivo.zl.user.repository.UserModel

/**
 * Describe: 赛程的viewmodel
 */
class ScheduleVM : BaseListVm() {

    /**
     * Shared by doInitLoad, doRefresh and doLoadMore, so whichever response is delivered last sets
     * the value the observer sees.
     */
    val mData = MutableLiveData<DataStatus<ScheduleBean>>()
    /**
     * Pairs the fighter info with the join_type given to getFighterInfo, so the observer knows
     * which request the result answers.
     */
    val mInfo = MutableLiveData<DataCase<Pair<FighterInfoBean, Int>>>()
    /**
     * Used by both setNotiofyMode and cancelNotiofyMode, so the observer can only tell set from
     * cancel by reading the bean's notify_before.
     */
    val mNotify = MutableLiveData<DataCase<Pair<MatchesBean, Int>>>()

    /**
     * 初始化数据
     */
    fun doInitLoad(vmap: Map<String, Any>) {
        // Read on every call instead of cached, so each request carries whatever token is stored
        // at that moment.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                TournamentModel.getMyTournamentScheduleList(token, vmap).subscribeWith(object : ApiResponse<DataEntity<ScheduleBean>>() {
                    override fun onSuccess(t: DataEntity<ScheduleBean>?) {
                        // A response counts as loaded only when the entity, its data and the days
                        // list are all present and days is non-empty; a null or empty days list
                        // yields the empty state rather than a failure.
                        mData.value = if (t != null && t.data != null && t.data!!.days != null && t.data!!.days!!.isNotEmpty()) {
                            LoadSuccessStatus(t.data!!)
                        } else {
                            LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        // Unlike a refresh failure, an initial-load failure forwards the server
                        // message.
                        mData.value = LoadFailStatus(throwable.msg)
                    }

                })
        )
    }

    /**
     * 刷新数据
     */
    fun doRefresh(vmap: Map<String, Any>) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                TournamentModel.getMyTournamentScheduleList(token, vmap).subscribeWith(object : ApiResponse<DataEntity<ScheduleBean>>() {
                    override fun onSuccess(t: DataEntity<ScheduleBean>?) {
                        // Same check as doInitLoad, but an empty days list is posted as
                        // RefreshFailStatus, so the screen cannot tell a refresh that returned
                        // nothing from a network error.
                        mData.value = if (t != null && t.data != null && t.data!!.days != null && t.data!!.days!!.isNotEmpty()) {
                            RefreshSuccessStatus(t.data!!)
                        } else {
                            RefreshFailStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mData.value = RefreshFailStatus()
                    }

                })
        )
    }

    /**
     * 加载更多数据
     */
    fun doLoadMore(vmap: Map<String, Any>) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                TournamentModel.getMyTournamentScheduleList(token, vmap).subscribeWith(object : ApiResponse<DataEntity<ScheduleBean>>() {
                    override fun onSuccess(t: DataEntity<ScheduleBean>?) {
                        // Only null data is rejected here: a page whose days list is null or empty
                        // still posts LoadMoreSuccessStatus, leaving it to the observer to detect
                        // the end of the list.
                        mData.value = if (t != null && t.data != null) {
                            LoadMoreSuccessStatus(t.data!!)
                        } else {
                            // The response carried no data, so there is no server message to pass
                            // on.
                            LoadMoreFailStatus("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mData.value = LoadMoreFailStatus(throwable.msg)
                    }

                })
        )
    }

    /**
     * 获取对阵双方的信息
     */
    fun getFighterInfo(plan_id: String, matcher_id: Int, join_type: Int) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                UserModel.getFighterInfo(token, plan_id, matcher_id).subscribeWith(object : ApiResponse<DataEntity<FighterInfoBean>>() {
                    override fun onSuccess(t: DataEntity<FighterInfoBean>?) {
                        // Null-safe read, so a null entity and a null data field both go to the
                        // failure branch.
                        val data = t?.data
                        if (data != null) {
                            // join_type is never sent to the server; it is only carried along so
                            // the observer can act on the result in context.
                            mInfo.value = SuccessCase(Pair(data, join_type))
                        } else {
                            mInfo.value = FailCase("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mInfo.value = FailCase(throwable.msg)
                    }

                })
        )
    }

    /**
     * 设置赛事通知
     */
    fun setNotiofyMode(bean: MatchesBean, before: Int, position: Int) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")

        // before becomes the request body. For example, before = 15 sends 15 and, only on success,
        // sets notify_before to 15.
        val notifyBean = ScheduleNotifyBean(before)
        addSubscription(
                UserModel.setNotiofyMode(token, bean.plan_id, notifyBean).subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        // The bean is changed in place only after the server confirms, so a failed
                        // request leaves the item's old setting intact. The same object is then
                        // posted with its position so the observer can update that one row.
                        bean.notify_before = before
                        mNotify.value = SuccessCase(Pair(bean, position))
                    }

                    override fun onFail(throwable: ApiException) {
                        mNotify.value = FailCase(throwable.msg)
                    }

                })
        )
    }

    /**
     * 取消赛事通知
     */
    fun cancelNotiofyMode(bean: MatchesBean, position: Int) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")

        addSubscription(
                UserModel.cancelNotiofyMode(token, bean.plan_id).subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        // This method records a cleared notification as zero. As in
                        // setNotiofyMode, the bean is mutated only on success.
                        bean.notify_before = 0
                        mNotify.value = SuccessCase(Pair(bean, position))
                    }

                    override fun onFail(throwable: ApiException) {
                        mNotify.value = FailCase(throwable.msg)
                    }

                })
        )
    }
}
