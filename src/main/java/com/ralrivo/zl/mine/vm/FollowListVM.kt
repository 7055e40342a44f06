/*
 * Pages through either the follow list or the fans list from MineModel, choosing the source on
 * every call from the follow flag. Each result goes to the list LiveData as a DataStatus that
 * marks it as a first load, refresh or appended page and says whether more remain. All three
 * methods read the access token from the fixed shared preferences and send offset and limit. They
 * keep the inherited offset equal to the number of rows received, so doLoadMore continues from
 * wherever the last successful response left it.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.FollowListBean
import com.ralrivo.zl.base.model.FollowListEntity
import com.ralrivo.zl.common.vm.CommonVM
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
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel

class FollowListVM: CommonVM() {

    /**
     * Single stream for every outcome; only the status subclass tells first-load, refresh and
     * load-more results apart, so observers must switch on its type.
     */
    val list = MutableLiveData<DataStatus<MutableList<FollowListBean>>>()

    /**
     * Records which list the latest call asked for; each method sets it from its argument before
     * choosing the request.
     */
    private var isFollow = false

    fun doInitData(follow: Boolean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        this.isFollow = follow
        val params = HashMap<String, Any>()
        // Reset so the first page is requested however far earlier paging had advanced.
        offset = 0
        params["offset"] = offset
        params["limit"] = limit
        val observer = if (this.isFollow) {
            MineModel.getFollowList(token, params).subscribeWith(object : ApiResponse<DataEntity<FollowListEntity>>() {
                override fun onSuccess(t: DataEntity<FollowListEntity>?) {
                    val total = t?.paging?.total ?: 0
                    // A null or empty list both fall through to LoadEmptyStatus. Otherwise offset
                    // becomes the page size: 20 rows with total 45 gives 20 < 45 and
                    // LoadSuccessStatus, while 12 rows with total 12 gives LoadEndStatus. Missing
                    // paging makes total 0, so any non-empty page ends paging.
                    t?.data?.list?.takeIf { it.isNotEmpty() }?.let {
                        offset = it.size
                        list.value = if (offset < total) LoadSuccessStatus(it.toMutableList())
                        else LoadEndStatus(it.toMutableList())
                    }?:let {
                        list.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }

            })
        }else {
            // Same handling as the follow branch, fetched from getFansList instead.
            MineModel.getFansList(token, params).subscribeWith(object : ApiResponse<DataEntity<FollowListEntity>>() {
                override fun onSuccess(t: DataEntity<FollowListEntity>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.list?.takeIf { it.isNotEmpty() }?.let {
                        offset = it.size
                        list.value = if (offset < total) LoadSuccessStatus(it.toMutableList())
                        else LoadEndStatus(it.toMutableList())
                    }?:let {
                        list.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }

            })
        }
        // Whichever branch ran yields the subscription, handed to the base class through
        // addSubscription.
        addSubscription(observer)
    }

    fun doRefresh(follow: Boolean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val params = HashMap<String, Any>()
        offset = 0
        this.isFollow = follow
        params["offset"] = offset
        params["limit"] = limit
        val observer = if (this.isFollow) {
            MineModel.getFollowList(token, params).subscribeWith(object : ApiResponse<DataEntity<FollowListEntity>>() {
                override fun onSuccess(t: DataEntity<FollowListEntity>?) {
                    val total = t?.paging?.total ?: 0
                    // Unlike doInitData, an empty list is not filtered out. With zero rows offset
                    // stays 0, so a positive total yields RefreshSuccessStatus with an empty list
                    // and total 0 yields RefreshEndStatus. Only null data or a failed call gives
                    // RefreshFailStatus, which carries no message.
                    t?.data?.let {
                        offset = it.list.size
                        list.value = if (offset < total) RefreshSuccessStatus(it.list.toMutableList())
                        else RefreshEndStatus(it.list.toMutableList())
                    }?:let {
                        list.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }

            })
        }else {
            // Mirror of the follow branch against getFansList.
            MineModel.getFansList(token, params).subscribeWith(object : ApiResponse<DataEntity<FollowListEntity>>() {
                override fun onSuccess(t: DataEntity<FollowListEntity>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.let {
                        offset = it.list.size
                        list.value = if (offset < total) RefreshSuccessStatus(it.list.toMutableList())
                        else RefreshEndStatus(it.list.toMutableList())
                    }?:let {
                        list.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }

            })
        }
        addSubscription(observer)
    }

    fun doLoadMore(follow: Boolean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        this.isFollow = follow
        val params = HashMap<String, Any>()
        // Sends the offset left by the last successful response; it advances only inside
        // onSuccess, so a second call before that response arrives requests the same slice.
        params["offset"] = offset
        params["limit"] = limit
        val observer = if (this.isFollow) {
            MineModel.getFollowList(token, params).subscribeWith(object : ApiResponse<DataEntity<FollowListEntity>>() {
                override fun onSuccess(t: DataEntity<FollowListEntity>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.let {
                        // Offset accumulates: at 20 with 20 new rows and total 45 it becomes 40
                        // and reports LoadMoreSuccessStatus. The next 5 rows make 45, which is not
                        // below 45, so LoadMoreEndStatus follows. An empty page also ends paging
                        // even if total says more remain.
                        offset += it.list.size
                        list.value = if (offset < total && it.list.isNotEmpty()) LoadMoreSuccessStatus(it.list.toMutableList())
                        else LoadMoreEndStatus(it.list.toMutableList())
                    }?:let {
                        // Null data is reported as a load-more failure with an empty message,
                        // while a failed call passes the ApiException message.
                        list.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }

            })
        }else {
            MineModel.getFansList(token, params).subscribeWith(object : ApiResponse<DataEntity<FollowListEntity>>() {
                override fun onSuccess(t: DataEntity<FollowListEntity>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.let {
                        offset += it.list.size
                        list.value = if (offset < total && it.list.isNotEmpty()) LoadMoreSuccessStatus(it.list.toMutableList())
                        else LoadMoreEndStatus(it.list.toMutableList())
                    }?:let {
                        list.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }

            })
        }
        addSubscription(observer)
    }

}
