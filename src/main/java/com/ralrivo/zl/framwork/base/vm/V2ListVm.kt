/*
 * Same paged-list flow as the other list view model, but apiService emits a Retrofit Response and
 * the ApiResponse observer passes a nullable T to the mappers, so every mapper must cope with
 * null. The listener updates the inherited page and offset before starting a request, and the
 * result or error lands in resourceLiveData.
 */
package com.ralrivo.zl.framwork.base.vm

import androidx.lifecycle.MutableLiveData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import io.reactivex.Observable
import retrofit2.Response

abstract class V2ListVm<T:VModel,R>:BaseListVm(){
    val resourceLiveData=MutableLiveData<DataStatus<List<R>>>()
    
    fun doRefresh(){
        addSubscription(apiService().subscribeWith(object :ApiResponse<T>(){
            override fun onFail(throwable: ApiException) {
                resourceLiveData.value=LoadFailStatus(throwable.msg)
            }
            
            override fun onSuccess(t: T?) {
                resourceLiveData.value= mapper(t)
            }
        }))
    }
    
    fun doLoadMore(){
        addSubscription(apiService().subscribeWith(object :ApiResponse<T>(){
            override fun onFail(throwable: ApiException) {
                // Steps page back after a failed load-more so a retry asks for the same page, e.g.
                // 4 becomes 3 and the next load-more requests 4 again.
                page--
                resourceLiveData.value=LoadMoreFailStatus(throwable.msg)
            }
            
            override fun onSuccess(t: T?) {
                resourceLiveData.value=mapperMore(t)
            }
        }))
    }
    
    abstract fun mapper(t: T?):DataStatus<List<R>>
    
    abstract fun mapperMore(t: T?):DataStatus<List<R>>
    
    /**
     * Rebuilt per call, after page and offset are set by the listener.
     */
    abstract fun apiService(): Observable<Response<T>>
    
    val onRefreshLoadMoreListener=object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            page=1
            offset=0
            doRefresh()
        }
        
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Offset is the size of the last emitted data, or 0 if there is none yet.
            page++
            offset=resourceLiveData.value?.data?.size?:0
            doLoadMore()
        }
    }
}
