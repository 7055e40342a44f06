/*
 * Drives a friends screen: it pages through the user's friend list and loads a header image, a
 * scrolling reward list and an invite code, and it saves a remark name for a friend. Each method
 * subscribes to a WelfareModel request, registers it with addSubscription and publishes the
 * outcome to its own LiveData. The paging methods share the offset and limit inherited from
 * BaseListVm, so doLoadMore only continues correctly after doInitLoad or doRefresh has set offset.
 * Every request that needs a token reads it from SPFactory.fixSp under "user_access_token" at call
 * time, with an empty default.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.FriendsManagerTopImageBean
import com.ralrivo.zl.base.model.FriendsTopInfoListBean
import com.ralrivo.zl.base.model.FriendsTopInfoListEntity
import com.ralrivo.zl.base.model.FriendsYaoqingKoulingBean
import com.ralrivo.zl.base.model.MyFriendsListBean
import com.ralrivo.zl.base.model.MyFriendsListEntity
import com.ralrivo.zl.base.model.RemarkNameBean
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
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.welfare.repository.WelfareModel

class MyFriendsVM : BaseListVm() {
    /**
     * The DataStatus subclass tells observers whether a page came from the initial load, a refresh
     * or a load-more, and whether more pages remain.
     */
    val list: MutableLiveData<DataStatus<MutableList<MyFriendsListBean?>>> = MutableLiveData()

    /**
     * Set only by doInitLoad and doRefresh with the whole first-page entity. Load-more pages never
     * update it.
     */
    val info: MutableLiveData<DataCase<MyFriendsListEntity?>> = MutableLiveData()

    val topInfoList: MutableLiveData<DataStatus<MutableList<FriendsTopInfoListBean>>> = MutableLiveData()

    //头部数据状态
    val headerData: MutableLiveData<DataCase<FriendsManagerTopImageBean?>> = MutableLiveData()

    //修改名字返回结果
    val editNameResult: MutableLiveData<DataCase<RemarkNameBean?>> = MutableLiveData()

    //邀请口令
    val yaoqingKouling: MutableLiveData<DataCase<FriendsYaoqingKoulingBean?>> = MutableLiveData()

    /**
     * Starts three independent requests, so their results may arrive in any order.
     */
    fun getData() {
        getFriendsManagerHeaderImg("FRIEND_EARNINGS")
        getTopInfo()
        doInitLoad()
    }

    fun doInitLoad() {
        val access_token = SPFactory.fixSp.getString("user_access_token", "")
        // Restarts paging at the first row with a page size of 5.
        offset = 0
        limit = 5
        val observer =
            WelfareModel.getMyFriendsList(access_token, limit, offset).subscribeWith(object : ApiResponse<DataEntity<MyFriendsListEntity>>() {
                override fun onSuccess(t: DataEntity<MyFriendsListEntity>?) {
                    info.value = SuccessCase(t?.data)
                    // A missing paging block counts as total 0, so any non-empty first page is
                    // then reported as the last page.
                    val size = t?.paging?.total ?: 0
                    t?.data?.takeIf { !it.friends_list.isEmpty() }?.let {
                        // The offset becomes the count received. For example, with total 12 and 5
                        // friends returned, offset is 5 and 5 < 12 gives LoadSuccessStatus. With
                        // total 4 and 4 returned, 4 < 4 is false and gives LoadEndStatus.
                        offset = it.friends_list.size
                        list.value = if (offset < size) {
                            LoadSuccessStatus(it.friends_list.toMutableList())
                        } else {
                            LoadEndStatus(it.friends_list.toMutableList())
                        }
                    } ?: let {
                        // Null data or an empty friends_list posts LoadEmptyStatus. info has still
                        // been set above.
                        list.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }

            })
        addSubscription(observer)
    }

    fun doRefresh() {
        val access_token = SPFactory.fixSp.getString("user_access_token", "")
        // Same reset as the initial load, but the results are posted as refresh statuses.
        offset = 0
        limit = 5
        val observer =
            WelfareModel.getMyFriendsList(access_token, limit, offset).subscribeWith(object : ApiResponse<DataEntity<MyFriendsListEntity>>() {
                override fun onSuccess(t: DataEntity<MyFriendsListEntity>?) {
                    info.value = SuccessCase(t?.data)
                    val size = t?.paging?.total ?: 0
                    t?.data?.takeIf { !it.friends_list.isEmpty() }?.let {
                        offset = it.friends_list.size
                        list.value = if (offset < size) {
                            RefreshSuccessStatus(it.friends_list.toMutableList())
                        } else {
                            RefreshEndStatus(it.friends_list.toMutableList())
                        }
                    } ?: let {
                        // Here an empty or null first page is reported as a refresh failure, not
                        // as an empty state.
                        list.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }

            })
        addSubscription(observer)
    }

    /**
     * Does not reset offset. It requests the rows that follow the count already loaded.
     */
    fun doLoadMore() {
        val access_token = SPFactory.fixSp.getString("user_access_token", "")
        limit = 5
        val observer =
            WelfareModel.getMyFriendsList(access_token, limit, offset).subscribeWith(object : ApiResponse<DataEntity<MyFriendsListEntity>>() {
                override fun onSuccess(t: DataEntity<MyFriendsListEntity>?) {
                    val size = t?.paging?.total ?: 0
                    t?.data?.takeIf { !it.friends_list.isEmpty() }?.let {
                        // Offset accumulates across pages. For example, with offset 5, 5 new rows
                        // and total 12, offset becomes 10 and 10 < 12 gives LoadMoreSuccessStatus.
                        // A following page of 2 makes offset 12, which is not below 12, so
                        // LoadMoreEndStatus is posted.
                        offset += it.friends_list.size
                        list.value = if (offset < size) {
                            LoadMoreSuccessStatus(it.friends_list.toMutableList())
                        } else {
                            LoadMoreEndStatus(it.friends_list.toMutableList())
                        }
                    } ?: let {
                        // An empty or null page is posted as a load-more failure with an empty
                        // message, and offset stays unchanged.
                        list.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }

            })
        addSubscription(observer)
    }

    //获取顶部图片
    fun getFriendsManagerHeaderImg(type: String?) {
        val observer = WelfareModel.getFriendsManagerHeaderImg(type).subscribeWith(object : ApiResponse<DataEntity<FriendsManagerTopImageBean>>() {
            override fun onSuccess(t: DataEntity<FriendsManagerTopImageBean>?) {
                // A success with null data posts nothing, so observers keep their previous value.
                t?.data?.let {
                    headerData.value = SuccessCase(it)
                }
            }

            override fun onFail(throwable: ApiException) {
                headerData.value = ErrorCodeCase(throwable.msg)
            }
        })
        addSubscription(observer);
    }

    //顶部滚动条
    fun getTopInfo() {
        var observer = WelfareModel.getTopInfo().subscribeWith(object : ApiResponse<DataEntity<FriendsTopInfoListEntity>>() {
            override fun onSuccess(t: DataEntity<FriendsTopInfoListEntity>?) {
                // An empty or null marquee list posts nothing, unlike a failure, which posts
                // LoadFailStatus.
                t?.data?.takeIf { !it.marquee_reward_info_list.isEmpty() }?.let {
                    topInfoList.value = LoadSuccessStatus(it.marquee_reward_info_list)
                }

            }

            override fun onFail(throwable: ApiException) {
                topInfoList.value = LoadFailStatus(throwable.msg)
            }
        })
        addSubscription(observer)
    }

    //修改名字
    fun editUserName(friend_id: String, remark: String, position: Int) {
        val access_token = SPFactory.fixSp.getString("user_access_token", "")
        // Only the remark travels in the body. The friend is identified by friend_id in the call
        // itself.
        val param: MutableMap<String, Any> = HashMap()
        param["remark"] = remark;
        val observer =
            WelfareModel.editUserName(access_token, friend_id, param)
                .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                    override fun onSuccess(t: DataEntity<Any>?) {
                        // The result is built from the caller's own arguments rather than the
                        // response body, so position lets the observer update that row with the
                        // new remark.
                        val bean = RemarkNameBean()
                        bean.position = position
                        bean.remark = remark
                        editNameResult.value = SuccessCase(bean)
                    }

                    override fun onFail(throwable: ApiException) {
                        editNameResult.value = ErrorCodeCase(throwable.msg)
                    }

                })
        addSubscription(observer)
    }

    //获取邀请口令
    fun getFriendsYaoqingKouling(type: String?) {
        var access_token = SPFactory.fixSp.getString("user_access_token", "")
        var observer = WelfareModel.getFriendsYaoqingKouling(access_token, type)
            .subscribeWith(object : ApiResponse<DataEntity<FriendsYaoqingKoulingBean>>() {
                override fun onSuccess(t: DataEntity<FriendsYaoqingKoulingBean>?) {
                    // As with the header image, a success without data leaves yaoqingKouling
                    // unchanged.
                    t?.data?.let {
                        yaoqingKouling.value = SuccessCase(it)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    yaoqingKouling.value = ErrorCodeCase(throwable.msg)
                }

            })
        addSubscription(observer)
    }

}
