/*
 * Loads competition levels and two paged lists, and publishes each result as a DataStatus through
 * LiveData. A level_id of "0" sends the initial load, refresh and load-more calls to the pinpai
 * list and pinpaiList. Any other value sends them to the match list and list. doInitLoad and
 * doRefresh request from offset 0 and then set offset to 20. doLoadMore sends the current offset
 * and adds 20 after each non-empty page, so it relies on one of the other two having run first.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.ItemBean
import com.ralrivo.zl.base.model.MatchItemBean
import com.ralrivo.zl.base.model.PinPaiListEntity
import com.ralrivo.zl.base.model.PinpaiBean
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEmptyStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MatchAllVM : BaseListVm() {

    /**
     * Match pages for any level_id other than "0". Each value carries only the items of the page
     * just fetched, and its status class names the action that produced it.
     */
    val list = MutableLiveData<DataStatus<MutableList<MatchItemBean>>>()
    /**
     * Pinpai pages, filled only when level_id is "0".
     */
    val pinpaiList = MutableLiveData<DataStatus<MutableList<PinpaiBean>>>()
    /**
     * Level list filled by getMatchLevel, independent of the paging state.
     */
    val levels = MutableLiveData<DataStatus<MutableList<ItemBean>>>()


    /**
     * A null response or empty data gives LoadEmptyStatus. A request failure gives LoadFailStatus
     * carrying the exception's msg.
     */
    fun getMatchLevel(game_id: String) {
        val disposable = MatchModel.getMatchLevels(game_id)
            .subscribeWith(object : ApiResponse<DataListEntity<ItemBean>>() {
                override fun onSuccess(t: DataListEntity<ItemBean>?) {
                    val temp = t?.data?.takeIf { it.isNotEmpty() }

                    if (temp != null) {
                        levels.value = LoadSuccessStatus(temp.toMutableList())
                    } else levels.value = LoadEmptyStatus()
                }

                override fun onFail(throwable: ApiException) {
                    levels.value = LoadFailStatus<MutableList<ItemBean>>(throwable.msg)
                }
            })
        // Every request in this class hands its disposable to the base class's addSubscription in
        // the same way.
        addSubscription(disposable)
    }


    /**
     * Writes limit and offset 0 into the caller's map, changing it in place before it is sent, so
     * any paging keys the caller put there are overwritten.
     */
    fun doInitLoad(map: MutableMap<String, Any>, level_id: String) {

        // Falls back to an empty string when no token is stored under this key, and the request is
        // still sent.
        val token = SPFactory.getFixSp().getString("user_access_token", "")

        map["limit"] = this.limit
        map["offset"] = 0


        // Only the exact string "0" selects the pinpai branch. Both branches yield a disposable,
        // so the single addSubscription below covers either one.
        val disposable = if (level_id != "0") {
            MatchModel.getAllMatchList(token, map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchItemBean>?) {
                        // A missing paging block counts as total 0. Then any non-empty page ends
                        // the list, because 20 < 0 is false.
                        val totalCount = t?.paging?.total ?: 0
                        val matchs = t?.data?.takeIf { it.isNotEmpty() }

                        if (matchs != null) {
                            // The next page starts at 20, a fixed number not read from limit.
                            // Example: with total 45, 20 < 45 gives LoadSuccessStatus; with total
                            // 15 it gives LoadEndStatus.
                            offset = 20
                            list.value = if (offset < totalCount) {
                                LoadSuccessStatus(matchs.toMutableList())
                            } else {
                                LoadEndStatus(matchs.toMutableList())
                            }

                        } else list.value = LoadEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus<MutableList<MatchItemBean>>(throwable.msg)
                    }
                })
        } else {
            // Pinpai items sit one level deeper, under data.list, and an empty or missing list
            // yields LoadEmptyStatus.
            MatchModel.getPinpaiList(token, map)
                .subscribeWith(object : ApiResponse<DataEntity<PinPaiListEntity>>() {
                    override fun onSuccess(t: DataEntity<PinPaiListEntity>?) {
                        val totalCount = t?.paging?.total ?: 0
                        val data = t?.data?.list?.takeIf { it.isNotEmpty() }

                        if (data != null) {
                            // Uses the same end-of-list rule as the match branch and the same
                            // shared offset field.
                            offset = 20
                            pinpaiList.value = if (offset < totalCount) {
                                LoadSuccessStatus(data.toMutableList())
                            } else {
                                LoadEndStatus(data.toMutableList())
                            }

                        } else pinpaiList.value = LoadEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        pinpaiList.value = LoadFailStatus<MutableList<PinpaiBean>>(throwable.msg)
                    }
                })
        }
        addSubscription(disposable)
    }

    /**
     * Sends the same first-page request as doInitLoad but reports Refresh statuses so observers
     * can tell a refresh from an initial load. A failure carries no message.
     */
    fun doRefresh(map: MutableMap<String, Any>, level_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        map["limit"] = this.limit
        map["offset"] = 0

        val disposable = if (level_id != "0") {


            MatchModel.getAllMatchList(token, map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchItemBean>?) {
                        val totalCount = t?.paging?.total ?: 0
                        val datas = t?.data?.takeIf { it.isNotEmpty() }

                        if (datas != null) {
                            // Resets offset so a following doLoadMore continues after the
                            // refreshed first page instead of a stale position.
                            offset = 20
                            list.value = if (offset < totalCount) {
                                RefreshSuccessStatus(datas.toMutableList())
                            } else {
                                RefreshEndStatus(datas.toMutableList())
                            }

                        } else list.value = RefreshEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }
                })
        } else {
            MatchModel.getPinpaiList(token, map)
                .subscribeWith(object : ApiResponse<DataEntity<PinPaiListEntity>>() {
                    override fun onSuccess(t: DataEntity<PinPaiListEntity>?) {
                        val totalCount = t?.paging?.total ?: 0
                        val data = t?.data?.list?.takeIf { it.isNotEmpty() }

                        if (data != null) {
                            offset = 20
                            pinpaiList.value = if (offset < totalCount) {
                                RefreshSuccessStatus(data.toMutableList())
                            } else {
                                RefreshEndStatus(data.toMutableList())
                            }

                        } else pinpaiList.value = RefreshEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        pinpaiList.value = RefreshFailStatus()
                    }
                })
        }
        addSubscription(disposable)
    }

    /**
     * Reads the shared offset left by the last call. Both lists use that one field, so changing
     * level_id without a fresh doInitLoad or doRefresh continues from the other list's position.
     */
    fun doLoadMore(map: MutableMap<String, Any>, level_id: String) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        map["limit"] = this.limit
        map["offset"] = this.offset

        val disposable = if (level_id != "0") {
            MatchModel.getAllMatchList(token, map)
                .subscribeWith(object : ApiResponse<DataListEntity<MatchItemBean>>() {
                    override fun onSuccess(t: DataListEntity<MatchItemBean>?) {
                        val totalCount = t?.paging?.total ?: 0
                        val datas = t?.data?.takeIf { it.isNotEmpty() }

                        // An empty page leaves offset unchanged and is reported as
                        // LoadMoreFailStatus with an empty message.
                        if (datas != null) {
                            // Trace with total 45: the request at 20 moves offset to 40, and 40 <
                            // 45 gives LoadMoreSuccessStatus. The request at 40 moves it to 60,
                            // and 60 ≥ 45 gives LoadMoreEndStatus. Offset only advances on a
                            // non-empty page, so a failure retries the same offset.
                            offset += 20
                            list.value = if (offset < totalCount) {
                                LoadMoreSuccessStatus(datas.toMutableList())
                            } else {
                                LoadMoreEndStatus(datas.toMutableList())
                            }

                        } else list.value = LoadMoreFailStatus("")
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        } else {
            MatchModel.getPinpaiList(token, map)
                .subscribeWith(object : ApiResponse<DataEntity<PinPaiListEntity>>() {
                    override fun onSuccess(t: DataEntity<PinPaiListEntity>?) {
                        val totalCount = t?.paging?.total ?: 0
                        val data = t?.data?.list?.takeIf { it.isNotEmpty() }

                        // In this branch an empty page gives LoadMoreEmptyStatus rather than a
                        // failure status, and offset is again left as it was.
                        if (data != null) {
                            offset += 20
                            pinpaiList.value = if (offset < totalCount) {
                                LoadMoreSuccessStatus(data.toMutableList())
                            } else {
                                LoadMoreEndStatus(data.toMutableList())
                            }

                        } else pinpaiList.value = LoadMoreEmptyStatus()
                    }

                    override fun onFail(throwable: ApiException) {
                        pinpaiList.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        }
        addSubscription(disposable)
    }
}
