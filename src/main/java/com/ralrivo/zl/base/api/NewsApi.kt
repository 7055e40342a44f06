/*
 * Declares Retrofit endpoints for article lists, the list banner and an article's footer. Each
 * returns an RxJava Observable that wraps the raw Retrofit Response. With this return type, HTTP
 * error codes arrive as emitted responses rather than stream errors, so callers check the status
 * and the DataEntity or DataListEntity envelope themselves.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.model.FooterInfoBean
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards // Retrofit rejects the wildcard Kotlin gives Map<String, Any> parameters
interface NewsApi {

    companion object {
        const val BASE_URL = "https://api.example/"
    }

    @GET("community-article/article/handpick")
    fun getNewsChoiceList(@QueryMap queryMap: Map<String, Any>): Observable<Response<DataListEntity<NewsListItemBean>>>

    @GET("community-article/article/handpick/banner")
    fun getNewsTopBanner(): Observable<Response<DataListEntity<HomeBannerBean>>>


    /**
     * Each map entry becomes a query parameter. region fills the path and must be non-null at call
     * time, since Retrofit rejects a null path value.
     */
    @GET("community-article/article/region/{region}")
    fun getNewsCommonList(@Path("region") region: String?, @QueryMap queryMap: Map<String, Any>): Observable<Response<DataListEntity<NewsListItemBean>>>


    @GET("community-article/article/{article_id}/footer")
    fun getNewsDetailFooter(@Path("article_id") articleId: String?): Observable<Response<DataEntity<FooterInfoBean>>>

    /**
     * Same request as the overload above plus an Authorization header; Retrofit leaves the header
     * out when the value is null.
     */
    @GET("community-article/article/{article_id}/footer")
    fun getNewsDetailFooter(@Header("Authorization") authorization: String?, @Path("article_id") articleId: String?): Observable<Response<DataEntity<FooterInfoBean>>>


}
