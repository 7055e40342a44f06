/*
 * Backs the community square screen: it fetches the top banner, the tab list and the post feed
 * through CommunityModel, and posts each result as a status object on its own MutableLiveData for
 * the view to observe. Every request reads the access token from the fixed SharedPreferences store
 * at call time and passes its subscription to addSubscription. The feed takes one of two paths,
 * chosen by plate: "follow" goes to the follow-list endpoint and fills communityFollowList, and
 * any other value goes to the square-list endpoint and fills communityList. Paging state lives in
 * offset and limit, so doCommunityListInitData or doCommunityListRefresh must run before
 * doCommunityListLoadMore, because only they reset offset to zero and then move it to one page.
 */
package com.ralrivo.zl.community.vm

import com.ralrivo.zl.base.model.CommunityFollowListEntity
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.CommunitySquareTabBean
import com.ralrivo.zl.base.model.CommunitySquareTopBannerBean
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class CommunitySquareVM : CommunityMainVM() {

    /**
     * Feed states for every plate other than "follow"; the follow plate reports on
     * communityFollowList instead.
     */
    val communityList = MutableLiveData<DataStatus<List<CommunityListItemBean>>>()

    /**
     * 关注圈子列表数据
     */
    val communityFollowList = MutableLiveData<DataStatus<CommunityFollowListEntity>>()

    /**
     *  社区广场tab列表数据
     */
    val communityTabList = MutableLiveData<DataStatus<List<CommunitySquareTabBean>>>()

    /**
     *  社区广场 banner和中间广告位数据
     */
    val communitySquareTopInfo = MutableLiveData<DataCase<CommunitySquareTopBannerBean>>()

    /**
     * 屏蔽指定帖子（增加了一个区分位置标识）
     */
    val doShieldPosts = MutableLiveData<DataCase<Pair<Int, Boolean>>>()


    /**
     * Compared against "follow" to choose the endpoint and the LiveData, and otherwise passed
     * unchanged to getCommunitySquareList; set it before requesting the feed.
     */
    var plate: String = ""

    /**
     *社区广场  顶部banner 和 中间运营位
     */
    fun getCommunitySquareBannerInfo() {
        // getCommunityNavigation is started alongside the banner request, so one call to this
        // method fires both.
        getCommunityNavigation()
        // The token is read on every call rather than cached, and an empty string is used when
        // none is stored.
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        CommunityModel.getCommunitySquareBannerInfo(access_token)
            .subscribeWith(
                object : ApiResponse<DataEntity<CommunitySquareTopBannerBean>>() {
                    override fun onSuccess(data: DataEntity<CommunitySquareTopBannerBean>?) {
                        // A response without a payload is posted as a failure with an empty
                        // message, so observers handle missing data and request errors through the
                        // same FailCase path.
                        data?.data?.let {
                            communitySquareTopInfo.value = SuccessCase(it)
                        } ?: let {
                            communitySquareTopInfo.value = FailCase("")
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        communitySquareTopInfo.value = FailCase(throwable.msg)
                    }
                }
            ).let { addSubscription(it) }
    }


    /**
     * 获取广场的tab 列表
     */
    fun getCommunitySquareTabList() {
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        CommunityModel.getCommunitySquareTabList(access_token)
            .subscribeWith(
                object : ApiResponse<DataListEntity<CommunitySquareTabBean>>() {
                    override fun onSuccess(data: DataListEntity<CommunitySquareTabBean>?) {
                        data?.data?.let {
                            // An empty tab list is turned into null so it falls through to the
                            // failure below; return@onSuccess skips that fallback when tabs exist.
                            val squareTabData = if (it.isEmpty()) null else it
                            squareTabData?.let {
                                communityTabList.value = LoadSuccessStatus(it.toMutableList())
                                return@onSuccess
                            }
                        }
                        // Reached on a null response, null data or an empty list, and all three
                        // are reported alike with an empty message.
                        communityTabList.value = LoadFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        communityTabList.value = LoadFailStatus(throwable.msg)
                    }
                }
            ).let {
                addSubscription(it)
            }
    }

    /**
     * 请求帖子列表
     */
    fun doCommunityListInitData() {
        // Starts from the first page; onSuccess then moves offset to one page, so a later
        // load-more asks for the second page.
        offset = 0
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = limit
        // Any plate other than "follow", including the empty default, takes the square-list branch
        // below.
        if (plate == "follow") {
            CommunityModel.getCommunitySquareFollowList(access_token, plate, map)
                .subscribeWith(object :
                    ApiResponse<DataEntity<CommunityFollowListEntity>>() {
                    override fun onSuccess(data: DataEntity<CommunityFollowListEntity>?) {
                        // Missing paging gives total 0, so any non-empty first page is reported as
                        // the end.
                        val total = data?.paging?.total ?: 0
                        // offset becomes limit even when the page comes back empty.
                        offset = limit
                        // isNullOrEmpty is also true when data or data.data is null, so in the
                        // else branch both are non-null and the !! below cannot throw.
                        if (data?.data?.list.isNullOrEmpty()) {
                            communityFollowList.value = LoadEmptyStatus(data?.data)
                        } else {
                            // With limit 10 and total 25, offset 10 < 25 gives LoadSuccessStatus
                            // because more pages remain; with total 8, 10 < 8 fails and
                            // LoadEndStatus tells the list nothing more can load.
                            communityFollowList.value =
                                if (offset < total) LoadSuccessStatus(data!!.data!!) else LoadEndStatus(
                                    data!!.data!!
                                )
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        communityFollowList.value = LoadFailStatus(throwable.msg)
                    }
                }).let { addSubscription(it) }
        } else {

            CommunityModel.getCommunitySquareList(access_token, plate, map)
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                    override fun onSuccess(data: DataListEntity<CommunityListItemBean>?) {
                        val total = data?.paging?.total ?: 0
                        offset = limit
                        data?.data?.let {
                            // An empty list becomes null and falls through to LoadEmptyStatus; a
                            // non-empty list returns early after posting.
                            val listData = if (it.isEmpty()) null else it
                            listData?.let { list ->
                                communityList.value =
                                    if (offset < total) LoadSuccessStatus(list.toMutableList())
                                    else LoadEndStatus(list.toMutableList())

                                return@onSuccess
                            }
                        }
                        communityList.value = LoadEmptyStatus()

                    }

                    override fun onFail(throwable: ApiException) {
                        communityList.value = LoadFailStatus(throwable.msg)
                    }
                }).let {
                    addSubscription(it)
                }
        }

    }

    /**
     * 请求【数据】刷新（区分推荐和关注）
     */
    fun doCommunityListRefresh() {
        // Sends the same request as the initial load, but posts Refresh* states so the view can
        // close its pull-to-refresh instead of showing a first-load state.
        offset = 0
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = limit
        if (plate == "follow") {
            CommunityModel.getCommunitySquareFollowList(access_token, plate, map)
                .subscribeWith(object :
                    ApiResponse<DataEntity<CommunityFollowListEntity>>() {
                    override fun onSuccess(data: DataEntity<CommunityFollowListEntity>?) {
                        val total = data?.paging?.total ?: 0
                        offset = limit
                        if (data?.data?.list.isNullOrEmpty()) {
                            // An empty follow result still passes data?.data, which may be null,
                            // so the view receives whatever entity came back even without posts.
                            communityFollowList.value = RefreshEmptyStatus(data?.data)
                        } else {
                            communityFollowList.value =
                                if (offset < total) RefreshSuccessStatus(data!!.data!!) else RefreshEndStatus(
                                    data!!.data!!
                                )

                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        communityFollowList.value = RefreshFailStatus()
                    }
                }).let { addSubscription(it) }
        } else {
            CommunityModel.getCommunitySquareList(access_token, plate, map)
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                    override fun onSuccess(data: DataListEntity<CommunityListItemBean>?) {
                        val total = data?.paging?.total ?: 0
                        offset = limit
                        data?.data?.let {
                            val listData = if (it.isEmpty()) null else it
                            listData?.let { list ->
                                communityList.value =
                                    if (offset < total) RefreshSuccessStatus(list.toMutableList())
                                    else RefreshEndStatus(list.toMutableList())
                                return@onSuccess
                            }
                        }
                        // For a non-follow plate, an empty refresh posts RefreshFailStatus, the
                        // same state as a request error, and carries no message.
                        communityList.value = RefreshFailStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        communityList.value = RefreshFailStatus()
                    }
                }).let { addSubscription(it) }
        }

    }

    /**
     * 请求【数据】加载更多（区分推荐和关注）
     */
    fun doCommunityListLoadMore(timestamp: String) {
        // offset is not reset here, so it must already hold the position reached by the last
        // successful init, refresh or load-more; the caller's timestamp travels with it as
        // last_timestamp.
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = limit
        map["last_timestamp"] = timestamp

        if (plate == "follow") {
            CommunityModel.getCommunitySquareFollowList(access_token, plate, map)
                .subscribeWith(object :
                    ApiResponse<DataEntity<CommunityFollowListEntity>>() {
                    override fun onSuccess(data: DataEntity<CommunityFollowListEntity>?) {
                        val total = data?.paging?.total ?: 0
                        // Advanced only on success, so a failed load-more leaves offset unchanged
                        // and a retry asks for the same page. With limit 10 and total 25, offset
                        // goes from 10 to 20 (20 < 25, success) and then to 30 (end).
                        offset += limit

                        if (data?.data?.list.isNullOrEmpty()) {
                            // The empty state carries no data, unlike the empty state from the
                            // initial load.
                            communityFollowList.value = LoadMoreEmptyStatus()
                        } else {
                            communityFollowList.value =
                                if (offset < total) LoadMoreSuccessStatus(data!!.data!!) else LoadMoreEndStatus(
                                    data!!.data!!
                                )
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        communityFollowList.value = LoadMoreFailStatus(throwable.msg)
                    }
                }).let { addSubscription(it) }
        } else {
            CommunityModel.getCommunitySquareList(access_token, plate, map)
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                    override fun onSuccess(data: DataListEntity<CommunityListItemBean>?) {
                        val total = data?.paging?.total ?: 0
                        // Same paging rule as the follow branch: offset grows by limit on every
                        // success, including an empty page.
                        offset += limit
                        data?.data?.let {
                            val listData = if (it.isEmpty()) null else it
                            listData?.let { list ->
                                communityList.value =
                                    if (offset < total) LoadMoreSuccessStatus(list.toMutableList())
                                    else LoadMoreEndStatus(list.toMutableList())
                                return@onSuccess
                            }
                        }
                        // Reached when data is null, its list is null or the list is empty.
                        communityList.value = LoadMoreEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        communityList.value = LoadMoreFailStatus(throwable.msg)
                    }
                }).let { addSubscription(it) }
        }

    }

    @JvmOverloads
    fun doShieldPosts(position: Int, postId: String?, isRecommened: Boolean = false) {
        val access_token = SPFactory.getFixSp().getString("user_access_token", "")

        CommunityModel.doShieldPosts(access_token, postId)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(data: Any?) {
                    // The response body is ignored; the observer gets back the position and list
                    // flag it passed in, so it can remove the right row from the right list.
                    doShieldPosts.value = SuccessCase(Pair(position, isRecommened))
                }

                override fun onFail(throwable: ApiException) {
                    // The error code is kept next to the message so the observer can react to
                    // specific codes.
                    doShieldPosts.value = ErrorCodeCase(throwable.msg, throwable.code)
                }
            })
            .let { addSubscription(it) }
    }
}
