/*
 * Fetches community tags, the hand-picked tag id and the tag navigation through CommunityModel,
 * and publishes each result into its own LiveData for observers. Each method subscribes to a
 * stream with an ApiResponse callback pair. It maps success or failure into a status or case
 * object, then passes the resulting disposable to addSubscription from MainVM. The load and
 * refresh tag calls share mTagList, so an observer tells them apart by the status type. Load
 * yields success, empty or fail statuses; refresh yields only refresh-success or refresh-fail.
 */
package com.ralrivo.zl.community.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.main.vm.MainVM

/**
 * Open so CommunityPublishVM can extend it and reuse these tag and navigation requests alongside
 * its own publishing state.
 */
open class CommunityMainVM : MainVM() {

    /**
     * Shared by getCommunityTag and refreshCommunityTag; the status subtype posted is the only way
     * an observer can tell which request produced it.
     */
    val mTagList = MutableLiveData<DataStatus<MutableList<NavigationBean>>>()
    /**
     * Set only on success, and the wrapped id can be null when the response or its data is null.
     */
    val handpickId = MutableLiveData<DataCase<Long>>()

    val mNaviList = MutableLiveData<DataCase<NavigationCommunityEntity>>()

    /**
     * 获取tag
     */
    fun getCommunityTag(navi_id: String) {
        val disposable = CommunityModel.getCommunityTag(navi_id)
            .subscribeWith(object : ApiResponse<DataListEntity<NavigationBean>>() {
                override fun onSuccess(t: DataListEntity<NavigationBean>?) {
                    // A null response, null data and an empty list all end as LoadEmptyStatus, so
                    // a LoadSuccessStatus never holds an empty list.
                    t?.data?.let {
                        if (it.isNotEmpty()) {
                            // toMutableList builds a new list to match the MutableList type the
                            // LiveData declares.
                            mTagList.value = LoadSuccessStatus(it.toMutableList())
                        } else {
                            mTagList.value = LoadEmptyStatus()
                        }
                    } ?: kotlin.run {
                        mTagList.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    mTagList.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * 刷新Tag
     */
    fun refreshCommunityTag(navi_id: String) {
        val disposable = CommunityModel.getCommunityTag(navi_id)
            .subscribeWith(object : ApiResponse<DataListEntity<NavigationBean>>() {
                override fun onSuccess(t: DataListEntity<NavigationBean>?) {
                    // Unlike getCommunityTag, a null or empty result posts nothing here, so the
                    // previous tag status stays in place.
                    t?.data?.let {
                        if (it.isNotEmpty()) {
                            mTagList.value = RefreshSuccessStatus(it.toMutableList())
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // Carries no message, unlike the LoadFailStatus posted by getCommunityTag.
                    mTagList.value = com.ralrivo.zl.framwork.http.RefreshFailStatus()
                }
            })
        addSubscription(disposable)
    }

    /**
     * 获取社区手选tag
     */
    fun getCommunityHandPickTag() {
        val disposable = CommunityModel.getCommunityHandPickTag()
            .subscribeWith(object : ApiResponse<DataEntity<Long>>() {
                override fun onSuccess(t: DataEntity<Long>?) {
                    handpickId.value = SuccessCase(t?.data)
                }

                // On failure handpickId is left unchanged, so observers receive no signal at all.
                override fun onFail(throwable: ApiException) {
                }
            })
        addSubscription(disposable)
    }

    /**
     * 获取社区tag导航
     */
    fun getCommunityNavigation(navi_id: String) {
        val disposable =
            CommunityModel.getCommunityNavigation(navi_id).subscribeWith(object : ApiResponse<DataEntity<NavigationCommunityEntity>>() {
                override fun onSuccess(t: DataEntity<NavigationCommunityEntity>?) {
                    // SuccessCase can wrap null when the body or its data is null, so observers
                    // must handle a null navigation entity.
                    mNaviList.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    mNaviList.value = FailCase(throwable.msg!!)
                }
            })
        addSubscription(disposable)
    }
}
