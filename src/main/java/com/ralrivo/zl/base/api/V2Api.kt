/*
 * Declares Retrofit endpoints on the service host for social message lists, version checks, device
 * and phone binding, tabs, menus, game sorting, upload tokens and image upload. Most calls return
 * Observable<Response<...>>, which emits any HTTP status as a response. The three message-list
 * calls return BodyBean directly, so a non-2xx status surfaces there as a stream error.
 * Authorization travels as a per-call header argument.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.db.model.CommonTabBean
import com.ralrivo.zl.base.db.model.ConfigBean
import com.ralrivo.zl.base.db.model.MsgCountBean
import com.ralrivo.zl.base.db.model.OssTokenBean
import com.ralrivo.zl.base.db.model.VersionBean
import com.ralrivo.zl.base.model.CommentsEntity
import com.ralrivo.zl.base.model.CommonGameSortBean
import com.ralrivo.zl.base.model.CommonMenuBean
import com.ralrivo.zl.base.model.FollowEntity
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.framwork.http.model.BodyBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.ListEntity
import com.ralrivo.zl.framwork.http.model.VModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface V2Api {

    companion object {
        const val BASE_URL = "https://service.example/"
    }

    /**
     * Paged by page number and page size, unlike getSysNotify, which pages by limit and offset.
     */
    @GET("v2/social/message/follow")
    fun getFollowList(@Query("curr_page") page: Int, @Query("page_size") pageSize: Int): Observable<BodyBean<FollowEntity>>

    @GET("v2/social/message/approve")
    fun getLikeList(@Query("curr_page") currPage: Int, @Query("page_size") pageSize: Int): Observable<BodyBean<FollowEntity>>

    @GET("v2/social/message/reply")
    fun getReplyList(@Query("curr_page") currPage: Int, @Query("page_size") pageSize: Int): Observable<BodyBean<CommentsEntity>>

    /**
     * Every map entry becomes a query parameter; the overload below hits the same endpoint with
     * four fixed, non-null parameters instead.
     */
    @GET("vrcommon/mobile/device/check")
    fun checkVersion(@QueryMap queryMap: Map<String, String>): Observable<Response<DataEntity<VersionBean>>>

    @GET("vrcommon/mobile/device/check")
    fun checkVersion(@Query("channel") channel: String,
                     @Query("user_id") userId: String,
                     @Query("device_no") deviceNo: String,
                     @Query("app_versions") version: String): Observable<Response<DataEntity<VersionBean>>>

    @GET("vrsocial/message/sys_message")
    fun getSysNotify(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<ListEntity<MessageBean>>>


    /**
     * The map is serialized by the configured converter as the request body, not sent as form
     * fields or query parameters.
     */
    @POST("vrcommon/mobile/device/index")
    fun bindDevice(@Header("Authorization") authorization: String, @Body queryMap: Map<String, String>): Observable<Response<DataEntity<ConfigBean>>>

    @POST("vrcommon/mobile/device/unbind")
    fun unBindDevice(@Header("Authorization") authorization: String): Observable<Response<VModel>>

    @POST("vrcommon/default/iphone_binding")
    fun phoneBinding(@Header("Authorization") authorization: String,
                     @Header("Accept-Language") lang: String,
                     @Body queryMap: Map<String, String>): Observable<Response<VModel>>


    @GET("vrcommon/tabs")
    fun getCommonTabs(): Observable<Response<ListEntity<CommonTabBean>>>

    /**
     * This header sets the media type sent with the serialized body, overriding the one the
     * converter would assign.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("common/menus/games")
    fun sortGames(@Body params: CommonGameSortBean): Observable<Response<DataEntity<Any>>>

    @GET("vrcommon/menus")
    fun getCommonMenus(@Query("module") module: String): Observable<Response<ListEntity<CommonMenuBean>>>

    @POST("vrsocial/user/ticket")
    fun ticket(@Header("Authorization") authorization: String,@Body queryMap: Map<String, String>): Observable<Response<Any>>

    @GET("vrcommon/get_oss_token")
    fun getOssToken(@Header("Authorization") authorization: String): Observable<Response<DataEntity<OssTokenBean>>>

    @Multipart
    @POST
    fun uploadImg(@Url url: String, @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>, @Part file: MultipartBody.Part): Observable<Response<Any>>

    @POST("vrsocial/dynamic/share")
    fun share(): Observable<Response<DataEntity<Any>>>

    @GET("vrsocial/message/count")
    fun getMsgCount(@Header("Authorization") authorization: String): Observable<Response<DataEntity<MsgCountBean>>>



}
