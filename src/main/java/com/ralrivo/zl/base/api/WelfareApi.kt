/*
 * Declares Retrofit endpoints for the welfare activity center (banners, tasks, sign-in, gifts,
 * config, navigation, friends and invite commands) and for the points system's user detail and
 * revenue bills, on the same root host as NewsApi. Several reads come in pairs: one overload sends
 * an Authorization header and the other sends none, so callers choose by whether they hold a
 * token. Every call returns Observable<Response<DataEntity<...>>>, leaving status and envelope
 * checks to the caller.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.db.model.WelfareConfigBean
import com.ralrivo.zl.base.db.model.WelfareNaviBean
import com.ralrivo.zl.base.model.FriendCommandBean
import com.ralrivo.zl.base.model.FriendsManagerTopImageBean
import com.ralrivo.zl.base.model.FriendsTopInfoListEntity
import com.ralrivo.zl.base.model.FriendsYaoqingKoulingBean
import com.ralrivo.zl.base.model.MyFriendsListEntity
import com.ralrivo.zl.base.model.ProfitListEntity
import com.ralrivo.zl.base.model.UpShareFinishBean
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.base.model.WelfareBannerEntity
import com.ralrivo.zl.base.model.WelfareGiftBean
import com.ralrivo.zl.base.model.WelfareReceiveGiftBean
import com.ralrivo.zl.base.model.WelfareSignBean
import com.ralrivo.zl.base.model.WelfareSignInfoBean
import com.ralrivo.zl.base.model.WelfareTaskListEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards // Retrofit rejects the wildcard Kotlin gives Map<String, Any> parameters
interface WelfareApi {

    companion object {
        const val BASE_URL = "https://api.example/"
    }

    /**
     * With a null authorization Retrofit omits the header, giving the same request as the overload
     * below.
     */
    @GET("activity-center-web/welfare/tasks/banners")
    fun getWelfareTaskBanner(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<WelfareBannerEntity>>>

    @GET("activity-center-web/welfare/tasks/banners")
    fun getWelfareTaskBanner(): Observable<Response<DataEntity<WelfareBannerEntity>>>

    /**
     * A null isPushOpen drops the query parameter; otherwise it is sent as the text true or false.
     */
    @GET("activity-center-web/welfare/tasks")
    fun getWelfareTaskList(@Header("Authorization") authorization: String?, @Query("is_push_open") isPushOpen: Boolean?): Observable<Response<DataEntity<WelfareTaskListEntity>>>

    @GET("activity-center-web/welfare/sign/info")
    fun getSignInfo(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<WelfareSignInfoBean>>>

    @GET("activity-center-web/welfare/gift")
    fun getWelfareGift(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<WelfareGiftBean>>>

    @GET("activity-center-web/welfare/gift")
    fun getWelfareGift(): Observable<Response<DataEntity<WelfareGiftBean>>>

    @GET("activity-center-web/welfare/config")
    fun getWelfareConfig(): Observable<Response<DataEntity<WelfareConfigBean>>>

    @GET("activity-center-web/welfare/config")
    fun getWelfareConfig(@Header("Authorization") authorization: String): Observable<Response<DataEntity<WelfareConfigBean>>>

    @GET("activity-center-web/welfare/navi")
    fun getWelfareNavi(): Observable<Response<DataEntity<WelfareNaviBean>>>

    @GET("activity-center-web/welfare/navi")
    fun getWelfareNavi(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<WelfareNaviBean>>>

    /**
     * Declares no body; Retrofit still sends an empty request body for this POST.
     */
    @POST("activity-center-web/welfare/tasks/wechat/share/finish ")
    fun upShareFinish(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<UpShareFinishBean>>>

    @POST("activity-center-web/welfare/tasks/push/finish")
    fun upPushFinish(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<Any>>>

    @POST("activity-center-web/welfare/sign")
    fun doSign(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<WelfareSignBean>>>

    /**
     * Takes a non-null token, unlike the nullable header parameters around it, so callers must
     * hold one before making this call.
     */
    @POST("activity-center-web/welfare/gift/receive")
    fun receiveWelfareGift(@Header("Authorization") authorization: String): Observable<Response<DataEntity<WelfareReceiveGiftBean>>>


    /**
     * A POST served under the points-system path rather than the activity center, on the same
     * host; it also sends no body.
     */
    @POST("points-system/user/detail")
    fun getUserPointDetail(@Header("Authorization") authorization: String): Observable<Response<DataEntity<UserPointsBean>>>


    /**
     * Paged with limit and offset query parameters, both always sent since they are non-null Ints.
     */
    @GET("activity-center-web/welfare/friend/info")
    fun getMyFriendsList(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MyFriendsListEntity>>>

    /**
     * friendId fills the path and must be non-null at call time, since Retrofit rejects a null
     * path value. The map is serialized by the converter as the request body.
     */
    @POST("activity-center-web/welfare/friend/{friend_id}/remark")
    fun editUserName(@Header("Authorization") authorization: String?, @Path("friend_id") friendId: String?, @Body queryMap: Map<String, Any>): Observable<Response<DataEntity<Any>>>

    /**
     * A null type drops the query parameter, and no Authorization header is sent.
     */
    @GET("activity-center-web/welfare/friend/image")
    fun getFriendsManagerHeaderImg(@Query("type") type: String?): Observable<Response<DataEntity<FriendsManagerTopImageBean>>>

    @GET("activity-center-web/welfare/friend/marquee")
    fun getTopInfo(): Observable<Response<DataEntity<FriendsTopInfoListEntity>>>

    @GET("activity-center-web/welfare/friend/command")
    fun getFriendsYaoqingKouling(@Header("Authorization") authorization: String?, @Query("type") type: String?): Observable<Response<DataEntity<FriendsYaoqingKoulingBean>>>

    /**
     * The map is serialized by the converter as the request body; the parsed result comes back as
     * a FriendCommandBean.
     */
    @POST("activity-center-web/welfare/friend/parsing/invite_command")
    fun parseInviteCommand(@Header("Authorization") authorization: String, @Body queryMap: Map<String, Any>): Observable<Response<DataEntity<FriendCommandBean>>>

    /**
     * Each map entry becomes a query parameter, its value turned to text with toString. The cash
     * variant below takes the same shape on a different path.
     */
    @GET("points-system/gold/revenuebills")
    fun getGoldProfitList(@Header("Authorization") authorization: String?, @QueryMap queryMap: Map<String, Any>): Observable<Response<DataEntity<ProfitListEntity>>>

    @GET("points-system/cash/revenuebills")
    fun getCashProfitList(@Header("Authorization") authorization: String?, @QueryMap queryMap: Map<String, Any>): Observable<Response<DataEntity<ProfitListEntity>>>

    /**
     * Typed as DataEntity<String>, so the envelope's payload is read as plain text rather than an
     * object.
     */
    @POST("activity-center-web/welfare/friend/code/fillin")
    fun fillinInviteCode(@Header("Authorization") authorization: String?, @Body queryMap: Map<String, Any>): Observable<Response<DataEntity<String>>>

}
