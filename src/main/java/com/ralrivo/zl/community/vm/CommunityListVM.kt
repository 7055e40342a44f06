/*
 * Drives a paged community post list for the UI. Each loader reads the access token from
 * SPFactory.fixSp, builds offset and limit params, and uses the follow flag to pick one of two
 * CommunityModel sources: a followed feed, or a general list filtered by nav, region, sort and
 * hot. Results reach observers as DataStatus values, and the subclass (Load, Refresh or LoadMore,
 * with Success, End, Empty or Fail) tells them how to merge the page. doCommunityListInitData
 * stores the filters that refresh and load-more reuse, offset grows by limit after each success,
 * and currentSize counts rows toward a five-row minimum. Every request's Disposable goes to
 * addSubscription from CommunityMainVM.
 */
package com.ralrivo.zl.community.vm

import com.ralrivo.zl.base.model.CommunityFollowListEntity
import com.ralrivo.zl.base.model.CommunityGameDetailTopEntity
import com.ralrivo.zl.base.model.CommunityGameDetailTopicEntity
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.CommunityRecFollowBean
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import io.reactivex.disposables.Disposable

open class CommunityListVM:CommunityMainVM(){
    /**
     * Posts from the general list. The data may be null when an empty page was answered with a
     * chained load-more.
     */
    val communityList: MutableLiveData<DataStatus<List<CommunityListItemBean>>> = MutableLiveData()
    /**
     * Followed feed, posted as one entity per page rather than a list. The empty statuses may
     * carry null.
     */
    val communityFollowList: MutableLiveData<DataStatus<CommunityFollowListEntity>> = MutableLiveData()
    val communityRecFollowList: MutableLiveData<DataStatus<List<CommunityRecFollowBean>>> = MutableLiveData()
    /**
     * Carries a SuccessCase holding the adapter position and recommended flag, or an ErrorCodeCase
     * with the failure message and code.
     */
    val doShieldPosts: MutableLiveData<DataCase<Pair<Int,Boolean>>> = MutableLiveData()

    //用户初始话社区列表
    private var regionId: String? = null
    private var navId: String? = null
    private var sortStr: String? = null
    private var isHot: Boolean? = null
    /**
     * Starts false and is only ever assigned non-null Booleans, so the isFollow!! checks below
     * cannot throw.
     */
    private var isFollow: Boolean? = false
    /**
     * Rows counted toward the five-row minimum in the general list. It is reset by each first page
     * or refresh and grows with each load-more.
     */
    private var currentSize = 0

