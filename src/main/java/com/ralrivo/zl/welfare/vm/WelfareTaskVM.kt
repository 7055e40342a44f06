/*
 * Drives the welfare task screen: each public method sends one request with the stored access
 * token and posts the outcome as a DataCase to its own LiveData holder. refreshData starts the
 * banner request and the task-list request together, so their results arrive in no fixed order.
 * The points request is chained behind a successful task list and runs only when isLogin() is
 * true. The sign, sign-info, push and share requests stand alone, and their failures carry the
 * server code so observers can branch on it. No state other than the LiveData holders survives
 * between calls.
 */
package com.ralrivo.zl.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.UpShareFinishBean
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.base.model.WelfareBannerEntity
import com.ralrivo.zl.base.model.WelfareSignBean
import com.ralrivo.zl.base.model.WelfareSignInfoBean
import com.ralrivo.zl.base.model.WelfareTaskListEntity
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.welfare.repository.WelfareModel

class WelfareTaskVM : CommonVM() {


    /**
     * Task list result; a SuccessCase here may hold null data.
     */
    val list: MutableLiveData<DataCase<WelfareTaskListEntity>> by lazy {
        MutableLiveData<DataCase<WelfareTaskListEntity>>()
    }
    val banner: MutableLiveData<DataCase<List<HomeBannerBean>>> by lazy {
        MutableLiveData<DataCase<List<HomeBannerBean>>>()
    }

    /**
     * Filled only through getPoint, which runs after a successful task list.
     */
    val pointCase: MutableLiveData<DataCase<UserPointsBean>> by lazy {
        MutableLiveData<DataCase<UserPointsBean>>()
    }

    val doSignResult: MutableLiveData<DataCase<WelfareSignBean>> by lazy {
        MutableLiveData<DataCase<WelfareSignBean>>()
    }

    val doSignInfoResult: MutableLiveData<DataCase<WelfareSignInfoBean>> by lazy {
        MutableLiveData<DataCase<WelfareSignInfoBean>>()
    }

    /**
     * Carries only success or failure; no response payload is kept.
     */
    val upPushFinishResult: MutableLiveData<DataCase<Any>> by lazy {
        MutableLiveData<DataCase<Any>>()
    }

    /**
     * Filled by upShareFinish.
     */
    val upPushShareResult: MutableLiveData<DataCase<UpShareFinishBean>> by lazy {
        MutableLiveData<DataCase<UpShareFinishBean>>()
    }

    /**
     * Both requests are subscribed at once and neither waits for the other, so observers must
     * handle either result arriving first.
     */
    fun refreshData(isPushUp: Boolean) {
        getWelfareTaskBanner()
        doInitData(isPushUp)
    }

    fun doInitData(isPushUp: Boolean) {
        // The token is read again on each call and falls back to an empty string when absent.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(WelfareModel.getWelfareTaskList(token, isPushUp).subscribeWith(object :
            ApiResponse<DataEntity<WelfareTaskListEntity>>() {
            override fun onSuccess(t: DataEntity<WelfareTaskListEntity>?) {
                // This is posted even when data is null, so observers must handle a SuccessCase
                // with no payload.
                list.value = SuccessCase<WelfareTaskListEntity>(t?.data)

                // Points are fetched only after the list succeeds and only for a logged-in user; a
                // failed task list leaves pointCase unchanged.
                if (isLogin()) {
                    getPoint()

                }
            }

            override fun onFail(throwable: ApiException) {
                // Only the message is passed, without the code that the sign and push calls
                // include.
                list.value = ErrorCodeCase(throwable.msg)

            }

        }))
    }

    private fun getWelfareTaskBanner() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(WelfareModel.getWelfareTaskBanner(token).subscribeWith(object :
            ApiResponse<DataEntity<WelfareBannerEntity>>() {
            override fun onSuccess(t: DataEntity<WelfareBannerEntity>?) {
                // A null or empty banner list becomes FailCase(null), so an empty carousel and a
                // request failure both arrive as FailCase and differ only in the message.
                t?.data?.banners?.takeIf { it.isNotEmpty() }?.let {
                    banner.value = SuccessCase<List<HomeBannerBean>>(it)
                } ?: kotlin.run {
                    banner.value = FailCase<List<HomeBannerBean>>(null)

                }
            }

            override fun onFail(throwable: ApiException) {
                banner.value = FailCase(throwable.msg)
            }

        }))
    }

    private fun getPoint() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(WelfareModel.getUserPointDetail(token).subscribeWith(object :
            ApiResponse<DataEntity<UserPointsBean>>() {
            override fun onSuccess(t: DataEntity<UserPointsBean>?) {
                t?.data?.let {
                    pointCase.value = SuccessCase(it)
                } ?: kotlin.run {
                    // Missing data and a request failure both post FailCase with an empty message,
                    // so observers cannot tell the two apart.
                    pointCase.value = FailCase("")
                }

            }

            override fun onFail(throwable: ApiException) {
                pointCase.value = FailCase("")
            }

        }))
    }

    fun doSign() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(WelfareModel.doSign(token).subscribeWith(object :
            ApiResponse<DataEntity<WelfareSignBean>>() {
            override fun onSuccess(t: DataEntity<WelfareSignBean>?) {
                // data is wrapped even when null, as in doInitData.
                doSignResult.value = SuccessCase<WelfareSignBean>(t?.data)

            }

            override fun onFail(throwable: ApiException) {
                // The server code is kept alongside the message so the observer can react to
                // specific codes.
                doSignResult.value = ErrorCodeCase(throwable.msg, throwable.code)
            }

        }))

    }

    fun getSignInfo() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(WelfareModel.getSignInfo(token).subscribeWith(object :
            ApiResponse<DataEntity<WelfareSignInfoBean>>() {
            override fun onSuccess(t: DataEntity<WelfareSignInfoBean>?) {
                doSignInfoResult.value = SuccessCase<WelfareSignInfoBean>(t?.data)

            }

            override fun onFail(throwable: ApiException) {
                // The code is passed through here as well, matching doSign.
                doSignInfoResult.value = ErrorCodeCase(throwable.msg, throwable.code)
            }

        }))

    }

    fun upPushFinish() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(WelfareModel.upPushFinish(token).subscribeWith(object :
            ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                // The response body is discarded; only the fact of success is posted.
                upPushFinishResult.value = SuccessCase()

            }

            override fun onFail(throwable: ApiException) {
                upPushFinishResult.value = ErrorCodeCase(throwable.msg, throwable.code)
            }

        }))
    }

    fun upShareFinish() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(WelfareModel.upShareFinish(token).subscribeWith(object :
            ApiResponse<DataEntity<UpShareFinishBean>>() {
            override fun onSuccess(t: DataEntity<UpShareFinishBean>?) {
                // The share result, possibly null, goes to upPushShareResult.
                upPushShareResult.value = SuccessCase<UpShareFinishBean>(t?.data)

            }

            override fun onFail(throwable: ApiException) {
                // The failure carries message and code, like the other action requests.
                upPushShareResult.value = ErrorCodeCase(throwable.msg, throwable.code)
            }

        }))
    }
}
