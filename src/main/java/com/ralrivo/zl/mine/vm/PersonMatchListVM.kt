/*
 * Loads the matches of one user page by page and posts each result as a status on one LiveData.
 * doInitData stores the user id and fetches the first page, doRefresh fetches it again, and
 * doLoadMore continues from the inherited offset. The user id travels as a request parameter next
 * to offset and limit, and every answer is posted as it arrives.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.PersonMatchListBean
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
import com.ralrivo.zl.mine.repository.MineModel

class PersonMatchListVM : CommonVM() {

    val list = MutableLiveData<DataStatus<List<PersonMatchListBean>>>()

    /**
     * Set only by doInitData; doRefresh and doLoadMore send it as it stands, so before doInitData
     * they send an empty id.
     */
    var userId = ""

    fun doInitData(user_id: String){
        userId = user_id
        val params = HashMap<String, Any>()
        offset = 0 //重置
        params["user_id"] = userId
        params["offset"] = offset
        params["limit"] = limit
        addSubscription(
            MineModel
                .getPersonMatchList(params)
                .subscribeWith(object : ApiResponse<DataListEntity<PersonMatchListBean>>() {
                    override fun onSuccess(t: DataListEntity<PersonMatchListBean>?) {
                        val count = t?.paging?.total ?: 0
                        t?.data?.apply {
                            // An empty page posts LoadEmptyStatus and leaves offset at 0;
                            // otherwise offset becomes the page size, e.g. 10 items of a total of
                            // 10 give offset 10 and LoadEndStatus.
                            if(isNotEmpty()){
                                offset = size
                                list.value =
                                    (if(offset <count)LoadSuccessStatus(toMutableList()) else LoadEndStatus(toMutableList()))
                            }else{
                                list.value = LoadEmptyStatus()
                            }
                        }?:{
                            list.value = LoadEmptyStatus()
                        }()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }

    /**
     * Starts again from offset 0 for the stored userId; a null list posts RefreshFailStatus, and
     * an empty one gives offset 0, so RefreshEndStatus only when the total is 0.
     */
    fun doRefresh() {
        val params = HashMap<String, Any>()
        offset = 0 //重置
        params["user_id"] = userId
        params["offset"] = offset
        params["limit"] = limit
        addSubscription(
            MineModel
                .getPersonMatchList(params)
                .subscribeWith(object : ApiResponse<DataListEntity<PersonMatchListBean>>() {
                    override fun onSuccess(t: DataListEntity<PersonMatchListBean>?) {
                        val count = t?.paging?.total ?: 0
                        t?.data?.apply {
                            offset = size
                            list.value =
                                (if(offset <count) RefreshSuccessStatus(toMutableList()) else RefreshEndStatus(toMutableList()))
                        }?:{
                            list.value = RefreshFailStatus()
                        }()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }

                })
        )
    }

    /**
     * Sends the current offset and advances it by the page size only on success, so a failed call
     * can be retried at the same offset.
     */
    fun doLoadMore() {
        val params = HashMap<String, Any>()
        params["user_id"] = userId
        params["offset"] = offset
        params["limit"] = limit
        addSubscription(
            MineModel
                .getPersonMatchList(params)
                .subscribeWith(object : ApiResponse<DataListEntity<PersonMatchListBean>>() {
                    override fun onSuccess(t: DataListEntity<PersonMatchListBean>?) {
                        val count = t?.paging?.total ?: 0
                        t?.data?.apply {
                            // The end is decided by the total alone: e.g. offset 20 plus 15 items
                            // against a total of 35 gives 35 and LoadMoreEndStatus.
                            offset += size
                            list.value =
                                (if(offset <count) LoadMoreSuccessStatus(toMutableList()) else LoadMoreEndStatus(toMutableList()))
                        }?:{
                            list.value = LoadMoreFailStatus("")
                        }()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }

                })
        )
    }
}
