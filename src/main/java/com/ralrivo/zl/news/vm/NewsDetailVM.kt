/*
 * Fetches the footer information for one news article, sending the access token saved in shared
 * preferences along with the article id. The result is posted to mData as a DataStatus.
 */
package com.ralrivo.zl.news.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.base.model.FooterInfoBean
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.news.repository.NewsModel

class NewsDetailVM : CommonVM() {

    val mData = MutableLiveData<DataStatus<FooterInfoBean>>()

    /**
     * articleId is passed through to the request as given, including null.
     */
    fun getNewsDetailFooter(articleId: String?) {
        // The second argument is the fallback for an absent key, and the request is sent either
        // way.
        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
        addSubscription(
            NewsModel.getNewsDetailFooter(accessToken, articleId)
            .subscribeWith(object : ApiResponse<DataEntity<FooterInfoBean>>() {
                override fun onSuccess(data: DataEntity<FooterInfoBean>?) {
                    // A null response or null data posts nothing, so mData keeps its previous
                    // value; only data or a failure updates it.
                    data?.let {
                        data.data?.let {
                            mData.value = LoadSuccessStatus(it)
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                    mData.value = LoadFailStatus(throwable.msg)
                }
            }))
    }
}
