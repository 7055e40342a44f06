/*
 * Loads one competition's paged member list into the list LiveData, with a first load, a
 * pull-to-refresh and load-more. Each of the three entry points reads the access token from shared
 * preferences and picks a request: the TournamentModel teams request when competitionType is not
 * 1, the MatchModel members request when it is. Each subscribes an ApiResponse whose callbacks
 * post a DataStatus to list. The offset kept by BaseListVm is the paging cursor: the first load
 * and refresh reset it to 0, and load-more advances it by each page's size. doInitData has to run
 * first, because it stores the competition id and type that the other two reuse.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.MatchMemberBean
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
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.TournamentModel

import io.reactivex.disposables.Disposable

import com.ralrivo.zl.match.repository.MatchModel

class MatchLeagueMembersVM : BaseListVm() {

    /**
     * Sent only with the MatchModel request and stays empty until setPlayModel is called, so call
     * that before doInitData for the value to reach the request.
     */
    private var model = ""//模式
    /**
     * Only 10 selects "warbands"; every other value, including 0 or negatives, selects "members".
     */
    fun setPlayModel(playModel: Int) {
        this.model = if (playModel == 10) "warbands" else "members"

    }

    /**
     * Set by doInitData. doRefresh and doLoadMore reuse these two fields, so if called earlier
     * they request with type 1 and an empty id.
     */
    private var competitionType = 1
    private var competitionId = ""

    //赛事成员-List
    val list = MutableLiveData<DataStatus<List<MatchMemberBean>>>()

    fun doInitData(competition_id: String, competition_type: Int) {
        competitionId = competition_id
        competitionType = competition_type
        // The token is read again on every call rather than cached, so each request uses whatever
        // is stored at that moment.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        // The first page starts at offset 0, whatever earlier load-more calls left behind.
        setOffset(0)
        var disposable: Disposable
        // The tournament request takes neither competitionType nor model; only the else branch
        // sends them.
        if (competitionType != 1) {
            disposable = TournamentModel.getTournamentDetailTeamsList(
                token,
                competitionId,
                getLimit(),
                getOffset()
            )
                .subscribeWith(object : ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(it: DataListEntity<MatchMemberBean>?) {
                        // A missing paging block counts as total 0, so any non-empty page is then
                        // reported as the end.
                        val total = it?.paging?.total ?: 0
                        it?.data?.let { lst ->
                            if (lst.isNotEmpty()) {
                                setOffset(lst.size)
                                // After the first page the offset equals its size. For example, 10
                                // items out of a total of 25 give offset 10, and 10 < 25 posts
                                // LoadSuccessStatus so more can be loaded; 25 of 25 posts
                                // LoadEndStatus.
                                list.value = if (getOffset() < total)
                                    // toMutableList hands the status a new list, separate from the
                                    // response's own list.
                                    LoadSuccessStatus<List<MatchMemberBean>>(lst.toMutableList())
                                else
                                    LoadEndStatus(lst.toMutableList())
                                return
                            }
                        }
                        // Reached both when data is null and when it is an empty list.
                        list.value = LoadEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        // Only the ApiException's message is passed on to observers.
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        } else {
            // Same callback logic as the tournament branch; this request also carries
            // competitionType and the play model.
            disposable = MatchModel.getMatchLeagueMembersList(
                token,
                competitionId,
                competitionType,
                getLimit(),
                getOffset(),
                model
            )
                .subscribeWith(object :
                    ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(it: DataListEntity<MatchMemberBean>?) {
                        val total = it?.paging?.total ?: 0
                        it?.data?.let { lst ->
                            if (lst.isNotEmpty()) {
                                setOffset(lst.size)
                                list.value = if (getOffset() < total)
                                    LoadSuccessStatus<List<MatchMemberBean>>(lst.toMutableList())
                                else
                                    LoadEndStatus(lst.toMutableList())
                                return
                            }
                        }
                        list.value = LoadEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        }

        // Whichever branch ran, its subscription is handed to the base class through
        // addSubscription.
        addSubscription(disposable)
    }

    /**
     * Same flow as doInitData but posting Refresh statuses instead of Load ones, using the id and
     * type stored by doInitData.
     */
    fun doRefresh() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        setOffset(0)
        var disposable: Disposable
        if (competitionType != 1) {
            disposable = TournamentModel.getTournamentDetailTeamsList(
                token,
                competitionId,
                getLimit(),
                getOffset()
            )
                .subscribeWith(object : ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(it: DataListEntity<MatchMemberBean>?) {
                        val total = it?.paging?.total ?: 0
                        it?.data?.let { lst ->
                            if (lst.isNotEmpty()) {
                                setOffset(lst.size)
                                list.value = if (getOffset() < total)
                                    RefreshSuccessStatus(lst.toMutableList())
                                else
                                    RefreshEndStatus(lst.toMutableList())
                                return
                            }
                        }
                        list.value = RefreshEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        // Unlike the first-load failure, the refresh failure carries no message.
                        list.value = RefreshFailStatus()
                    }
                })
        } else {
            disposable = MatchModel.getMatchLeagueMembersList(
                token,
                competitionId,
                competitionType,
                getLimit(),
                getOffset(),
                model
            )
                .subscribeWith(object :
                    ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(it: DataListEntity<MatchMemberBean>?) {
                        val total = it?.paging?.total ?: 0
                        it?.data?.let { lst ->
                            if (lst.isNotEmpty()) {
                                setOffset(lst.size)
                                list.value = if (getOffset() < total)
                                    RefreshSuccessStatus(lst.toMutableList())
                                else
                                    RefreshEndStatus(lst.toMutableList())
                                return
                            }
                        }
                        list.value = RefreshEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }
                })
        }

        addSubscription(disposable)
    }

    /**
     * Requests the page at the current offset without resetting it, so it relies on an earlier
     * doInitData or doRefresh having set the offset.
     */
    fun doLoadMore() {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        var disposable: Disposable
        if (competitionType != 1) {
            disposable = TournamentModel.getTournamentDetailTeamsList(
                token,
                competitionId,
                getLimit(),
                getOffset()
            )
                .subscribeWith(object : ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(it: DataListEntity<MatchMemberBean>?) {
                        val total = it?.paging?.total ?: 0
                        // Unlike the first load, an empty page is not checked for here: it leaves
                        // the offset unchanged and is posted as LoadMoreSuccess while offset <
                        // total, otherwise as LoadMoreEnd. For example, offset 10 with total 25
                        // and a page of 10 gives 20 (success); a following page of 5 gives 25
                        // (end).
                        it?.data?.let { lst ->
                            setOffset(getOffset() + lst.size)
                            list.value = if (getOffset() < total)
                                LoadMoreSuccessStatus(lst.toMutableList())
                            else
                                LoadMoreEndStatus(lst.toMutableList())
                            return
                        }
                        // Null data is treated as a load-more failure with an empty message.
                        list.value = LoadMoreFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        Logger.d("More==${list}.isEmpty()")
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                })

        } else {
            // Mirrors the tournament branch above, with the extra type and model arguments.
            disposable = MatchModel.getMatchLeagueMembersList(
                token,
                competitionId,
                competitionType,
                getLimit(),
                getOffset(),
                model
            )
                .subscribeWith(object :
                    ApiResponse<DataListEntity<MatchMemberBean>>() {
                    override fun onSuccess(it: DataListEntity<MatchMemberBean>?) {
                        val total = it?.paging?.total ?: 0
                        it?.data?.let { lst ->
                            setOffset(getOffset() + lst.size)
                            list.value = if (getOffset() < total)
                                LoadMoreSuccessStatus(lst.toMutableList())
                            else
                                LoadMoreEndStatus(lst.toMutableList())
                            return
                        }
                        list.value = LoadMoreFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        Logger.d("More==${list}.isEmpty()")
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        }

        addSubscription(disposable)
    }
}
