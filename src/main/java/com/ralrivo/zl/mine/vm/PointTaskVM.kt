/*
 * Backs a points-and-tasks screen: it loads the task list, the user's points data and the daily
 * sign-in calendar, and it performs sign-in and reward claims. Each request reads the stored
 * access token and is registered through addSubscription. Results come back only by setting one of
 * the LiveData fields below, plus one RxBus event after a sign-in, so the screen observes those
 * fields instead of receiving return values. doInitData and refreshData start the same three
 * independent requests, whose results can arrive in any order, and differ mainly in the status
 * types they post, so observers can tell a first load from a refresh.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.GetRewardBean
import com.ralrivo.zl.base.model.PointTaskListEntity
import com.ralrivo.zl.base.model.SignDayEntity
import com.ralrivo.zl.base.model.SignedEvent
import com.ralrivo.zl.base.model.UserDaySignBean
import com.ralrivo.zl.base.model.UserPointsExchangeBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel
import com.ralrivo.zl.user.repository.UserModel

class PointTaskVM : BaseListVm() {

    /**
     * Task list state: doInitData posts Load statuses here and refreshData posts Refresh statuses.
     */
    val list = MutableLiveData<DataStatus<PointTaskListEntity>>()
    /**
     * Points state; unlike list, a success response whose data is null is posted here as a
     * failure.
     */
    val pointCase = MutableLiveData<DataStatus<UserPointsExchangeBean>>()

    /**
     * On failure, the result carries the server's message and code through ErrorCodeCase.
     */
    val doSignResult = MutableLiveData<DataCase<UserDaySignBean>>()
    /**
     * Holds SuccessCase with the calendar, FailCase(null) when a success has no data, or
     * ErrorCodeCase when the request fails.
     */
    val getSignListResult = MutableLiveData<DataCase<SignDayEntity>>()
    /**
     * Holds the list position of the claimed item, not the reward payload.
     */
    val getRewardResult = MutableLiveData<DataCase<Int>>()

    /**
     * multi is forwarded only to the points request. The call ends with getSignList, so one call
     * fills list, pointCase and getSignListResult.
     */
    fun doInitData(multi: Boolean) {

        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                MineModel.getPointTaskList(token)
                        .subscribeWith(object : ApiResponse<DataEntity<PointTaskListEntity>>() {
                            override fun onSuccess(t: DataEntity<PointTaskListEntity>?) {
                                // A null data payload still yields a success status, so observers
                                // of list must handle null content.
                                list.value = LoadSuccessStatus(t?.data)
                            }

                            override fun onFail(throwable: ApiException) {
                                // The failure status keeps the server message so the screen can
                                // show it.
                                list.value = LoadFailStatus(throwable.msg)
                            }

                        })
        )
        val params = hashMapOf<String, Any>(
                "multi" to multi
        )
        addSubscription(
                UserModel.getUserPointChangeList(token, params)
                        .subscribeWith(object : ApiResponse<DataEntity<UserPointsExchangeBean>>() {
                            override fun onSuccess(t: DataEntity<UserPointsExchangeBean>?) {
                                // Missing data is treated as failure, so pointCase never holds a
                                // success without a bean.
                                t?.data?.let { pointCase.setValue(LoadSuccessStatus(it)) } ?: pointCase.setValue(LoadFailStatus(""))
                            }

                            override fun onFail(throwable: ApiException) {
                                // The server message is not passed on here, unlike the task-list
                                // failure above.
                                pointCase.setValue(LoadFailStatus(""))
                            }
                        })
        )
        getSignList()
    }

    /**
     * Repeats the three requests of doInitData, but multi is fixed to false and results use
     * Refresh statuses. A failed task-list refresh carries no message.
     */
    fun refreshData() {

        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                MineModel.getPointTaskList(token)
                        .subscribeWith(object : ApiResponse<DataEntity<PointTaskListEntity>>() {
                            override fun onSuccess(t: DataEntity<PointTaskListEntity>?) {
                                list.value = RefreshSuccessStatus(t?.data)
                            }

                            override fun onFail(throwable: ApiException) {
                                list.value = RefreshFailStatus()
                            }

                        })
        )
        val params = hashMapOf<String, Any>(
                "multi" to false
        )
        addSubscription(
                UserModel.getUserPointChangeList(token, params)
                        .subscribeWith(object : ApiResponse<DataEntity<UserPointsExchangeBean>>() {
                            override fun onSuccess(t: DataEntity<UserPointsExchangeBean>?) {
                                // Same null-data rule as in doInitData, expressed with Refresh
                                // statuses.
                                t?.data?.let { pointCase.setValue(RefreshSuccessStatus(it)) } ?: pointCase.setValue(RefreshFailStatus())
                            }

                            override fun onFail(throwable: ApiException) {
                                pointCase.setValue(RefreshFailStatus())
                            }
                        })
        )
        getSignList()
    }

    /**
     * Does not refetch the sign list itself; a caller that wants the updated calendar must call
     * getSignList.
     */
    fun doSign() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                MineModel.doSign(token)
                        .subscribeWith(object : ApiResponse<DataEntity<UserDaySignBean>>() {

                            override fun onSuccess(t: DataEntity<UserDaySignBean>?) {
                                doSignResult.setValue(SuccessCase(t?.data))
                                // Broadcasts the sign-in so other RxBus subscribers can react to
                                // it.
                                RxBus.getDefault().post(SignedEvent(true))
                            }

                            override fun onFail(throwable: ApiException) {
                                doSignResult.setValue(ErrorCodeCase(throwable.msg, throwable.code))
                            }

                        })
        )
    }

    /**
     * Public so the screen can reload only the calendar. doInitData and refreshData also call it
     * as their last step.
     */
    fun getSignList() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
                MineModel.getSignList(token).subscribeWith(object : ApiResponse<DataEntity<SignDayEntity>>() {
                    override fun onSuccess(t: DataEntity<SignDayEntity>?) {
                        t?.data?.let {
                            getSignListResult.setValue(SuccessCase(it))
                        } ?: run {
                            // A success without data becomes FailCase(null), which carries no
                            // message or code.
                            getSignListResult.setValue(FailCase(null))
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        getSignListResult.setValue(ErrorCodeCase(throwable.msg, throwable.code))
                    }

                })
        )
    }

    /**
     * code names the task being claimed and is sent as the only request parameter. position never
     * leaves the device and is only echoed back on success.
     */
    fun getReward(position: Int, code: String) {
        val params = hashMapOf<String, Any>(
                "code" to code
        )
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        token.let {
            addSubscription(
                    MineModel.getReward(it, params).subscribeWith(object : ApiResponse<DataEntity<GetRewardBean>>() {

                        override fun onSuccess(t: DataEntity<GetRewardBean>?) {
                            // The response body is ignored; for example, getReward(3, code)
                            // succeeding posts SuccessCase(3), so the observer can update the row
                            // at index 3.
                            getRewardResult.setValue(SuccessCase(position))
                        }

                        override fun onFail(throwable: ApiException) {
                            // The failure does not include position, only the server message and
                            // code.
                            getRewardResult.setValue(ErrorCodeCase(throwable.msg, throwable.code))
                        }

                    }))
        }

    }
}
