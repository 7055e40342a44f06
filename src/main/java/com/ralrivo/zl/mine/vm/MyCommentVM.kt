/*
 * Pages through the user's comments via MineModel.getMyCommentList and deletes single post or
 * article comments, posting each result to LiveData for the UI. The list calls share the offset:
 * doInitData and doRefresh send 0 and then set it to 20, and doLoadMore sends the current value
 * and adds 20. The offset therefore moves in fixed steps of 20, whatever page size came back and
 * whatever limit holds. List outcomes go to list as DataStatus subtypes, and each delete method
 * reports to its own LiveData together with the caller's position. Every subscription goes through
 * addSubscription.
 */
package com.ralrivo.zl.mine.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.PayloadBean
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
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.repository.MineModel

class MyCommentVM : BaseListVm(){
    /**
     * Each value carries only the page fetched by the latest call, labelled by its status type.
     */
    val list = MutableLiveData<DataStatus<MutableList<PayloadBean>>>()
    /**
     * On success this carries the position that was passed in, not anything from the response
     * body.
     */
    val postsCommentDeleteResult = MutableLiveData<DataCase<Int>>()
    val articleCommentDeleteResult = MutableLiveData<DataCase<Int>>()

    fun doInitData(){
        var token = SPFactory.getFixSp().getString("user_access_token","")

        val map = HashMap<String,Any>()
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        var observer = MineModel.getMyCommentList(token, map).subscribeWith(object : ApiResponse<DataListEntity<PayloadBean>>(){
            override fun onSuccess(t: DataListEntity<PayloadBean>?) {
                // Missing paging gives total 0, so a non-empty page is reported as LoadEndStatus.
                val total = t?.paging?.total?:0
                t?.data?.let {
                    // Empty or null data both end in LoadEmptyStatus through the elvis branch.
                    if(!it.isNullOrEmpty())it  else null
                }?.let {
                    // Set to 20 rather than to the page size: with a total of 35, 20 is below 35
                    // and gives LoadSuccessStatus; with a total of 20 it gives LoadEndStatus.
                    offset =  20
                    list.value = if(offset<total)
                        LoadSuccessStatus(it.toMutableList())
                    else
                        LoadEndStatus(it.toMutableList())
                }?: kotlin.run { list.value = LoadEmptyStatus() }
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(msg = throwable.msg)
            }

        })
        addSubscription(observer)
    }
    fun doRefresh(){
        var token = SPFactory.getFixSp().getString("user_access_token","")

        val map = HashMap<String,Any>()
        offset = 0
        map["offset"] = offset
        map["limit"] = limit
        var observer = MineModel.getMyCommentList(token, map).subscribeWith(object : ApiResponse<DataListEntity<PayloadBean>>(){
            override fun onSuccess(t: DataListEntity<PayloadBean>?) {
                val total = t?.paging?.total?:0
                // Empty data still counts as a success here; only a null body or null data falls
                // through to RefreshFailStatus.
                t?.data?.let {
                    offset =20

                    list.value = if(offset<total)
                        RefreshSuccessStatus(it.toMutableList())
                    else
                        RefreshEndStatus(it.toMutableList())
                }?: kotlin.run { list.value = RefreshFailStatus() }
            }

            override fun onFail(throwable: ApiException) {
                list.value = RefreshFailStatus()
            }

        })
        addSubscription(observer)

    }
    fun doLoadMore(){
        var token = SPFactory.getFixSp().getString("user_access_token","")
        val map = HashMap<String,Any>()
        // Sends the offset left by the last successful call, without resetting it.
        map["offset"] = offset
        map["limit"] = limit
        var observer = MineModel.getMyCommentList(token, map).subscribeWith(object : ApiResponse<DataListEntity<PayloadBean>>(){
            override fun onSuccess(t: DataListEntity<PayloadBean>?) {
                val total = t?.paging?.total?:0
                t?.data?.let {
                    // For example, offset 20 becomes 40; with a total of 35 that is not below
                    // total, so this page is reported as LoadMoreEndStatus.
                    offset += 20
                    list.value = if(offset<total)
                        LoadMoreSuccessStatus(it.toMutableList())
                    else
                        LoadMoreEndStatus(it.toMutableList())
                }?: kotlin.run { list.value = LoadMoreEmptyStatus() }
            }

            override fun onFail(throwable: ApiException) {
                // The offset is left unchanged on failure, so the next load-more asks for the same
                // page.
                list.value = LoadMoreFailStatus(throwable.msg)
            }

        })

        addSubscription(observer)
    }


    /**
     * Deletes one comment on a post; the response body is ignored, and position is only echoed
     * back in SuccessCase so the observer knows which row it concerns.
     */
    fun doPostsCommentDelete(position:Int ,postsId :String,commentId :String){
        val token = SPFactory.getFixSp().getString("user_access_token","")
        val observer = MineModel.doPostsCommentDelete(token,postsId,commentId)
            .subscribeWith(object : ApiResponse<Any?>() {
                override fun onSuccess(t: Any?) {
                    postsCommentDeleteResult.value = SuccessCase(position)
                }

                override fun onFail(throwable: ApiException) {
                    // Passes both the message and the code from the ApiException.
                    postsCommentDeleteResult.value = ErrorCodeCase(msg = throwable.msg, code = throwable.code)
                }

            })

        addSubscription(observer)
    }
    /**
     * Same flow as doPostsCommentDelete but against the article endpoint, reporting to
     * articleCommentDeleteResult so the two kinds of deletion are observed separately.
     */
    fun doArticleCommentDelete(position:Int,articleId :String,commentId :String){
        val token = SPFactory.getFixSp().getString("user_access_token","")
        val observer = MineModel.doArticleCommentDelete(token,articleId,commentId)
            .subscribeWith(object : ApiResponse<Any?>() {
                override fun onSuccess(t: Any?) {
                    articleCommentDeleteResult.value = SuccessCase(position)
                }

                override fun onFail(throwable: ApiException) {
                    articleCommentDeleteResult.value = ErrorCodeCase(msg = throwable.msg, code = throwable.code)
                }

            })

        addSubscription(observer)
    }
}
