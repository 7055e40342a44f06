/*
 * Drives the current user's own recruit list, paged with the inherited limit and offset, plus two
 * actions on single recruits. doInitLoad and doRefresh reset offset to zero before requesting, and
 * doLoadMore continues from the offset they left. Each of the three publishes to list a status
 * holding only the page just received, as a new mutable copy. polishRecruits and finishRecruits
 * each send one request for a recruit id and report SuccessCase or FailCase through polishCase and
 * finishCase. Every call reads the access token from preferences and hands its disposable to
 * addSubscription.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchCRCreateAccessBean
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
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
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MatchCRMineRecruitVM : BaseListVm() {
    /**
     * No accumulated list is kept here, so each status carries just one page and whatever observes
     * list must merge pages itself.
     */
    val list: MutableLiveData<DataStatus<MutableList<MatchCRRecruitItemBean>>> = MutableLiveData()
    val polishCase: MutableLiveData<DataCase<String>> = MutableLiveData()
    val finishCase: MutableLiveData<DataCase<String>> = MutableLiveData()
    val checkCase: MutableLiveData<DataCase<MatchCRCreateAccessBean>> = MutableLiveData()

    fun doInitLoad() {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Reset before the request so that the call asks for the first page even after earlier
        // load-more calls have moved offset.
        offset = 0
        val disposable = MatchModel.getMatchCRMineRecruitList(accessToken, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchCRRecruitItemBean>>() {
                override fun onSuccess(t: DataListEntity<MatchCRRecruitItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // Assigned rather than added, because this is the first page. For example,
                        // with limit 10 and total 25, 10 items give offset 10, which is below 25,
                        // so the result is LoadSuccessStatus.
                        offset = it.size
                        list.value = if (offset < total) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                        return
                    }
                    // Null data and an empty array both end up here.
                    list.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    fun doRefresh() {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Mirrors doInitLoad but emits the Refresh statuses, and on failure it drops the error
        // message.
        offset = 0
        val disposable = MatchModel.getMatchCRMineRecruitList(accessToken, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchCRRecruitItemBean>>() {
                override fun onSuccess(t: DataListEntity<MatchCRRecruitItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        offset = it.size
                        list.value = if (offset < total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList())
                        return
                    }
                    list.value = RefreshEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }
            })
        addSubscription(disposable)
    }

    fun doLoadMore() {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // offset is not reset here, so the request continues from the last successful page. Two
        // calls made before the first reply arrives would both request the same offset.
        val disposable = MatchModel.getMatchCRMineRecruitList(accessToken, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchCRRecruitItemBean>>() {
                override fun onSuccess(t: DataListEntity<MatchCRRecruitItemBean>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // Continuing the example, 10 then 10 gives 20, which is below 25 and
                        // yields LoadMoreSuccessStatus. A final page of 5 gives 25, which ends the
                        // list with LoadMoreEndStatus.
                        offset += it.size
                        list.value = if (offset < total) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                        return
                    }
                    // An empty page leaves offset as it is and is reported as a failure with an
                    // empty message.
                    list.value = LoadMoreFailStatus("")
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * The response body is ignored, and only success or failure is posted to polishCase.
     */
    fun polishRecruits(recruit_id: String) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val disposable = MatchModel.polishRecruits(accessToken, recruit_id)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    polishCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    polishCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * Follows the same pattern as polishRecruits but posts to finishCase. Neither action reloads
     * list, so any refresh afterwards is up to the caller.
     */
    fun finishRecruits(recruit_id: String) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val disposable = MatchModel.finishRecruits(accessToken, recruit_id)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    finishCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    finishCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

}
