/*
 * Drives a paged list of the signed-in user's match records. Three entry points each read the
 * access token from fixed shared preferences, request one page from MatchModel at the current
 * offset and limit, and publish the outcome to the single list LiveData as a load, refresh or
 * load-more status. The offset held in BaseListVm is the shared paging cursor: doInitLoad and
 * doRefresh reset it to zero, and doLoadMore continues from it, so load-more is meant to follow a
 * successful initial load or refresh. Each subscription is registered through addSubscription.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchRecordBean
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
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import io.reactivex.disposables.Disposable

import com.ralrivo.zl.match.repository.MatchModel

class MyMatchVM: BaseListVm() {

    /**
     * Single output for all three flows; the status subtype tells the observer whether to replace
     * or append rows and whether more pages remain.
     */
    val list = MutableLiveData<DataStatus<MutableList<MatchRecordBean>>>()


    fun doInitLoad(){
        // An absent token becomes an empty string and is still sent with the request.
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        setOffset(0)
        val consumer:Disposable = MatchModel.getMyMatchRecordList(accessToken, "", getLimit(), getOffset())
            .subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
                override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                    // A missing paging block counts as total 0, so any non-empty page is then
                    // reported as the end.
                    val total = t?.paging?.total ?: 0
                    // An empty list is folded into null so that it takes the same empty branch as
                    // a missing list.
                    val data = t?.data?.let {
                        if (it.isEmpty()) null else it
                    }

                    if (data != null) {
                        setOffset(data.size)
                        // Example: with limit 10, total 25 and 10 rows returned, the offset
                        // becomes 10, which is below 25, so LoadSuccessStatus is posted; with
                        // total 10 it would be LoadEndStatus.
                        list.setValue(if (getOffset() < total) LoadSuccessStatus(data.toMutableList()) else LoadEndStatus(data.toMutableList()))
                    } else {
                        list.setValue(LoadEmptyStatus())
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.setValue(LoadFailStatus(throwable.msg))                }
            })
        addSubscription(consumer)
    }

    fun doRefresh(){
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        setOffset(0)
        val consumer:Disposable = MatchModel.getMyMatchRecordList(accessToken, "", getLimit(), getOffset())
            .subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
                override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                    val total = t?.paging?.total ?: 0
                    val data = t?.data?.let {
                        if (it.isEmpty()) null else it
                    }
                    if (data != null) {
                        setOffset(data.size)
                        list.setValue(if (getOffset() < total) RefreshSuccessStatus(data.toMutableList()) else RefreshEndStatus(data.toMutableList()))
                    } else {
                        // Unlike the initial load, an empty or missing first page is reported here
                        // as a refresh failure rather than an empty state.
                        list.setValue(RefreshFailStatus())
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.setValue(RefreshFailStatus())
                }
            })
        addSubscription(consumer)
    }


    fun doLoadMore(){
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        val consumer:Disposable = MatchModel.getMyMatchRecordList(accessToken, "", getLimit(), getOffset())
            .subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
                override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                    val total = t?.paging?.total ?: 0
                    val data = t?.data?.let {
                        if (it.isEmpty()) null else it
                    }
                    if (data != null) {
                        // The offset accumulates across pages. After pages of 10 and 10 rows out
                        // of 25, it is 20 and the status is LoadMoreSuccessStatus. A final 5 rows
                        // make it 25, which is not below the total, so LoadMoreEndStatus is
                        // posted.
                        setOffset(getOffset() + data.size)
                        list.setValue(if (getOffset() < total) LoadMoreSuccessStatus(data.toMutableList()) else LoadMoreEndStatus(data.toMutableList()))
                    } else {
                        // An empty or missing page leaves the offset unchanged and is reported as
                        // a load-more failure with an empty message.
                        list.setValue(LoadMoreFailStatus("") )
                    }
                }
                override fun onFail(throwable: ApiException) {
                    list.setValue(LoadMoreFailStatus(throwable?.msg))
                }
            })
        addSubscription(consumer)
    }

}
