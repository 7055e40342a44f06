/*
 * Loads a paged list of spectators for one competition and nickname, and publishes each outcome
 * through the list LiveData as a DataStatus. doInitLoad stores the query keys and fetches the
 * first page, doRefresh refetches the first page with the stored keys, and doLoadMore fetches from
 * the inherited offset onward. The offset is reset to the first page's size on init and refresh
 * and grows by each appended page. Comparing it with paging.total picks between the success and
 * end variants. doInitLoad must run first, because the other two read the keys it stores.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchSpectatorsBean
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
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MatchCRLeagueSpectatorsVM : BaseListVm() {

    /**
     * Query keys kept from doInitLoad so that doRefresh and doLoadMore repeat the same request;
     * until then both are empty strings.
     */
    private var competitionId = ""
    private var nickName = ""

    /**
     * Each request sets exactly one status here, from the Load, Refresh or LoadMore family that
     * matches the call that made it.
     */
    val list = MutableLiveData<DataStatus<DataListEntity<MatchSpectatorsBean>>>()

    fun doInitLoad(competition_id: String, nick_name: String) {
        // The token is read from SPFactory.getFixSp() under user_access_token on every call, with
        // an empty-string default.
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        competitionId = competition_id
        nickName = nick_name
        this.addSubscription(
            MatchModel.getMatchCRDetailSpectators(
                accessToken,
                competitionId,
                nickName,
                limit,
                0
            )
                .subscribeWith(object :
                    ApiResponse<DataListEntity<MatchSpectatorsBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchSpectatorsBean>?) {
                        // A missing paging block or total counts as 0, so any non-empty page is
                        // then reported as the end of the list.
                        val total = t?.paging?.total ?: 0
                        t?.data?.takeIf { it.isNotEmpty() }?.let {
                            // offset becomes the first page's size: with 20 rows and total 45, 20
                            // < 45 gives LoadSuccessStatus, while with total 20 it gives
                            // LoadEndStatus.
                            offset = it.size
                            list.value =
                                if (offset < total) LoadSuccessStatus(t) else LoadEndStatus(t)
                            // Returns from onSuccess, so the empty status below is set only when
                            // data is null or empty.
                            return
                        }
                        list.value = LoadEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }

    fun doRefresh() {
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        this.addSubscription(
            MatchModel.getMatchCRDetailSpectators(
                accessToken,
                competitionId,
                nickName,
                limit,
                0
            )
                .subscribeWith(object :
                    ApiResponse<DataListEntity<MatchSpectatorsBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchSpectatorsBean>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data?.takeIf { it.isNotEmpty() }?.let {
                            offset = it.size
                            list.value =
                                if (offset < total) RefreshSuccessStatus(t) else RefreshEndStatus(t)
                            return
                        }
                        list.value = RefreshEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        // Unlike the other failure paths, the refresh failure carries no message.
                        list.value = RefreshFailStatus()
                    }
                })
        )
    }

    fun doLoadMore() {
        val accessToken: String = SPFactory.getFixSp().getString("user_access_token", "")
        this.addSubscription(
            MatchModel.getMatchCRDetailSpectators(
                accessToken,
                competitionId,
                nickName,
                limit,
                offset
            )
                .subscribeWith(object :
                    ApiResponse<DataListEntity<MatchSpectatorsBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchSpectatorsBean>?) {
                        val total = t?.paging?.total ?: 0
                        t?.data?.takeIf { it.isNotEmpty() }?.let {
                            // The request used the offset before this addition. With total 45 and
                            // pages of 20, 20 and 5, offset goes 20, 40, 45, and the page that
                            // reaches 45 emits LoadMoreEndStatus.
                            offset += it.size
                            list.value =
                                if (offset < total) LoadMoreSuccessStatus(t) else LoadMoreEndStatus(
                                    t
                                )
                            return
                        }
                        // An empty or null page after the first is reported as LoadMoreFailStatus
                        // with an empty message, and offset stays unchanged.
                        list.value = LoadMoreFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        )
    }

}
