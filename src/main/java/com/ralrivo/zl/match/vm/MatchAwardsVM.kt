/*
 * Loads the awards of one competition and publishes them through awards as a DataStatus.
 * doInitData stores the id and type, and doRefresh reuses them, so a refresh must follow it;
 * before that it would send an empty id and type 1. A response counts as content only when
 * award_list is non-empty or award is a non-empty string.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchAwardsEntity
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
import com.ralrivo.zl.match.repository.MatchModel

class MatchAwardsVM : BaseListVm() {

    /**
     * Set by doInitData and read by doRefresh, which takes no arguments of its own.
     */
    private var competitionType: Int = 1
    private var competitionId: String = ""

    val awards = MutableLiveData<DataStatus<MatchAwardsEntity>>()

    /**
     * Saves the arguments before requesting so a later doRefresh repeats the same query. No
     * content gives LoadEmptyStatus, and a failure gives LoadFailStatus with the exception's msg.
     */
    fun doInitData(competition_id: String, competition_type: Int) {
        competitionId = competition_id
        competitionType = competition_type
        val dispo = MatchModel.getMatchDetailAwardsList(competitionId, competitionType)
            .subscribeWith(object : ApiResponse<DataEntity<MatchAwardsEntity>>() {
                override fun onSuccess(t: DataEntity<MatchAwardsEntity>?) {
                    // Example: award_list null and award "" leaves temp null, giving an empty
                    // status. An empty award_list with award "x" still counts as content.
                    val temp = t?.data?.takeIf { data ->
                        data.award_list?.isNotEmpty() == true || (data.award?.length ?: 0) > 0
                    }

                    if (temp != null) {
                        awards.value = LoadSuccessStatus(temp)

                    } else awards.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    awards.value = LoadFailStatus<MatchAwardsEntity>(throwable.msg)
                }
            })
        addSubscription(dispo)
    }


    /**
     * Has no empty status of its own: missing content and a request failure both end in
     * RefreshFailStatus without a message.
     */
    fun doRefresh() {
        val dispo = MatchModel.getMatchDetailAwardsList(competitionId, competitionType)
            .subscribeWith(object : ApiResponse<DataEntity<MatchAwardsEntity>>() {
                override fun onSuccess(t: DataEntity<MatchAwardsEntity>?) {
                    val temp = t?.data?.takeIf { data ->
                        data.award_list?.isNotEmpty() == true || (data.award?.length ?: 0) > 0
                    }
                    if (temp != null) {
                        awards.value = RefreshSuccessStatus(temp)

                    } else awards.value = RefreshFailStatus()
                }

                override fun onFail(throwable: ApiException) {
                    awards.value = RefreshFailStatus()
                }
            })
        addSubscription(dispo)
    }
}
