/*
 * Supplies a screen with a top banner and a paged news list, publishing each request's outcome as
 * a DataStatus on two LiveData fields that the view observes. doInitData and doRefresh both fetch
 * the banner and the first list page from offset 0, and differ only in reporting Load* or Refresh*
 * statuses. doLoadMore then asks for the next page starting at the shared offset. offset is the
 * running count of items received so far: it is set to the first page's size and then grown by
 * each further page. A page counts as the last one once offset reaches the server's paging total.
 */
package com.ralrivo.zl.news.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.HomeBannerBean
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

class NewsChoiceVM : BaseListVm() {

    /**
     * Banner state, posted separately from the list, so its result can arrive before or after the
     * list result of the same init or refresh.
     */
    val bannerList = MutableLiveData<DataStatus<List<HomeBannerBean>>>()

    /**
     * List state, where the status subclass tells which call produced the page and whether more
     * pages remain (Success) or not (End).
     */
    val newsList = MutableLiveData<DataStatus<List<NewsListItemBean>>>()


    /**获取顶部banner数据*/
    private fun getTopBannerData() {
        addSubscription(NewsModel.getNewsTopBanner().subscribeWith(object : ApiResponse<DataListEntity<HomeBannerBean>>() {
            override fun onSuccess(data: DataListEntity<HomeBannerBean>?) {
                // takeIf turns an empty list into null, so a null response, null data and an empty
                // list all fall through to the run block and post LoadEmptyStatus.
                data?.data?.takeIf { it.isNotEmpty() }?.let {
                    bannerList.value = LoadSuccessStatus(it.toMutableList())
                }?:kotlin.run { bannerList.value = LoadEmptyStatus()

                }
            }

            override fun onFail(throwable: ApiException) {
                // A banner failure only touches bannerList, so the list request carries on
                // regardless.
                bannerList.value = LoadFailStatus(throwable.msg)
            }

        }))
    }

    fun doInitData() {
        getTopBannerData()
        // The value is copied into the map here, so later changes to offset do not alter this
        // request.
        offset = 0
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = limit
        addSubscription(NewsModel.getNewsChoiceList(map)
            .subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>() {
                override fun onSuccess(data: DataListEntity<NewsListItemBean>?) {
                    // A missing paging block gives total 0, which makes any non-empty first page
                    // count as the last one.
                    val total = data?.paging?.total ?: 0
                    data?.data?.takeIf { it.isNotEmpty() }?.let {
                        // For example, 20 items with total 45 give offset 20 and, since 20 < 45,
                        // LoadSuccessStatus; with total 20 the check fails and LoadEndStatus is
                        // posted.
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
        // Issues the same two requests as doInitData but posts Refresh* statuses, so observers can
        // tell a reload from the first load.
        getTopBannerData()
        offset = 0
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = limit
        addSubscription(NewsModel.getNewsChoiceList(map)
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
                    // Unlike LoadFailStatus, RefreshFailStatus takes no message, so the
                    // ApiException text is not passed on.
                    newsList.value = RefreshFailStatus()
                }
            }))
    }

    /**
     * offset is not reset here, so the request continues from the count stored by the last
     * successful page.
     */
    fun doLoadMore() {
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = limit
        addSubscription(NewsModel.getNewsChoiceList(map)
            .subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>() {
                override fun onSuccess(data: DataListEntity<NewsListItemBean>?) {
                    val total = data?.paging?.total ?: 0
                    // An empty page ends the list, since offset cannot move past it. Only null
                    // data reports LoadMoreFailStatus, with an empty message.
                    data?.data?.let {
                        // For example, offset 40, a page of 5 and total 45 give offset 45; 45 < 45
                        // fails, so LoadMoreEndStatus is posted with those 5 items.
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
                    // offset is left unchanged on failure, so calling doLoadMore again requests
                    // the same page.
                    newsList.value = LoadMoreFailStatus(throwable.msg)
                }
            }))
    }
}
