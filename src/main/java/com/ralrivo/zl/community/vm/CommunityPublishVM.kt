/*
 * Extends CommunityMainVM with the requests a post-publishing flow needs: post tags, publishing a
 * post and parsing a link. The tag and publish requests read the stored access token from
 * SPFactory.fixSp under the key user_access_token and pass it to CommunityModel. Link parsing
 * sends no token. Each request writes its outcome to its own LiveData. Failures become
 * ErrorCodeCase, carrying both message and code, except in the tag request, which uses
 * LoadFailStatus.
 */
package com.ralrivo.zl.community.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.ParseBean
import com.ralrivo.zl.base.model.PostsPostBean
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class CommunityPublishVM : CommunityMainVM() {

    /**
     * Separate from the inherited mTagList, so the post tag list and the community tag list are
     * observed independently.
     */
    val navtagList = MutableLiveData<DataStatus<MutableList<NavigationBean>>>()

    //发布返回
    val postsPublishgResult = MutableLiveData<DataCase<Any>>()
    //解析返回
    val parseResult = MutableLiveData<DataCase<ParseBean>>()
    //解析返回
    val parseNoDialogResult = MutableLiveData<DataCase<ParseBean>>()
    /**
     * 解析返回
     */
    val parseToPostResult = MutableLiveData<DataCase<ParseBean>>()

    /**
     * 获取tag
     */
    fun getCommunityPostTag(navi_id: String) {
        // Falls back to an empty string when no token is stored, and the request is still sent
        // with that value.
        val accessToken = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = CommunityModel.getCommunityPostTag(accessToken, navi_id)
            .subscribeWith(object : ApiResponse<DataListEntity<NavigationBean>>() {
                override fun onSuccess(t: DataListEntity<NavigationBean>?) {
                    // A null response or null data posts nothing, while an empty list still posts
                    // LoadSuccessStatus, unlike getCommunityTag which turns it into
                    // LoadEmptyStatus.
                    t?.data?.run {
                        navtagList.value = LoadSuccessStatus(this.toMutableList())
                    }
                }

                override fun onFail(throwable: ApiException) {
                    navtagList.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * 发帖
     */
    fun doPostsPublish(postBean: PostsPostBean) {
        val accessToken = SPFactory.fixSp.getString("user_access_token", "")
        val disposable = CommunityModel.doPostsPublish(accessToken, postBean)
            .subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    // The raw response is wrapped as is, possibly null, since the publish call is
                    // typed as Any.
                    postsPublishgResult.value = SuccessCase(t)
                }

                override fun onFail(throwable: ApiException) {
                    // Keeps the server code alongside the message so the observer can react to the
                    // code, not just display text.
                    postsPublishgResult.value = ErrorCodeCase(throwable.msg, throwable.code)
                }

            })
        addSubscription(disposable)
    }

    /**
     * 解析链接
     */
    fun parseUrl(text: String) {
        // parseUrl, parseUrlNoDialog and parseUrlToPost send the same request and differ only in
        // the LiveData they write. Because of that, each caller's observer fires only for its own
        // request.
        val disposable = CommunityModel.parseUrl(text).subscribeWith(object : ApiResponse<DataEntity<ParseBean>>() {
            override fun onSuccess(t: DataEntity<ParseBean>?) {
                parseResult.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                parseResult.value = ErrorCodeCase(throwable.msg, throwable.code)
            }
        })
        addSubscription(disposable)
    }

    /**
     * 解析链接没有dialog
     */
    fun parseUrlNoDialog(text: String) {
        // Writing to parseNoDialogResult instead of parseResult means observers of parseResult are
        // not triggered by this call.
        val disposable = CommunityModel.parseUrl(text).subscribeWith(object : ApiResponse<DataEntity<ParseBean>>() {
            override fun onSuccess(t: DataEntity<ParseBean>?) {
                parseNoDialogResult.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                parseNoDialogResult.value = ErrorCodeCase(throwable.msg, throwable.code)
            }
        })
        addSubscription(disposable)
    }
    /**
     * 解析链接 发帖回传
     */
    fun parseUrlToPost(text: String) {
        // Writes to parseToPostResult, keeping a link parsed for a post apart from the other two
        // parse results.
        val disposable = CommunityModel.parseUrl(text).subscribeWith(object : ApiResponse<DataEntity<ParseBean>>() {
            override fun onSuccess(t: DataEntity<ParseBean>?) {
                parseToPostResult.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                parseToPostResult.value = ErrorCodeCase(throwable.msg, throwable.code)
            }
        })
        addSubscription(disposable)
    }

}
