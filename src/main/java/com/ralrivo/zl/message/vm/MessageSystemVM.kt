/*
 * Loads one user category's messages page by page and publishes each outcome on list as a
 * DataStatus. doInitData and doRefresh fetch the first page, and doLoadMore fetches the next one.
 * All three share the offset and limit inherited from BaseListVm: offset counts the messages
 * received so far and is where the next doLoadMore starts. Every request reads the access token
 * from the fixed shared preferences, calls UserModel, and hands the subscription to
 * addSubscription. putUserCategoriesRead marks the category as read on the server.
 */
package com.ralrivo.zl.message.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.base.model.MessageEntity
import com.ralrivo.zl.base.model.MessageRemindBean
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
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.user.repository.UserModel

class MessageSystemVM: BaseListVm() {
    /**
     * Each status wraps only the page just received, not the accumulated list, so the observer
     * must append load-more pages itself.
     */
    val list = MutableLiveData<DataStatus<List<MessageBean>>>()
    val header = MutableLiveData<DataCase<MessageRemindBean>>()

    fun doInitData(user_category_id: String) {
        // If no token is stored, the empty default is used and the request is still sent.
        val userAccessToken = SPFactory.getFixSp().getString("user_access_token", "")
        val observable = UserModel.getUserCategoryMessages(userAccessToken, user_category_id, limit, offset)
                .subscribeWith(object : ApiResponse<DataEntity<MessageEntity>>(){
                    override fun onSuccess(t: DataEntity<MessageEntity>?) {
                        val total = t?.paging?.total ?: 0
                        // An empty messages list is turned into null here. It then takes the same
                        // path as a missing body and ends in LoadEmptyStatus.
                        t?.data?.messages?.run {
                            if (isNullOrEmpty()) {
                                null
                            } else {
                                this
                            }
                        }?.run {
                            // The first page's size becomes the start of the next doLoadMore. With
                            // 20 of 45 messages, offset is 20 and the status is LoadSuccessStatus;
                            // with 45 of 45 it is LoadEndStatus. A missing paging block makes
                            // total 0, so any non-empty page counts as the end.
                            offset = size
                            list.value = if (offset >= total) LoadEndStatus(toMutableList()) else LoadSuccessStatus(toMutableList())
                        } ?: run {
                            list.value = LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        list.value = LoadFailStatus(throwable.msg)
                    }
                })
        addSubscription(observable)
    }

    fun doRefresh(user_category_id: String){
        val userAccessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Reset before the call is built, because offset is read when the request is created, so
        // the first page is fetched.
        offset = 0
        val observable = UserModel.getUserCategoryMessages(userAccessToken, user_category_id, limit, offset)
            .subscribeWith(object : ApiResponse<DataEntity<MessageEntity>>(){

                override fun onSuccess(t: DataEntity<MessageEntity>?) {
                    val total = t?.paging?.total ?: 0
                    // Unlike doInitData, an empty page is not turned into null. It reaches the
                    // status check: with total 0 it gives RefreshEndStatus. Only a missing
                    // messages list gives RefreshFailStatus.
                    t?.data?.messages?.run {
                        offset = size
                        list.value = if (offset >= total) RefreshEndStatus(toMutableList()) else RefreshSuccessStatus(toMutableList())
                    } ?: run {
                        list.value = RefreshFailStatus()
                    }
                 }

                 override fun onFail(throwable: ApiException) {
                     list.value = RefreshFailStatus()
                 }
            })
        addSubscription(observable)
    }

    fun doLoadMore(user_category_id: String){
        val userAccessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Uses offset as left by the last successful page. Pages follow in order only if each
        // response arrives before the next call.
        val observable = UserModel.getUserCategoryMessages(userAccessToken, user_category_id, limit, offset)
            .subscribeWith(object : ApiResponse<DataEntity<MessageEntity>>(){
                override fun onSuccess(t: DataEntity<MessageEntity>?) {
                    val total = t?.paging?.total ?: 0
                    t?.data?.messages?.run {
                        // Offset accumulates. After a first page of 20 and another 20 with total
                        // 45, offset is 40 and the status is LoadMoreSuccessStatus. A further page
                        // of 5 brings it to 45 and LoadMoreEndStatus. An empty page also ends
                        // paging, even while offset is below total.
                        offset += size
                        list.value = if (offset >= total || isEmpty()) LoadMoreEndStatus(toMutableList()) else LoadMoreSuccessStatus(toMutableList())
                    }?: run {
                        // A missing messages list is reported as a load-more failure with an empty
                        // message.
                        list.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    list.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(observable)
    }

    fun putUserCategoriesRead(user_category_id: String){
        val userAccessToken = SPFactory.getFixSp().getString("user_access_token", "")
        // Both callbacks ignore the outcome; the only effect is the server-side read state.
        val observable = UserModel.putUserCategoriesRead(userAccessToken, user_category_id)
            .subscribeWith(object : ApiResponse<Any>(){
                override fun onSuccess(t: Any?) {
                }

                override fun onFail(throwable: ApiException) {

                }
            })
        addSubscription(observable)
    }
}
