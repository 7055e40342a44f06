/*
 * Backs a screen for publishing or editing a recruitment post. It loads clan details, either for
 * the signed-in user using the stored access token or for a given clan tag, and it sends create or
 * edit requests through MatchModel. Each request is an Rx chain subscribed with an ApiResponse
 * callback and handed to addSubscription. Each outcome is posted to a LiveData field as a
 * SuccessCase or FailCase for the UI to observe. Both clan lookups write to the same clanInfo
 * field, so an observer sees whichever reply arrived last.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.model.MatchClanInfoBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import com.ralrivo.zl.match.repository.MatchModel

class MatchCRRecruitPublishVM : BaseListVm() {

    val list = MutableLiveData<DataStatus<List<MatchCRRecruitItemBean>>>()
    val clanInfo = MutableLiveData<DataCase<MatchClanInfoBean>>()
    val createRecruits = MutableLiveData<DataCase<String>>()
    val editCase = MutableLiveData<DataCase<String>>()

    fun getMyClanInfo() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.getMyClanInfo(token)
                .subscribeWith(object : ApiResponse<DataEntity<MatchClanInfoBean>>() {
                    // A null response and a response whose data is null both end in FailCase("").
                    // When data is null the inner let yields null, so the elvis branch runs as
                    // well.
                    override fun onSuccess(t: DataEntity<MatchClanInfoBean>?) {
                        t?.let {
                            it.data?.let { data ->
                                clanInfo.value = SuccessCase(data)
                            }
                        } ?: { clanInfo.value = FailCase("") }.invoke()
                    }

                    override fun onFail(throwable: ApiException) {
                        clanInfo.value = FailCase("")
                    }
                }))
    }

    fun getClanInfo(cr_tag: String) {
        addSubscription(MatchModel.getClanInfo(cr_tag)
                .subscribeWith(object : ApiResponse<DataEntity<MatchClanInfoBean>>() {
                    override fun onSuccess(t: DataEntity<MatchClanInfoBean>?) {
                        t?.let {
                            it.data?.let { data ->
                                clanInfo.value = SuccessCase(data)
                            }
                        } ?: { clanInfo.value = FailCase("") }.invoke()
                    }

                    override fun onFail(throwable: ApiException) {
                        clanInfo.value = FailCase("")
                    }
                }))
    }

    fun createRecruits(body: MatchCRRecruitItemBean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(MatchModel.createRecruits(token, body)
                .subscribeWith(object : ApiResponse<Any>() {
                    // Any body the server returns is ignored. Success is signalled with an empty
                    // SuccessCase, and failure carries the ApiException message.
                    override fun onSuccess(t: Any?) {
                        createRecruits.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        createRecruits.value = FailCase(throwable.msg)
                    }
                }))
    }


    fun editRecruits(body: MatchCRRecruitItemBean) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // The bean's own recruit_id picks the record to edit, while the whole bean is sent as the
        // new content.
        addSubscription(MatchModel.editRecruits(token, body.recruit_id, body)
                .subscribeWith(object : ApiResponse<Any>() {
                    override fun onSuccess(t: Any?) {
                        editCase.value = SuccessCase()
                    }

                    override fun onFail(throwable: ApiException) {
                        editCase.value = FailCase(throwable.msg)
                    }
                }))
    }


}
