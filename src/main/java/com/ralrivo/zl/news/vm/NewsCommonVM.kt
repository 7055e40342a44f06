/*
 * Loads a paged news list for one region id and publishes each outcome on newsList as a Load*,
 * Refresh* or LoadMore* DataStatus. doInitData stores the region and fetches the first page from
 * offset 0. doRefresh repeats that for the stored region, and doLoadMore fetches the page that
 * starts at offset. region and offset are shared between the three calls, so doRefresh and
 * doLoadMore send whatever region the latest doInitData stored, or an empty string if it never
 * ran. Pages report Success while offset is below the server's paging total and End once it is
 * reached.
 */
package com.ralrivo.zl.news.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.NewsListItemBean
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
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.news.repository.NewsModel

class NewsCommonVM : BaseListVm() {

    val newsList = MutableLiveData<DataStatus<List<NewsListItemBean>>>()

    /**region_id**/
    private var region: String = ""

    /**
     * This is the only method that assigns region; the value stays in place for later refreshes
     * and load-mores until the next call.
     */
    fun doInitData(region_id: String) {
        region = region_id
        val map = HashMap<String, Any>()
        // Reset before the map is filled so the request asks for the first page; the Int is copied
        // into the map, so later changes do not affect it.
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        addSubscription(NewsModel.getNewsCommonList(region, map).subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>() {
            override fun onSuccess(data: DataListEntity<NewsListItemBean>?) {
                // With no paging block, total is 0, so a non-empty first page is always reported
                // with LoadEndStatus.
                val total = data?.paging?.total ?: 0
                // Null data and an empty list both reach the run block, because takeIf maps an
                // empty list to null.
                data?.data?.takeIf { it.isNotEmpty() }?.let {
                    // For example, a first page of 10 with total 10 gives offset 10, which is not
                    // below 10, so LoadEndStatus is posted.
                    offset = it.size
                    newsList.value = if (offset < total) {
                        LoadSuccessStatus(it.toMutableList())
                    } else {
                        LoadEndStatus(it.toMutableList())
                    }

                }?:kotlin.run { newsList.value = LoadEmptyStatus() }
            }

            override fun onFail(throwable: ApiException) {
                newsList.value = LoadFailStatus(throwable.msg)
            }
        }))
    }

    fun doRefresh() {
        val map = HashMap<String, Any>()
        // region is kept as is, so a refresh reloads the region chosen by the last doInitData.
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        addSubscription(NewsModel.getNewsCommonList(region, map)
            .subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>() {
                override fun onSuccess(data: DataListEntity<NewsListItemBean>?) {
                    val total = data?.paging?.total ?: 0
                    data?.data?.takeIf { it.isNotEmpty() }?.let {
                        offset = it.size
                        newsList.value = if (offset < total) {
                            RefreshSuccessStatus(it.toMutableList())
                        } else {
                            RefreshEndStatus(it.toMutableList())
                        }

                    }?:kotlin.run { newsList.value = RefreshEmptyStatus() }
                }

                override fun onFail(throwable: ApiException) {
                    // RefreshFailStatus carries no text, so the exception message is dropped on
                    // this path.
                    newsList.value = RefreshFailStatus()
                }
            }))
    }

    fun doLoadMore() {
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = limit
        addSubscription(NewsModel.getNewsCommonList(region, map)
            .subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>() {
                override fun onSuccess(data: DataListEntity<NewsListItemBean>?) {
                    val total = data?.paging?.total ?: 0
                    // An empty page ends the list, since offset cannot move past it. Null data
                    // reports LoadMoreFailStatus with an empty message.
                    data?.data?.let {
                        // For example, offset 20 plus a page of 10 gives 30; with total 50 the
                        // check passes and LoadMoreSuccessStatus is posted.
                        offset += it.size
                        newsList.value = if (offset < total && it.isNotEmpty()) {
                            LoadMoreSuccessStatus(it.toMutableList())
                        } else {
                            LoadMoreEndStatus(it.toMutableList())
                        }
                    }?:kotlin.run { newsList.value = LoadMoreFailStatus("") }
                }

                override fun onFail(throwable: ApiException) {
                    Logger.d("More==$newsList.isEmpty()")
                    // offset is untouched on failure, so a repeated call requests the same page.
                    newsList.value = LoadMoreFailStatus(throwable.msg)
                }
            }))
    }

}
