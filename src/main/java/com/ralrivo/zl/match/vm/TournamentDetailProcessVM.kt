/*
 * Loads one tournament's past schedule through TournamentModel and publishes the outcome on the
 * single mData LiveData, which both the first load and the refresh write to. Each call subscribes
 * to the repository stream, registers it with addSubscription and maps the response to a
 * DataStatus subtype. An observer tells a first load from a refresh by the status class, not by a
 * separate field.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.TournamentProcessEntity
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.main.repository.TournamentModel

class TournamentDetailProcessVM : BaseListVm() {
    /**
     * Holds Load statuses from doInitData and Refresh statuses from doRefresh, and its payload is
     * the whole entity rather than just its list.
     */
    val mData = MutableLiveData<DataStatus<TournamentProcessEntity>>()
    //初始化 历届赛程数据
    fun doInitData(tournament_id: String) {
        addSubscription(TournamentModel.getTournamentDetailProcessList(tournament_id)
                .subscribeWith(object : ApiResponse<DataEntity<TournamentProcessEntity>>() {
                    override fun onSuccess(t: DataEntity<TournamentProcessEntity>?) {
                        // A result counts as data only when its list is non-null and has at least
                        // one item; a null body, null data or an empty list all give
                        // LoadEmptyStatus.
                        mData.value = if (t != null && t.data != null && t.data!!.list != null && t.data!!.list!!.isNotEmpty()) {
                            LoadSuccessStatus(t.data!!)
                        } else {
                            LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mData.value = LoadFailStatus(throwable.msg)
                    }
                }))
    }
    fun doRefresh(tournament_id: String) {
        addSubscription(TournamentModel.getTournamentDetailProcessList(tournament_id)
                .subscribeWith(object : ApiResponse<DataEntity<TournamentProcessEntity>>() {
                    override fun onSuccess(t: DataEntity<TournamentProcessEntity>?) {
                        // Refresh has no empty status here, so an empty result is reported as
                        // RefreshFailStatus, the same status a failed call produces, and the
                        // observer cannot tell the two apart.
                        mData.value = if (t != null && t.data != null && t.data!!.list != null && t.data!!.list!!.isNotEmpty()) {
                            RefreshSuccessStatus(t.data!!)
                        } else {
                            RefreshFailStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        mData.value = RefreshFailStatus()
                    }
                }))
    }
}
