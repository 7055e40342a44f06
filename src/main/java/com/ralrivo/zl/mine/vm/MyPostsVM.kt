/*
 * Pages through the user's community posts, or the posts they collected when the stored flag is
 * true, and deletes a post by id. doInitData records the flag that doRefresh and doLoadMore reuse,
 * so it is meant to run first. Each request reads the access token from fixed shared preferences,
 * sends offset and limit in a map to MineModel, and publishes the outcome to list as a load,
 * refresh or load-more status. Offset and limit come from the CommunityDetailVM superclass, and
 * offset serves as the paging cursor. Deletion results go to postsDeleteResult, tagged with the
 * list position.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.community.vm.CommunityDetailVM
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
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel

import io.reactivex.disposables.Disposable

class MyPostsVM: CommunityDetailVM() {

    /**
     * Passed unchanged to MineModel.getMyPostsList; it starts as false and is replaced only by
     * doInitData, possibly with null.
     */
    private var isCollection : Boolean? = false
    val list = MutableLiveData<DataStatus<MutableList<CommunityListItemBean>>>()
    /**
     * Carries the adapter position on success so the observer knows which row to remove, or the
     * server message and code on failure.
     */
    val postsDeleteResult = MutableLiveData<DataCase<Int>>()

    fun doInitData(isCollection : Boolean?){
        this.isCollection = isCollection
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val map = HashMap<String, Any>()
        // The offset is reset before the map is built, so the first page starts at zero.
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        val consumer: Disposable =  MineModel.getMyPostsList(isCollection, accessToken, map)
            .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    val data = t?.data?.let {
                        if (it.isEmpty()) null else it
                    }
                    if (data != null) {
                        offset = data.size
                        // Example: with limit 10 and total 12, a first page of 10 rows gives
                        // offset 10, which is below 12, so LoadSuccessStatus is posted.
                        list.setValue(if (offset < total) LoadSuccessStatus(data.toMutableList()) else LoadEndStatus(data.toMutableList()))
                    } else {
                        list.setValue(LoadEmptyStatus())
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.setValue(LoadFailStatus(throwable.msg))
                }
            })
        addSubscription(consumer)
    }

    fun doRefresh(){
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val map = HashMap<String, Any>()
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        val consumer: Disposable =  MineModel.getMyPostsList(isCollection, accessToken, map)
            .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    // Here only a null data list counts as failure. An empty list sets the offset
                    // to 0 and yields RefreshSuccessStatus with no rows, or RefreshEndStatus when
                    // the total is also 0.
                    t?.data?.let {
                        offset = it.size
                        list.setValue(if (offset < total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList()))
                    } ?: list.setValue(RefreshFailStatus())
                }

                override fun onFail(throwable: ApiException) {
                    list.setValue(RefreshFailStatus())
                }
            })
        addSubscription(consumer)
    }

    fun doLoadMore(){
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val map = HashMap<String, Any>()
        // The offset is not reset, so this request continues from the cursor left by the previous
        // successful page.
        map["offset"] = offset
        map["limit"] = limit
        val consumer: Disposable =  MineModel.getMyPostsList(isCollection, accessToken, map)
            .subscribeWith(object : ApiResponse<DataListEntity<CommunityListItemBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityListItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    // An empty list is not folded into null here. It leaves the offset unchanged
                    // and reports LoadMoreSuccessStatus while the offset stays below the total.
                    val data = t?.data
                    if (data != null) {
                        // Continuing the example, a second page of 2 rows makes the offset 12,
                        // which is not below 12, so LoadMoreEndStatus is posted.
                        offset = offset + data.size
                        list.setValue(if (offset < total) LoadMoreSuccessStatus(data.toMutableList()) else LoadMoreEndStatus(data.toMutableList()))
                    } else {
                        list.setValue(LoadMoreFailStatus("") )
                    }
                }

                override fun onFail(throwable: ApiException) {
                    Logger.d("More==$list.isEmpty()")
                    list.setValue(LoadMoreFailStatus(throwable?.msg))                }
            })
        addSubscription(consumer)
    }

    /**
     * position is not sent to the server; it is only echoed back in SuccessCase so the caller can
     * update its list.
     */
    fun doPostsDelete(position : Int,postsId : String){
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val consumer: Disposable =  MineModel.doPostsDelete(accessToken, postsId)
            .subscribeWith(object : ApiResponse<Any?>() {
                override fun onSuccess(t: Any?) {
                    // Any successful response counts as a deletion; the response body is ignored.
                    postsDeleteResult.setValue(SuccessCase(position))
                }

                override fun onFail(throwable: ApiException) {
                    throwable.let {
                        postsDeleteResult.setValue(ErrorCodeCase(it.msg,it.code))
                    }
                }
            })
        addSubscription(consumer)
    }
}
