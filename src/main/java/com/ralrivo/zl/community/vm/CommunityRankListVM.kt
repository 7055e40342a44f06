/*
 * Loads a region's ranking list one page at a time and publishes each outcome as a DataStatus on
 * rankList. The initial load and pull-to-refresh both reset the inherited offset to 0. Load-more
 * sends whatever offset earlier successes left. Each call reads the access token, sends offset and
 * limit through CommunityModel.getCommunityRankList, and hands the subscription to
 * addSubscription. On success, offset moves forward and is compared with paging.total to choose
 * between a success status and an end status, so load-more depends on an earlier init or refresh.
 */
package com.ralrivo.zl.community.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.CommunityRankListEntity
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory

open class CommunityRankListVM : CommunityMainVM() {

    /**
     * A single stream shared by all three loaders; observers tell the flows apart by the status
     * subtype (Load, Refresh or LoadMore).
     */
    val rankList = MutableLiveData<DataStatus<CommunityRankListEntity>>()
    /**
     * 初始化列表数据
     */
    fun doInitData(region_id:String) {
        // The first page is requested from zero; offset is inherited state that doLoadMoreData
        // later reads.
        offset= 0


        val token = SPFactory.fixSp.getString("user_access_token", "")
        // The offset value is put into the map when the request is built, so changing offset
        // afterwards doesn't alter this request.
        val rankListMap = HashMap<String, Any>().apply {
            put("offset", offset)
            put("limit", limit)
        }
        val rankListDis =
            CommunityModel.getCommunityRankList(token,region_id, rankListMap)
                .subscribeWith(object : ApiResponse<DataEntity<CommunityRankListEntity>>() {
                    override fun onSuccess(t: DataEntity<CommunityRankListEntity>?) {
                        // A missing paging block counts as total 0, so any non-empty page then
                        // yields the end status.
                        val total = t?.paging?.total ?: 0
                        // One page has been consumed. For example, with limit 20 and total 45,
                        // offset becomes 20, and 20 < 45 gives LoadSuccessStatus; with total 15,
                        // 20 ≥ 15 gives LoadEndStatus.
                        offset = limit

                        // A null or empty list gives the empty status whatever total says.
                        if (t?.data?.list.isNullOrEmpty()) {
                            rankList.value = LoadEmptyStatus(t?.data)
                        } else {
                            rankList.value =
                                if (offset < total) LoadSuccessStatus(t?.data) else {
                                    LoadEndStatus(
                                        t?.data!!
                                    )
                                }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        rankList.value = LoadFailStatus(throwable.msg)
                    }

                })
        // The request is registered through addSubscription, inherited from CommunityMainVM.
        addSubscription(rankListDis)
    }

    /**
     * 下拉刷新列表数据
     */
    fun doRefreshData(region_id:String) {
        // This runs the same reset and request as doInitData; only the status types emitted
        // differ.
        offset = 0

        val token = SPFactory.fixSp.getString("user_access_token", "")
        val rankListMap = HashMap<String, Any>().apply {
            put("offset", offset)
            put("limit", limit)
        }
        val rankListDis =
            CommunityModel.getCommunityRankList(token,region_id, rankListMap)
                .subscribeWith(object : ApiResponse<DataEntity<CommunityRankListEntity>>() {
                    override fun onSuccess(t: DataEntity<CommunityRankListEntity>?) {
                        val total = t?.paging?.total ?: 0
                        offset = limit
                        if (t?.data?.list.isNullOrEmpty()) {
                            // An empty refresh gets the same RefreshFailStatus as a failed
                            // request, carrying no message.
                            rankList.value = RefreshFailStatus()
                        } else {
                            rankList.value =
                                if (offset < total) RefreshSuccessStatus(t?.data) else {
                                    RefreshEndStatus(
                                        t?.data!!
                                    )
                                }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        rankList.value = RefreshFailStatus()
                    }

                })
        addSubscription(rankListDis)
    }

    /**
     * 上拉加载跟新数据
     */
    fun doLoadMoreData(region_id:String) {
        // Offset isn't reset here; a failed request leaves offset unchanged, so a retry asks for
        // the same page.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val rankListMap = HashMap<String, Any>().apply {
            put("offset", offset)
            put("limit", limit)
        }
        val rankListDis =
            CommunityModel.getCommunityRankList(token,region_id, rankListMap)
                .subscribeWith(object : ApiResponse<DataEntity<CommunityRankListEntity>>() {
                    override fun onSuccess(t: DataEntity<CommunityRankListEntity>?) {
                        val total = t?.paging?.total ?: 0
                        // Each success moves offset forward by one page. With limit 20 and total
                        // 45, a request at 20 moves it to 40 (40 < 45 gives
                        // LoadMoreSuccessStatus), and the next moves it to 60 (gives
                        // LoadMoreEndStatus).
                        offset += limit

                        // Offset has already moved forward even when this page comes back empty.
                        if (t?.data?.list.isNullOrEmpty()) {
                            rankList.value = LoadMoreEmptyStatus(t?.data)
                        } else {
                            rankList.value =
                                if (offset < total) LoadMoreSuccessStatus(t?.data) else {
                                    LoadMoreEndStatus(
                                        t?.data!!
                                    )
                                }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        rankList.value = LoadMoreFailStatus(throwable.msg)
                    }

                })
        addSubscription(rankListDis)
    }
}
