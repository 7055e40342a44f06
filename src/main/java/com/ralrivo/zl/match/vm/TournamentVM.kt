/*
 * Loads a paged list of tournament matches whose query parameters come from a map supplied by the
 * caller, and publishes each outcome as a DataStatus through list. Each method writes the
 * inherited offset into that map under the key offset before calling
 * TournamentModel.getTournamentMatches, so the caller's map is changed in place. doInitData and
 * doRefresh reset offset to 0 first and then set it to the first page's size, while doLoadMore
 * reuses the current offset and adds each page's size to it.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.TournamentMatchesBean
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
import com.ralrivo.zl.main.repository.TournamentModel

class TournamentVM : BaseListVm() {

    val list: MutableLiveData<DataStatus<List<TournamentMatchesBean>>> = MutableLiveData()

    fun doInitData(map: MutableMap<String, Any>) {
        // The reset happens before the request, so a failed initial load still leaves offset at 0
        // for the next load-more.
        offset = 0
        map["offset"] = offset
        val dis =
            TournamentModel.getTournamentMatches(map).subscribeWith(object : ApiResponse<DataListEntity<TournamentMatchesBean>>() {
                override fun onSuccess(it: DataListEntity<TournamentMatchesBean>?) {
                    val total = it?.paging?.total ?: 0
                    it?.let { data ->
                        data.data?.let { if (it.isEmpty()) null else it }?.let {
                            // Empty lists become null and fall through to LoadEmptyStatus. With
                            // total 30 and 10 items, offset becomes 10 and LoadSuccessStatus is
                            // posted; missing paging makes total 0 and gives LoadEndStatus.
                            offset = it.size
                            list.value = if (offset < total) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(
                                it.toMutableList()
                            )
                            return
                        }

                    }
                    list.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(dis)
    }

    fun doRefresh(map: MutableMap<String, Any>) {
        offset = 0
        map["offset"] = offset
        val dis =
            TournamentModel.getTournamentMatches(map).subscribeWith(object : ApiResponse<DataListEntity<TournamentMatchesBean>>() {
                override fun onSuccess(it: DataListEntity<TournamentMatchesBean>?) {
                    val total = it?.paging?.total ?: 0
                    it?.let { data ->
                        data.data?.let { if (it.isEmpty()) null else it }?.let {
                            offset = it.size
                            list.value = if (offset < total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList())
                            return
                        }

                    }
                    list.value = RefreshEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    // Unlike a failed initial load, a failed refresh posts RefreshFailStatus
                    // without the error message.
                    list.value = RefreshFailStatus()
                }
            })
        addSubscription(dis)
    }

    fun doLoadMore(map: MutableMap<String, Any>) {
        // Offset here is whatever the last successful page left it at; this method does not reset
        // it.
        map["offset"] = offset
        val dis =
            TournamentModel.getTournamentMatches(map).subscribeWith(object : ApiResponse<DataListEntity<TournamentMatchesBean>>() {
                override fun onSuccess(it: DataListEntity<TournamentMatchesBean>?) {
                    val total = it?.paging?.total ?: 0
                    it?.let { data ->
                        data.data?.let {
                            // With offset 10, total 30 and a page of 20, offset becomes 30 and
                            // LoadMoreEndStatus is posted; a page of 10 would leave offset at 20
                            // and post LoadMoreSuccessStatus.
                            offset += it.size
                            list.value = if (offset < total) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                            return
                        }

                    }
                    // A missing body or list posts a load-more failure with an empty message and
                    // leaves offset as it was.
                    list.value = LoadMoreFailStatus("")
                }

                override fun onFail(throwable: ApiException) {
                    Logger.d("More==${list}.isEmpty()")
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(dis)
    }

}
