/*
 * Loads a game-topic header and a paged list of community posts, and publishes each result as a
 * DataStatus value in LiveData for observers. doCommunityTopicListInitData must run first, because
 * it stores the region, nav, sort and type that the refresh and load-more calls reuse. Init and
 * refresh reset the inherited offset to zero. Load more sends the current offset and then advances
 * it by limit. Each request reads the access token from shared preferences, using an empty
 * default, and passes its disposable to addSubscription.
 */
package com.ralrivo.zl.community.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.CommunityGameTopicDetailHeaderBean
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class CommunityGameTopicListVM : CommunityListVM() {

    /**
     * Set only when the response carries non-null data or the request fails.
     */
    val headerData = MutableLiveData<DataStatus<CommunityGameTopicDetailHeaderBean>>()

    /**
     * Shared by init, refresh and load more; the status subclass posted tells observers which kind
     * of request produced the list.
     */
    val communityTopicList = MutableLiveData<DataStatus<List<CommunityListItemBean>>>()

    /**
     * Set by init; refresh replaces only sortStr and reuses the rest.
     */
    private var regionId: String? = null

    private var navId: String? = null

    private var sortStr: String? = null

    private var type: String? = null

    private var timestamp: String? = null


    fun getHeader(region_id: String?,nav_id:String?) {
        val disposable = CommunityModel.getCommunityGameTopicDetailHeader(region_id, nav_id)
            .subscribeWith(object : ApiResponse<DataEntity<CommunityGameTopicDetailHeaderBean>>() {

                // A null entity or null data posts nothing, so headerData keeps its previous
                // value.
                override fun onSuccess(t: DataEntity<CommunityGameTopicDetailHeaderBean>?) {
                    t?.data?.run {
                        headerData.value = LoadSuccessStatus(this)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    headerData.value = LoadFailStatus(throwable.msg)

                }

            })
        addSubscription(disposable)
    }

    fun doCommunityTopicListInitData(
        region_id: String?,
        nav_id: String?,sort: String?, typeStr: String
    ) {

        val token = SPFactory.fixSp.getString("user_access_token", "")
        // Restart paging from the first page.
        offset = 0
        regionId = region_id
        navId = nav_id
        type = typeStr
        sortStr = sort

        val options = HashMap<String, Any>()
        options["offset"] = offset
        options["limit"] = limit

        val disposable =
            CommunityModel.getNewCommunityGameTopicList(token, navId, regionId, sortStr, options, type, "")
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {

                    override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                        // A missing paging block gives a total of 0, so any non-empty page then
                        // posts LoadEndStatus.
                        val total = t?.paging?.total ?: 0
                        t?.data.takeIf { !it.isNullOrEmpty() }?.run {
                            // The first page is done, so the next request starts at limit. With
                            // limit 10 and total 25, 10 < 25 gives LoadSuccessStatus.
                            offset = limit
                            communityTopicList.value = if (offset < total) {
                                LoadSuccessStatus(this.toMutableList())
                            } else {
                                LoadEndStatus(this.toMutableList())
                            }
                        } ?: kotlin.run {
                            communityTopicList.value = LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        communityTopicList.value = LoadFailStatus(throwable.msg)
                    }
                })

        addSubscription(disposable)
    }

    fun doCommunityTopicListRefresh(
        sort: String) {
        val token = SPFactory.fixSp.getString("user_access_token", "")
        val options = HashMap<String, Any>()
        offset = 0
        // Only the sort order changes; region, nav and type stay as init stored them, and they are
        // null if init never ran.
        sortStr = sort
        options["offset"] = offset
        options["limit"] = limit

        val disposable =
            CommunityModel.getNewCommunityGameTopicList(token, navId, regionId, sortStr, options, type, "")
                .subscribeWith(object :
                    ApiResponse<DataListEntity<CommunityListItemBean>>() {

                    override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data.takeIf { !it.isNullOrEmpty() }?.run {
                            offset = limit
                            communityTopicList.value = if (offset < total) {
                                RefreshSuccessStatus(this.toMutableList())
                            } else {
                                RefreshEndStatus(this.toMutableList())
                            }
                        } ?: kotlin.run {
                            communityTopicList.value = RefreshEmptyStatus()
                        }

                    }

                    override fun onFail(throwable: ApiException) {
                        // Unlike the init failure, this status carries no error message.
                        communityTopicList.value = RefreshFailStatus()
                    }
                })
        addSubscription(disposable)
    }

    /**
     * This timestamp goes to the request, while init and refresh send an empty string.
     */
    fun doCommunityTopicListLoadMore(timestamp: String) {

        val token = SPFactory.fixSp.getString("user_access_token", "")

        val options = HashMap<String, Any>()
        // This is the offset left by the previous success. A failed load more does not advance it,
        // so a retry asks for the same page.
        options["offset"] = offset
        options["limit"] = limit

        val disposable =
            CommunityModel.getNewCommunityGameTopicList(token, navId, regionId, sortStr, options, type, timestamp)
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {

                    override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                        val total = t?.paging?.total ?: 0
                        // An empty but non-null list still advances offset and posts a success or
                        // end status.
                        t?.data?.run {
                            // With limit 10 and total 25: after init, offset is 10. The first load
                            // more sends 10 and moves offset to 20, and 20 < 25 gives success. The
                            // next load more sends 20 and moves offset to 30, which gives
                            // LoadMoreEndStatus.
                            offset += limit
                            communityTopicList.value = if (offset < total) {
                                LoadMoreSuccessStatus(this.toMutableList())
                            } else {
                                LoadMoreEndStatus(this.toMutableList())
                            }
                        } ?: kotlin.run {
                            // Null data is reported as a load-more failure with an empty message.
                            communityTopicList.value = LoadMoreFailStatus("")
                        }

                    }

                    override fun onFail(throwable: ApiException) {
                        communityTopicList.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        addSubscription(disposable)
    }
}
