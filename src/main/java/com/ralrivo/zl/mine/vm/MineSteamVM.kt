/*
 * Pages through the Steam friend ranking from MatchModel.getSteamFriendRank and publishes each
 * page on list as a DataStatus. totalFriends mirrors the paging total of the latest response for
 * data binding. doInitLoad and doRefresh both request from position 0 and reset offset, while
 * doLoadMore requests from the inherited offset and adds the rows it receives. Every method treats
 * a null or empty ranks list as its own empty or failure case rather than as a page.
 */
package com.ralrivo.zl.mine.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.SteamFriendEntity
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
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

class MineSteamVM : BaseListVm(){

    val list = MutableLiveData<DataStatus<MutableList<SteamFriendEntity.RanksBean>>>()

    /**
     * Set on every successful response, to 0 when paging is absent, even when the ranks list turns
     * out empty.
     */
    val totalFriends = ObservableField<Int>()

    fun doInitLoad(){
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0
        val observer = MatchModel.getSteamFriendRank(token, limit, 0).subscribeWith(object :
            ApiResponse<DataEntity<SteamFriendEntity>>() {
            override fun onSuccess(t: DataEntity<SteamFriendEntity>?) {
                val total = t?.paging?.total ?: 0
                totalFriends.set(t?.paging?.total ?: 0)
                // Offset becomes the page size: 20 rows of a total of 50 gives LoadSuccessStatus,
                // and 20 rows with total 20 gives LoadEndStatus at once; no ranks gives
                // LoadEmptyStatus.
                t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                    offset = it.size
                    list.value = if (offset < total) LoadSuccessStatus(it.toMutableList()) else LoadEndStatus(it.toMutableList())
                }?:let {
                    list.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }
        })
        addSubscription(observer)
    }

    fun doRefresh(){
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        offset = 0
        val observer = MatchModel.getSteamFriendRank(token, limit, 0).subscribeWith(object :
            ApiResponse<DataEntity<SteamFriendEntity>>() {
            override fun onSuccess(t: DataEntity<SteamFriendEntity>?) {
                val total = t?.paging?.total ?: 0
                totalFriends.set(t?.paging?.total ?: 0)
                // Unlike the follow-list refresh, an empty ranks list here is reported as
                // RefreshFailStatus, the same as a failed call.
                t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                    offset = it.size
                    list.value = if (offset < total) RefreshSuccessStatus(it.toMutableList()) else RefreshEndStatus(it.toMutableList())
                }?:let {
                    list.value = RefreshFailStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = RefreshFailStatus()
            }
        })
        addSubscription(observer)
    }

    fun doLoadMore(){
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val observer = MatchModel.getSteamFriendRank(token, limit, offset).subscribeWith(object :
            ApiResponse<DataEntity<SteamFriendEntity>>() {
            override fun onSuccess(t: DataEntity<SteamFriendEntity>?) {
                val total = t?.paging?.total ?: 0
                totalFriends.set(t?.paging?.total ?: 0)
                t?.data?.ranks?.takeIf { it.isNotEmpty() }?.let {
                    // From offset 20 with 15 new rows and total 35, offset reaches 35 and
                    // LoadMoreEndStatus is sent. An empty page skips the increment and reports
                    // LoadMoreFailStatus with an empty message rather than ending paging.
                    offset += it.size
                    list.value = if (offset < total) LoadMoreSuccessStatus(it.toMutableList()) else LoadMoreEndStatus(it.toMutableList())
                }?:let {
                    list.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadMoreFailStatus(throwable.msg)
            }
        })
        addSubscription(observer)
    }

}
