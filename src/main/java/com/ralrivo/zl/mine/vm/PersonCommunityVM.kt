/*
 * Loads a user's community posts of one type page by page and posts each result as a status on a
 * single LiveData. doInitData fixes the user and type and fetches the first page, doRefresh
 * fetches the first page again for them, and doLoadMore continues from the inherited offset, which
 * each success moves forward. showCachedTab can change typeNum and offset between these calls, so
 * doInitData and doLoadMore drop answers whose type no longer matches typeNum. Every request sends
 * the access token from shared preferences, or an empty string when none is stored.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.PersonCommunityListEntity
import com.ralrivo.zl.base.model.PersonCommunityListItemBean
import com.ralrivo.zl.community.vm.CommunityDetailVM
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
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel

class PersonCommunityVM : CommunityDetailVM(){

    /**
     * Carries every page loaded here; the status class tells which call produced it (load, refresh
     * or load more) and whether the server reports items beyond offset.
     */
    val list = MutableLiveData<DataStatus<List<PersonCommunityListItemBean>>>()
    /**
     * Saved by doInitData so that doRefresh and doLoadMore query the same user and type. typeNum
     * is also the type whose answers are delivered; showCachedTab sets it when the screen shows a
     * tab from its cache.
     */
    var userId: String = ""
    var typeNum: String = ""

    fun doInitData(user_id: String, type: String) {
        val userToken =
            SPFactory.fixSp.getString("user_access_token", "")
        userId = user_id
        typeNum = type
        val params = HashMap<String, Any>()
        // Starts from the first page; offset stays 0 until a non-empty answer arrives.
        offset = 0
        params["offset"] = offset
        params["limit"] = limit
        addSubscription(
            MineModel
                .getPersonCommunityList(userToken, userId, typeNum, params)
                .subscribeWith(object : ApiResponse<DataEntity<PersonCommunityListEntity>>() {
                    override fun onSuccess(t: DataEntity<PersonCommunityListEntity>?) {
                        // An answer for a type that another tab has been shown for since is dropped.
                        if (type != typeNum) return
                        // Without paging data the total counts as 0, so any non-empty page is
                        // posted as the end of the list.
                        val count = t?.paging?.total ?: 0
                        t?.data?.apply {
                            if (timeline.isNotEmpty()) {
                                // offset becomes the number of items received, where doLoadMore
                                // continues; e.g. 20 items of a total of 45 give offset 20 and
                                // LoadSuccessStatus, while 45 of 45 give LoadEndStatus.
                                offset = timeline.size
                                list.value = if (offset < count) LoadSuccessStatus(
                                    timeline.toMutableList()
                                )
                                else LoadEndStatus(timeline.toMutableList())
                            } else {
                                list.value = LoadEmptyStatus()
                            }
                        } ?: {
                            list.value = LoadEmptyStatus()
                        }()
                    }

                    override fun onFail(throwable: ApiException) {
                        if (type != typeNum) return
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }

    /**
     * Points doLoadMore at a tab the screen shows again from its cache: its type and the number of
     * items it holds.
     */
    fun showCachedTab(type: String, count: Int) {
        typeNum = type
        offset = count
    }

    /**
     * Re-requests the first page for the saved userId and typeNum, setting offset to the size of
     * the page received.
     */
    fun doRefresh() {
        val userToken =
            SPFactory.fixSp.getString("user_access_token", "")
        val params = HashMap<String, Any>()
        offset = 0
        params["offset"] = offset
        params["limit"] = limit
        addSubscription(
            MineModel
                .getPersonCommunityList(userToken, userId, typeNum, params)
                .subscribeWith(object : ApiResponse<DataEntity<PersonCommunityListEntity>>() {
                    override fun onSuccess(t: DataEntity<PersonCommunityListEntity>?) {
                        val count = t?.paging?.total ?: 0
                        t?.data?.apply {
                            // An empty page gives offset 0, so it posts RefreshEndStatus only when
                            // the total is 0 too.
                            offset = timeline.size
                            list.value = if (offset < count) RefreshSuccessStatus(
                                timeline.toMutableList()
                            ) else RefreshEndStatus(
                                timeline.toMutableList()
                            )
                        } ?: {
                            list.value = RefreshFailStatus()
                        }()
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = RefreshFailStatus()
                    }

                })
        )
    }

    /**
     * Sends the current offset without resetting it; offset moves only when an answer arrives, so
     * after a failure the next call repeats the same offset.
     */
    fun doLoadMore() {
        val userToken =
            SPFactory.fixSp.getString("user_access_token", "")
        // Captured at call time so the callbacks can tell whether showCachedTab switched tabs
        // while the request was pending.
        val type = typeNum
        val params = HashMap<String, Any>()
        params["offset"] = offset
        params["limit"] = limit
        addSubscription(
            MineModel
                .getPersonCommunityList(userToken, userId, typeNum, params)
                .subscribeWith(object : ApiResponse<DataEntity<PersonCommunityListEntity>>() {
                    override fun onSuccess(t: DataEntity<PersonCommunityListEntity>?) {
                        // As in doInitData, an answer for a tab left since is dropped.
                        if (type != typeNum) return
                        val count = t?.paging?.total ?: 0
                        t?.data?.apply {
                            // E.g. offset 20 plus 20 items against a total of 45 gives 40 and
                            // LoadMoreSuccessStatus; the next 5 give 45 and LoadMoreEndStatus. An
                            // empty page also ends the list.
                            offset += timeline.size
                            list.value = if (offset < count && timeline.isNotEmpty()) LoadMoreSuccessStatus(
                                timeline.toMutableList()
                            ) else LoadMoreEndStatus(
                                timeline.toMutableList()
                            )
                        } ?: {
                            // Null data counts as a load-more failure with an empty message, and
                            // offset is left unchanged.
                            list.value = LoadMoreFailStatus("")
                        }()
                    }

                    override fun onFail(throwable: ApiException) {
                        if (type != typeNum) return
                        Logger.d("More==${list}.isEmpty()")
                        list.value = LoadMoreFailStatus(throwable.msg)
                    }

                })
        )
    }
}
