/*
 * Declares the Retrofit endpoints shared across screens. They cover app event upload, tab, banner
 * and theme lookups, region following, collecting, liking and unliking posts and comments,
 * following users, image upload, ad listing and click reporting, share task completion and an ad
 * callback report. Several calls come as overload pairs that differ only by the Authorization
 * header, so a caller without a token uses the header-less form. @Body maps are serialized by the
 * converter Retrofit was built with, while @QueryMap maps on the POST endpoints still travel in
 * the URL query string. Each method returns a cold Observable of the raw Response, sent only on
 * subscription.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.db.model.AppTabDisplayBean
import com.ralrivo.zl.base.model.AdEntity
import com.ralrivo.zl.base.model.AppColorEntity
import com.ralrivo.zl.base.model.DoFollowBean
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Purpose: 首页接口
 */
@JvmSuppressWildcards // Retrofit rejects the wildcard Kotlin gives Map<String, Any> parameters
interface CommonApi {
    companion object {
        /**
         * Kept as a constant that can be read without building the proxy. The paths below have no
         * leading slash, so they resolve under this base.
         */
        const val BASE_URL = "https://community.example/"
    }

    /**
     * Unlike most methods here, token has a non-null type, so a caller without a token must use
     * the overload below rather than passing null.
     */
    @POST("common-service/app/event/upload")
    fun appLoading(
        @Header("Authorization") token: String,
        @Body map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Same path as the overload above but with no Authorization header; the map is sent as the
     * request body.
     */
    @POST("common-service/app/event/upload")
    fun appLoading(
        @Body map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    @GET("common-service/app/tab/display")
    fun getTabDisplay(): Observable<Response<DataEntity<AppTabDisplayBean>>>

    /**
     * Each path carries its own service prefix, here activity-center-web, so one base URL serves
     * several back-end services.
     */
    @GET("activity-center-web/banner/homePage")
    fun getHomeBanner(): Observable<Response<DataEntity<MineBannerBean>>>

    @GET("common-service/app/themeColor")
    fun getAppColor(): Observable<Response<DataEntity<AppColorEntity>>>


    /**
     * 关注赛区
     */
    @POST("common-service/app/navigation/follow")
    fun doRegionFollow(
        @Header("Authorization") token: String?,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * 取消关注赛区
     */
    @POST("common-service/app/navigation/follow/cancel")
    fun doRegionUnFollow(
        @Header("Authorization") token: String?,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * resource and id fill the path, while map goes to the query string. For example, resource
     * "article", id "12" and map {type=1} post to community-article/user/collect/article/12?type=1
     * with no body. Retrofit rejects null path values and null map keys or values.
     */
    @POST("community-article/user/collect/{resource}/{id}")
    fun doArticleCollect(
        @Header("Authorization") token: String?,
        @Path("resource") resource: String?,
        @Path("id") id: String?,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * Same shape as doArticleCollect; only the community-posts prefix differs, so callers must
     * choose between the two by content kind.
     */
    @POST("community-posts/user/collect/{resource}/{id}")
    fun doPostsCollect(
        @Header("Authorization") token: String?,
        @Path("resource") resource: String?,
        @Path("id") id: String?,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * post 帖子
     */

    /**
     * 帖子 踩
     */
    @POST("community-posts/user/unlike/{resource}/{id}")
    fun doPostDown(
        @Header("Authorization") token: String?,
        @Path("resource") resource: String?,
        @Path("id") id: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * 帖子点赞
     */
    @POST("community-posts/user/like/{resource}/{id}")
    fun doPostUp(
        @Header("Authorization") token: String?,
        @Path("resource") resource: String?,
        @Path("id") id: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * 评论  踩
     */
    @POST("community-comment/user/unlike/{resource}/{resource_id}/comment/{comment_id}")
    fun doDown(
        @Header("Authorization") token: String?,
        @Path("resource") resource: String?,
        @Path("resource_id") id: String?,
        @Path("comment_id") commentId: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * 评论 点赞
     */
    @POST("community-comment/user/like/{resource}/{resource_id}/comment/{comment_id}")
    fun doUp(
        @Header("Authorization") token: String?,
        @Path("resource") resource: String?,
        @Path("resource_id") id: String?,
        @Path("comment_id") commentId: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<Any>>

    /**
     * 用户相关
     */

    /**
     * 关注
     */
    @POST("community-posts/user/follow/{be_followed_user_id}")
    fun doUserFollow(
        @Header("Authorization") token: String?,
        @Path("be_followed_user_id") resource: String?
    ): Observable<Response<DataEntity<DoFollowBean>>>

    /**
     * 取消关注
     */
    @POST("community-posts/user/unfollow/{be_followed_user_id}")
    fun doUserUnFollow(
        @Header("Authorization") token: String?,
        @Path("be_followed_user_id") resource: String?
    ): Observable<Response<DataEntity<DoFollowBean>>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("common-service/upload")
    fun upLoad(
        @Header("Authorization") token: String?,
        @Part file: MultipartBody.Part
    ): Observable<Response<DataEntity<UploadImageBean>>>

    /**
     * All three query values are non-null, and process, a Long, is written with toString. For
     * example, getAdList("home", 3, "7") requests
     * activity-center-web/ad/list?module=home&app_process=3&region_id=7.
     */
    @GET("activity-center-web/ad/list")
    fun getAdList(
        @Query("module") module: String,
        @Query("app_process") process: Long,
        @Query("region_id") region_id: String
    ): Observable<Response<DataEntity<AdEntity>>>

    @GET("activity-center-web/ad/list")
    fun getAdList(
        @Header("Authorization") token: String?,
        @Query("module") module: String,
        @Query("app_process") process: Long,
        @Query("region_id") region_id: String
    ): Observable<Response<DataEntity<AdEntity>>>

    /**
     * A null token leaves the header off, which makes this call equivalent to the overload below.
     */
    @POST("activity-center-web/ad/click")
    fun clickAd(
        @Header("Authorization") token: String?,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>

    @POST("activity-center-web/ad/click")
    fun clickAd(
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>


    /**
     * 点击分享成功后
     */
    @POST("activity-center-web/task/finish")
    fun shareSuccess(
        @Header("Authorization") token: String?,
        @Body map: Map<String, Any>
    ): Observable<Response<Any>>


    /**
     * 上报头条事件
     */
    @GET("common-service/{type}/ad/callback")
    fun reportToutiaoEvent(
        @Path("type") type: String,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<Any>>
}
