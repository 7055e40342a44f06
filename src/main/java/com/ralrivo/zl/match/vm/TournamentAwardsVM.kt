/*
 * Fetches a tournament's award data by id and publishes it to a single LiveData field, either as a
 * first load or as a refresh. Both methods call the same endpoint and apply the same emptiness
 * rule; they differ only in the status types they post. An initial load ends as loaded, empty, or
 * failed with the server message, while a refresh ends as refreshed or failed without a message.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.TournamentAwardsBean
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

/**
 * Describe: 赛事奖励 vmodel
 */
class TournamentAwardsVM : BaseListVm() {

    /**
     * Written by both doInitData and doRefresh, so the observer must read the status type to know
     * which call produced a value.
     */
    val awards = MutableLiveData<DataStatus<TournamentAwardsBean>>()

    /**
     * 获取赛事奖励数据
     */
    fun doInitData(tournament_id: String) {
        addSubscription(
                TournamentModel.getTournamentDetailAwardsList(tournament_id).subscribeWith(object : ApiResponse<DataEntity<TournamentAwardsBean>>() {
                    override fun onSuccess(t: DataEntity<TournamentAwardsBean>?) {
                        // && binds tighter than ||, so data is kept when award_list is non-empty,
                        // or when award is non-null and non-empty. For example, a null award_list
                        // with a non-empty award still counts as loaded, while both being empty
                        // gives null and the empty state.
                        val data = if (t != null && t.data != null && (t.data!!.award_list?.isNotEmpty() == true
                                        || t.data!!.award != null && t.data!!.award!!.isNotEmpty())) {
                            t.data
                        } else {
                            null
                        }
                        awards.value = if (data != null) {
                            LoadSuccessStatus(data)
                        } else {
                            LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        awards.value = LoadFailStatus(throwable.msg)
                    }

                })
        )
    }

    /**
     * 获取赛事奖励数据
     */
    fun doRefresh(tournament_id: String) {
        addSubscription(
                TournamentModel.getTournamentDetailAwardsList(tournament_id).subscribeWith(object : ApiResponse<DataEntity<TournamentAwardsBean>>() {
                    override fun onSuccess(t: DataEntity<TournamentAwardsBean>?) {
                        // Same rule as doInitData: at least one of award_list or award must be
                        // non-empty for the data to be kept.
                        val data = if (t != null && t.data != null && (t.data!!.award_list?.isNotEmpty() == true
                                        || t.data!!.award != null && t.data!!.award!!.isNotEmpty())) {
                            t.data
                        } else {
                            null
                        }
                        awards.value = if (data != null) {
                            RefreshSuccessStatus(data)
                        } else {
                            // An empty award set is posted as a refresh failure here, whereas
                            // doInitData posts it as empty.
                            RefreshFailStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        // The server message is dropped on refresh, unlike in doInitData.
                        awards.value = RefreshFailStatus()
                    }

                })
        )
    }
}