    /**
     * Starts the list over with new filters and stores them for the refresh and load-more calls
     * that follow.
     */
    fun doCommunityListInitData(region_id: String?, nav_id: String?, sort: String?, hot: Boolean,follow: Boolean) {
        val sessionToken = SPFactory.fixSp.getString("user_access_token", "")
        // offset and limit come from CommunityMainVM. Resetting offset to 0 before building params
        // makes this request ask for the first page.
        offset = 0
        regionId = region_id
        navId = nav_id
        sortStr = sort
        isHot = hot
        isFollow = follow
        val params: MutableMap<String, Any> = HashMap()
        params["offset"] = offset
        params["limit"] = limit
        val subscribeWith = if(isFollow!!){
            CommunityModel.getCommunityFollowList(sessionToken,regionId,params).subscribeWith(object : ApiResponse<DataEntity<CommunityFollowListEntity>>() {
                override fun onSuccess(t: DataEntity<CommunityFollowListEntity>?) {
                    val total = t?.paging?.total?:0
                    // offset is set to limit rather than advanced, so after page one it always
                    // equals one page. With limit 10 and total 25, 10 < 25 gives
                    // LoadSuccessStatus; with total 8 it gives LoadEndStatus.
                    offset = limit

                    // Null data and an empty list both count as empty. LoadEmptyStatus still
                    // receives t.data, which may be null.
                    if (t?.data != null && t.data?.list?.isNotEmpty() == true) {

                        communityFollowList.setValue(
                            if (offset < total){
                                LoadSuccessStatus(t.data!!)
                            }else{
                                LoadEndStatus(t.data!!)
                            }
                        )
                    }else{
                        communityFollowList.setValue(LoadEmptyStatus(t?.data))
                    }
                }

                override fun onFail(throwable: ApiException) {
                    communityFollowList.setValue(LoadFailStatus(throwable.msg))
                }

            })
        }else{
            // The empty last argument is the timestamp cursor, which the first page does not have.
            CommunityModel.getNewCommunityGameDetailList(
                sessionToken, navId, regionId, sortStr, params, isHot, "").subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    offset = limit
                    currentSize = t?.data?.size ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {data->
                        communityList.setValue(
                            if (offset < total) {
                                // Too few items to fill the page: fetch the next one right away
                                if(data.size < 5)doCommunityListLoadMore(if (sort != "RECENT_REPLY") {
                                    // The cursor for the next page is the last item's timestamp.
                                    // Which field is used follows the sort, and it falls back to
                                    // "" when the field is null. currentSize starts from how many
                                    // items the first page gave, so chained load-more calls can
                                    // tell when enough rows are shown.
                                    data[data.size - 1].publish_timestamp ?: ""
                                } else {
                                    data[data.size - 1].recent_reply_timestamp ?: ""
                                }.also {
                                    currentSize = data.size
                                })
                                // The chained load-more above is issued while the if-expression is
                                // evaluated, so it starts before setValue posts this page's
                                // status.
                                LoadSuccessStatus(data.toMutableList())
                            } else {
                                LoadEndStatus(data.toMutableList())
                            }
                        )
                    }?:let {
                        // The first page came back empty but total says more rows exist. Load-more
                        // is started with an empty cursor, and observers get a success with null
                        // data.
                        communityList.setValue(
                            if (offset < total) {
                                doCommunityListLoadMore("")
                                LoadSuccessStatus(null)
                            } else
                                LoadEmptyStatus()
                        )
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // Failures on the first load pass the exception message along.
                    communityList.setValue(LoadFailStatus(throwable.msg))
                }

            })
        }
        addSubscription(subscribeWith)
    }

    /**
     * Reloads page one and changes only sort and the follow flag. regionId, navId and isHot keep
     * their values from the last doCommunityListInitData call and are null before it.
     */
    fun doCommunityListRefresh(sort: String, follow: Boolean) {
        sortStr = sort
        isFollow = follow
        val sessionToken = SPFactory.fixSp.getString("user_access_token", "")
        val params: MutableMap<String, Any> = HashMap()
        offset = 0
        params["offset"] = offset
        params["limit"] = limit
        val subscribeWith = if(isFollow!!){
            CommunityModel.getCommunityFollowList(sessionToken,regionId,params).subscribeWith(object : ApiResponse<DataEntity<CommunityFollowListEntity>>() {
                override fun onSuccess(t: DataEntity<CommunityFollowListEntity>?) {
                    val total = t?.paging?.total?:0
                    offset = limit

                    if (t?.data != null && t.data?.list?.isNotEmpty() == true) {

                        communityFollowList.setValue(
                            if (offset < total){
                                RefreshSuccessStatus(t.data!!)
                            }else{
                                RefreshEndStatus(t.data!!)
                            }
                        )
                    }else{
                        communityFollowList.setValue(RefreshEmptyStatus(t?.data))
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // Unlike the load and load-more paths, a refresh failure carries no message.
                    communityFollowList.setValue(RefreshFailStatus())
                }

            })
        }else{
            CommunityModel.getNewCommunityGameDetailList(sessionToken, navId, regionId, sortStr, params, isHot, "").subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                    val total = t?.paging?.total?:0
                    offset = limit
                    currentSize = t?.data?.size ?: 0

                    t?.data?.takeIf { it.isNotEmpty() }?.let {data->
                        communityList.setValue(
                            if (offset < total){
                                // Same chaining as the first-page load. The cursor field is chosen
                                // by the sort argument, which equals sortStr after the assignment
                                // above.
                                if (data.size < 5)doCommunityListLoadMore(if (sort != "RECENT_REPLY") {
                                    data[data.size-1].publish_timestamp?:""
                                }else{
                                    data[data.size-1].recent_reply_timestamp?:""
                                }.also {
                                    currentSize = data.size
                                })
                                RefreshSuccessStatus(data.toMutableList())
                            }else{
                                RefreshEndStatus(data.toMutableList())
                            }
                        )
                    }?:let {
                        communityList.setValue(
                            if (offset < total){
                                doCommunityListLoadMore("")
                                // Empty page with more rows available: chain a load-more with no
                                // cursor and report success with null data.
                                RefreshSuccessStatus(null)
                            }else
                                RefreshEmptyStatus()
                        )
                    }
                }

                override fun onFail(throwable: ApiException) {
                    communityList.setValue(RefreshFailStatus())
                }

            })
        }
        addSubscription(subscribeWith)
    }

    /**
     * Appends the next page. The request sends the current offset, and offset grows only after
     * success, so after a failure the same offset is asked for again. The timestamp only reaches
     * the general list; the followed feed pages by offset alone.
     */
    fun doCommunityListLoadMore(timestamp:String) {
        val sessionToken = SPFactory.fixSp.getString("user_access_token", "")
        val params: MutableMap<String, Any> = HashMap()
        params["offset"] = offset
        params["limit"] = limit
        val subscribeWith = if(isFollow!!){
            CommunityModel.getCommunityFollowList(sessionToken,regionId,params).subscribeWith(object : ApiResponse<DataEntity<CommunityFollowListEntity>>() {
                override fun onSuccess(t: DataEntity<CommunityFollowListEntity>?) {
                    val total = t?.paging?.total?:0
                    // With limit 10 and total 25, calls at offset 10 and 20 move it to 20
                    // (LoadMoreSuccessStatus) and then 30 (LoadMoreEndStatus).
                    offset += limit

                    if (t?.data != null && t.data?.list?.isNotEmpty() == true) {

                        communityFollowList.setValue(
                            if (offset < total){
                                LoadMoreSuccessStatus(t.data!!)
                            }else{
                                LoadMoreEndStatus(t.data!!)
                            }
                        )
                    }else{
                        // Unlike the first-page path, this empty status carries no data.
                        communityFollowList.setValue(LoadMoreEmptyStatus())
                    }
                }

                override fun onFail(throwable: ApiException) {
                    communityFollowList.setValue(LoadMoreFailStatus(throwable.msg))
                }

            })
        }else{
            CommunityModel.getNewCommunityGameDetailList(sessionToken, navId, regionId, sortStr, params, isHot, timestamp).subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    offset += limit
                    t?.data?.takeIf { it.isNotEmpty() }?.let {data->
                        communityList.setValue(
                            if (offset < total) {
                                // currentSize keeps a running total of the rows shown, so chained
                                // pages stop once five rows are shown.
                                currentSize += data.size
                                // If the first page gave 3 rows and this page gives 1, currentSize
                                // becomes 4 and another page is fetched. A following page of 2
                                // makes it 6, and the chain stops. The cursor field follows the
                                // stored sortStr.
                                if(currentSize < 5)doCommunityListLoadMore(if (sortStr != "RECENT_REPLY") {
                                    data[data.size - 1].publish_timestamp ?: ""
                                } else {
                                    data[data.size - 1].recent_reply_timestamp ?: ""
                                })
                                // The page's rows are posted even when another page has just been
                                // requested.
                                LoadMoreSuccessStatus(data.toMutableList())
                            } else {
                                LoadMoreEndStatus(data.toMutableList())
                            }
                        )
                    }?:let {
                        communityList.setValue(
                            if (offset < total) {
                                // An empty page keeps the previous cursor and asks again while
                                // fewer than 5 items are shown. Offset still advances, so the
                                // chain stops once offset reaches total.
                                if(currentSize < 5)doCommunityListLoadMore(timestamp)
                                LoadMoreSuccessStatus(null)
                            } else
                                LoadMoreEmptyStatus()
                        )
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // A failed page ends any chain, since no further load-more is started here.
                    communityList.setValue(LoadMoreFailStatus(throwable.msg))
                }

            })
        }
        addSubscription(subscribeWith)

    }

    @JvmOverloads
    fun doShieldPosts(position: Int,postId: String?,isRecommened:Boolean = false) {
        val sessionToken = SPFactory.fixSp.getString("user_access_token", "")
        // The response body is ignored; only success or failure matters.
        val subscribeWith: Disposable = CommunityModel.doShieldPosts(sessionToken,postId).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                // Sends the position and flag back so the observer can remove the right row from
                // the right list.
                doShieldPosts.setValue(SuccessCase(Pair(position,isRecommened)))

            }

            override fun onFail(throwable: ApiException) {
                // Forwards both message and code so observers can react to specific server errors.
                doShieldPosts.setValue(ErrorCodeCase(throwable.msg,throwable.code))

            }
        })
        // Handled like the list requests, through CommunityMainVM's addSubscription.
        addSubscription(subscribeWith)
    }

    /**
     * Holds the top section of a game detail page as a DataStatus. No method in this class posts
     * to it.
     */
    val topData: MutableLiveData<DataStatus<CommunityGameDetailTopEntity>> = MutableLiveData()
    /**
     * Holds the topic list as a DataStatus of TopicsBean. No method in this class posts to it.
     */
    val topicData: MutableLiveData<DataStatus<List<CommunityGameDetailTopicEntity.TopicsBean>>> = MutableLiveData()
}
