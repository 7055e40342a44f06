/*
 * Loads the signed-in user's match records for one game in pages and publishes each outcome to
 * `list` as a status object. doInitLoad and doRefresh both reset the shared `offset` to 0 and
 * fetch the first page; doLoadMore fetches from wherever `offset` currently stands. `limit` and
 * `offset` come from BaseListVm and are shared by all three calls. Every request reads the access
 * token from the fixed preferences under "user_access_token", with an empty string when it is
 * absent.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.base.model.MatchScheduleRoomBean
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MatchRecordVM : BaseListVm() {

    /**
     * The status subclass tells the observer which action produced the data (first load, refresh
     * or load more) and whether more pages remain.
     */
    val list = MutableLiveData<DataStatus<MutableList<MatchRecordBean>>>()


    val roomInfo = MutableLiveData<DataCase<Pair<MatchScheduleRoomBean, String>>>()


    fun doInitLoad(game_id: String) {

        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0
        val sub = MatchModel
            .getMyMatchRecordList(accessToken, game_id, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
                override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                    val paging = t?.paging
                    // With no paging block the total is 0, so any non-empty page is reported as
                    // the last one.
                    val totalCount = paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // The offset is set to 20 rather than to the number of items returned.
                        // With a total of 35 the check gives 20 < 35 and LoadSuccessStatus; with a
                        // total of 12 it gives LoadEndStatus.
                        offset = 20
                        list.value = if (offset < totalCount) {
                            LoadSuccessStatus(it.toMutableList())
                        } else {
                            LoadEndStatus(it.toMutableList())
                        }
                        // Leaves onSuccess so that the empty status below is only emitted when the
                        // data is null or empty.
                        return
                    }

                    list.value = LoadEmptyStatus()


                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadFailStatus(throwable.msg)
                }

            })
        // Handed to the base class so the request is tracked with the ViewModel's other
        // subscriptions.
        addSubscription(sub)
    }

    /**
     * Mirrors doInitLoad but emits Refresh* statuses, so the observer can replace the list instead
     * of showing a first-load state.
     */
    fun doRefresh(game_id: String) {

        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0
        val sub = MatchModel
            .getMyMatchRecordList(accessToken, game_id, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
                override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                    val paging = t?.paging
                    val totalCount = paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        offset = 20
                        list.value = if (offset < totalCount) {
                            RefreshSuccessStatus(it.toMutableList())
                        } else {
                            RefreshEndStatus(it.toMutableList())
                        }
                        return
                    }

                    // An empty or null first page on refresh is reported the same way as a failed
                    // request.
                    list.value = RefreshFailStatus()


                }

                override fun onFail(throwable: ApiException) {
                    list.value = RefreshFailStatus()
                }

            })
        addSubscription(sub)

    }

    /**
     * Does not reset `offset`, so a prior doInitLoad or doRefresh must have set the starting
     * point.
     */
    fun doLoadMore(game_id: String) {
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val sub = MatchModel
            .getMyMatchRecordList(accessToken, game_id, limit, offset)
            .subscribeWith(object : ApiResponse<DataListEntity<MatchRecordBean>>() {
                override fun onSuccess(t: DataListEntity<MatchRecordBean>?) {
                    val paging = t?.paging
                    val totalCount = paging?.total ?: 0
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // Advances by the actual count received. From offset 20, a page of 15
                        // items with a total of 35 gives 35, which is not < 35, so
                        // LoadMoreEndStatus.
                        offset += it.size
                        list.value = if (offset < totalCount) {
                            LoadMoreSuccessStatus(it.toMutableList())
                        } else {
                            LoadMoreEndStatus(it.toMutableList())
                        }
                        return
                    }

                    // An empty page is treated as a load-more failure with an empty message.
                    list.value = LoadMoreFailStatus("")


                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }

            })
        addSubscription(sub)
    }

}
