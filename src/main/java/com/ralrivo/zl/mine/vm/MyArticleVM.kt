/*
 * Loads one page at a time of NewsListItemBean for the user through MineModel.getMyTougaoList and
 * posts each outcome to list as a DataStatus subtype. The subtype tells the UI whether the result
 * came from a first load, a refresh or a load-more, and whether more pages remain. doInitData
 * stores the isCollection flag that doRefresh and doLoadMore reuse, so it should run first; until
 * then the flag stays false. All three methods share the offset counter: the first two reset it to
 * 0, and doLoadMore sends it and then advances it by the page size received. Each subscription is
 * handed to addSubscription.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.NewsListItemBean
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
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel

class MyArticleVM :CommonVM(){
    /**
     * One stream carries every list outcome, and each value holds only the page just fetched, so
     * observers must use the status type to decide whether to replace or append.
     */
    val list = MutableLiveData<DataStatus<MutableList<NewsListItemBean>>>()

    /**
     * Nullable; passed unchanged to the repository on every request and kept from the last
     * doInitData call.
     */
    private var isCollection :Boolean?=false
    fun doInitData(isCollection :Boolean?){
        this.isCollection = isCollection
       var token = SPFactory.getFixSp().getString("user_access_token","")

        val map = HashMap<String,Any>()
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        var observer = MineModel.getMyTougaoList(this.isCollection, token, map).subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>(){
            override fun onSuccess(t: DataListEntity<NewsListItemBean>?) {
                // A missing paging block counts as total 0, which makes any non-empty page report
                // LoadEndStatus.
                val total = t?.paging?.total?:0
                // Turns an empty list into null, so an empty list, null data and a null body all
                // end in LoadEmptyStatus through the elvis branch.
                t?.data?.let {
                    if(!it.isNullOrEmpty())it
                    else null
                }?.let {
                    // After the first page the offset equals the number of items received: 20
                    // items of a total of 45 gives offset 20 and LoadSuccessStatus, while 45 of 45
                    // gives LoadEndStatus.
                    offset = it.size

                    list.value = if(offset<total)
                        LoadSuccessStatus(it.toMutableList())
                    else
                        LoadEndStatus(it.toMutableList())
                }?: kotlin.run { list.value = LoadEmptyStatus() }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(msg = throwable.msg)
            }

        })
        addSubscription(observer)
    }
    fun doRefresh(){
        var token = SPFactory.getFixSp().getString("user_access_token","")

        val map = HashMap<String,Any>()
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        var observer = MineModel.getMyTougaoList(this.isCollection, token, map).subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>(){
            override fun onSuccess(t: DataListEntity<NewsListItemBean>?) {
                val total = t?.paging?.total?:0
                // Unlike doInitData, an empty list is not treated as empty here: it sets offset 0
                // and, with total 0, posts RefreshEndStatus with no items; only null data gives
                // RefreshFailStatus.
                t?.data?.let {
                    offset = it.size

                    list.value = if(offset<total)
                        RefreshSuccessStatus(it.toMutableList())
                    else
                        RefreshEndStatus(it.toMutableList())
                }?: kotlin.run { list.value = RefreshFailStatus() }
            }

            override fun onFail(throwable: ApiException) {
                list.value = RefreshFailStatus()
            }

        })
        addSubscription(observer)

    }
    fun doLoadMore(){
        var token = SPFactory.getFixSp().getString("user_access_token","")
        val map = HashMap<String,Any>()
        // The offset is not reset, so the request starts where the previous page ended.
        map["offset"] = offset
        map["limit"] = limit
        var observer = MineModel.getMyTougaoList(this.isCollection, token, map).subscribeWith(object : ApiResponse<DataListEntity<NewsListItemBean>>(){
            override fun onSuccess(t: DataListEntity<NewsListItemBean>?) {
                val total = t?.paging?.total?:0
                t?.data?.let {
                    // For example, offset 20 plus 20 items against a total of 45 gives 40, which
                    // is below 45, so LoadMoreSuccessStatus; a following page of 5 makes 45 and
                    // gives LoadMoreEndStatus.
                    offset += it.size
                    // The emptiness check ends paging when the server returns nothing while the
                    // running offset is still below total; without it the next call would request
                    // the same offset again.
                    list.value = if(offset<total && it.isNotEmpty())
                        LoadMoreSuccessStatus(it.toMutableList())
                    else
                        LoadMoreEndStatus(it.toMutableList())
                }?: kotlin.run { list.value = LoadMoreFailStatus("") }
            }

            override fun onFail(throwable: ApiException) {
                Logger.d("More==${list}.isEmpty()")
                list.value = LoadMoreFailStatus(throwable.msg)
            }

        })

        addSubscription(observer)
    }
}
