/*
 * Declares the Retrofit service for accounts, sign-in and sign-up, verification codes, linked
 * third-party accounts, messages and reminds, points, store notices and reports. Each method
 * returns an RxJava Observable that emits one result per subscription. Every method except
 * pwdReset(type) wraps the body in retrofit2 Response, so HTTP error statuses arrive in onNext and
 * the caller must check isSuccessful. Calls for a signed-in user take the token as an explicit
 * Authorization header argument, which is sent as given. Map parameters rely on the
 * @JvmSuppressWildcards annotation below.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.AccountBindBean
import com.ralrivo.zl.base.model.BSBean
import com.ralrivo.zl.base.model.BattlenetBean
import com.ralrivo.zl.base.model.CategoryEntity
import com.ralrivo.zl.base.model.ClashroyaleBean
import com.ralrivo.zl.base.model.LoginTokenMobileBean
import com.ralrivo.zl.base.model.MatchMainItemEntity
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.base.model.MessageEntity
import com.ralrivo.zl.base.model.MessageRemindBean
import com.ralrivo.zl.base.model.MsgRemindBean
import com.ralrivo.zl.base.model.MsgReportListBean
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.base.model.NewGoodsBean
import com.ralrivo.zl.base.model.ProfileUserInfoBean
import com.ralrivo.zl.base.model.SignAccountBean
import com.ralrivo.zl.base.model.SignAvatarBean
import com.ralrivo.zl.base.model.SignBirthdayBean
import com.ralrivo.zl.base.model.SignCodeBean
import com.ralrivo.zl.base.model.SignGender
import com.ralrivo.zl.base.model.SignInBean
import com.ralrivo.zl.base.model.SignInBySteamBean
import com.ralrivo.zl.base.model.SignMobileBean
import com.ralrivo.zl.base.model.SignNameBean
import com.ralrivo.zl.base.model.SignSocialBean
import com.ralrivo.zl.base.model.SignUPBean
import com.ralrivo.zl.base.model.SignUpInBean
import com.ralrivo.zl.base.model.SignUpPwdBean
import com.ralrivo.zl.base.model.SocialAuthEntity
import com.ralrivo.zl.base.model.SocialAuthUrlEntity
import com.ralrivo.zl.base.model.SocialBindMobile
import com.ralrivo.zl.base.model.SocialBindMobileCode
import com.ralrivo.zl.base.model.SteamAccountBean
import com.ralrivo.zl.base.model.SteamUrlBean
import com.ralrivo.zl.base.model.ThirdUrlBean
import com.ralrivo.zl.base.model.UserPointListEntity
import com.ralrivo.zl.base.model.UserPointsBean
import com.ralrivo.zl.base.model.UserPointsExchangeBean
import com.ralrivo.zl.base.model.UserPointsSummaryBean
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.base.model.UserSigBean
import com.ralrivo.zl.base.model.modifyAccountBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.RefreshToken
import com.ralrivo.zl.framwork.http.model.VModel

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards // Retrofit rejects the wildcard Kotlin gives Map<String, Any> parameters
interface AuthApi {
    companion object {
        /**
         * A compile-time constant whose trailing slash matters: no path here has a leading slash,
         * so Retrofit appends each one to the base URL's path.
         */
        const val BASE_URL = "https://api.example/"
    }

    //根据条件获取用户信息（主要用于搜索）
    @GET("user-center/user/search")
    fun searchUserTag(@Query("params") params: String): Observable<Response<DataEntity<UserSearchInfoEntity>>>

    //发送图形验证码
    @GET("user-center/auth/image/code")
    fun getImageCode(@Query("account") account: String,
                     @Query("width") width: Int=98,
                     @Query("height") height: Int=38,
                     @Query("length") length: Int=4): Observable<Response<DataEntity<String>>>

    /**
     * The token string goes unchanged into the Authorization header, so any scheme prefix must
     * already be part of it. limit and offset are appended as query parameters, and the list comes
     * back wrapped in DataListEntity.
     */
    @GET("user-center/message/system/user")
    fun getSystemMessage(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MessageBean>>>

    /**
     * Takes the same parameters and returns the same type as getSystemMessage; only the path
     * segment team replaces system, so paging code can serve both.
     */
    @GET("user-center/message/team/user")
    fun getTeamMessage(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MessageBean>>>

    /**
     * Overloads the PUT pwdReset by parameter type and hits the same path as getBindUrl without
     * redirect_uri. The result is not wrapped in Response, so a non-2xx status reaches onError as
     * an HttpException instead of onNext.
     */
    @GET("user-center/sso/social/auth/{type}")
    fun pwdReset(@Path("type") type: String): Observable<DataEntity<SocialAuthUrlEntity>>

    //获取用户提醒
    @GET("user-center/message/system/user/remind")
    fun getSystemMessageRemind(@Header("Authorization") authorization: String): Observable<Response<DataEntity<MessageRemindBean>>>


    //获取新消息分类列表
    @GET("common-service/message-service/userCategories/new")
    fun getUserCategoriesNew(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<CategoryEntity>>>

    //获取新消息列表
    @GET("common-service/message-service/userCategories/{user_category_id}/messages")
    fun getUserCategoryMessages(@Header("Authorization") authorization: String, @Path("user_category_id") user_category_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<MessageEntity>>>

    @PUT("common-service/message-service/userCategories/{user_category_id}/read")
    fun putUserCategoriesRead(@Header("Authorization") authorization: String, @Path("user_category_id") user_category_id: String): Observable<Response<Any>>

    /**
     * Unlike the category list calls, it takes no paging parameters and yields a single
     * MsgRemindBean wrapped in DataEntity.
     */
    @GET("common-service/message-service/reminds")
    fun getMessageReminds(@Header("Authorization") authorization: String): Observable<Response<DataEntity<MsgRemindBean>>>

    /**
     * remind_id is a Long, so the path segment is its decimal text; for example, 42 gives
     * reminds/42/read. Like putUserCategoriesRead, it sends an empty body.
     */
    @PUT("common-service/message-service/reminds/{remind_id}/read")
    fun putUserRemindRead(@Header("Authorization") authorization: String, @Path("remind_id") remind_id: Long): Observable<Response<Any>>

    //获取新消息分类列表
    @GET("common-service/message-service/userCategories")
    fun getUserCategories(@Header("Authorization") authorization: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataEntity<CategoryEntity>>>

    //获取验证码
    @POST("user-center/auth/code")
    fun authCode(@Body signAccount: SignAccountBean): Observable<Response<VModel>>

    //获取注册用户验证码
    @POST("user-center/auth/register/code")
    fun registerCode(@Body signAccount: SignAccountBean): Observable<Response<VModel>>

    //绑定账户获取校验码
    @POST("user-center/auth/bind/code")
    fun bindCode(@Body signAccount: SignAccountBean): Observable<Response<VModel>>

    //Mobile校验码
    @POST("user-center/sso/app/login/mobile/code")
    fun mobileCode(@Body signAccount: SignMobileBean): Observable<Response<VModel>>

    //三方账户注册
    @POST("user-center/sso/app/social/{type}/register")
    fun bindMobile(@Path("type") type: String, @Body socialBindMobile: SocialBindMobile): Observable<Response<DataEntity<SignUPBean>>>

    //三方登录验证码
    @POST("user-center/sso/app/{social_type}/signup/code")
    fun thirdCode(@Path("social_type") social_type: String, @Body socialBindMobile: SocialBindMobileCode): Observable<Response<VModel>>

    //验证新曾账户验证码是否正确
    @POST("user-center/user/mobile")
    fun doNewPhoneVerifyCode(@Body account: modifyAccountBean): Observable<Response<VModel>>

    //获取重置密码用户验证码
    @POST("user-center/auth/password/code")
    fun resetCode(@Body signAccount: SignAccountBean): Observable<Response<VModel>>

    /**
     * The converter serializes the map as a flat JSON object of string pairs. Keys are not checked
     * at compile time, so a misspelled key reaches the server unchanged.
     */
    @POST("common-service/app/bind")
    fun bindDevice(@Header("Authorization") token:String,@Body map:Map<String,String>):Observable<Response<Any>>

    /**
     * A POST with no body parameter, so Retrofit sends an empty body; the Authorization header is
     * the only input.
     */
    @POST("common-service/app/unbind")
    fun unBindDevice(@Header("Authorization") token:String): Observable<Response<VModel>>

    //注册账户
    @POST("user-center/sso/app/signup")
    fun signUP(@Body dataUpInBean: SignUpInBean): Observable<Response<DataEntity<SignUPBean>>>

    //确认手机验证码是否有效
    @POST("user-center/auth/code/verify")
    fun codeVerify(@Body account: SignCodeBean): Observable<Response<VModel>>

    //重置密码账户
    @PUT("user-center/sso/password/reset")
    fun pwdReset(@Body body: SignUpInBean): Observable<Response<VModel>>

    /**
     * Same endpoint and JSON body as pwdReset(body): account, password and code travel in the body,
     * not in the URL.
     */
    @PUT("user-center/sso/password/reset")
    fun resetPw(@Body dataUpInBean: SignUpInBean): Observable<Response<VModel>>

    //设置密码
    @PUT("user-center/user/password/set")
    fun setPw(@Header("Authorization") token: String, @Body dataUpInBean: SignUpInBean): Observable<Response<VModel>>

    //登录账户
    @POST("user-center/sso/signin")
    fun signIN(@Body dataUpInBean: SignUpInBean): Observable<Response<DataEntity<SignInBean>>>

    //登录账户
    @POST("user-center/sso/signin/code")
    fun signInDynamic(@Body body: SignCodeBean): Observable<Response<DataEntity<SignInBean>>>

    //注销账户
    @GET("user-center/sso/signout")
    fun signOUT(): Observable<Response<VModel>>

    //注销账户
    @POST("user-center/sso/signout")
    fun signOUT(@Header("Authorization") token: String): Observable<Response<VModel>>

    //获取用户信息
    @GET("user-center/user/info")
    fun getUserInfo(@Header("Authorization") authorization: String): Observable<Response<DataEntity<UserInfoBean>>>

    /**
     * Needs the same Authorization header as getUserInfo and returns one UserSigBean. The path
     * sits under common-service rather than user-center, and both resolve against the same base
     * URL.
     */
    @GET("common-service/im/tencent/usersig")
    fun getUserSig(@Header("Authorization") authorization: String): Observable<Response<DataEntity<UserSigBean>>>

    //获取用户信息
    @GET("user-center/user/{user_id}/publicInfo")
    fun getPublicUserInfo(@Path("user_id") user_id: String): Observable<Response<DataEntity<UserInfoBean>>>

    //获取用户信息
    @GET("user-center/user/{user_id}/publicInfo")
    fun getPublicUserInfo(@Header("Authorization") authorization: String, @Path("user_id") user_id: String): Observable<Response<DataEntity<UserInfoBean>>>

    //设置性别用户信息
    @PUT("user-center/user/gender")
    fun setGender(@Header("Authorization") authorization: String, @Body gender: SignGender): Observable<Response<VModel>>

    //设置用户nickname
    @PUT("user-center/user/nickname")
    fun setName(@Header("Authorization") authorization: String, @Body nikename: SignNameBean): Observable<Response<VModel>>

    //设置用户信息
    @PUT("user-center/user/info")
    fun setUserInfo(@Header("Authorization") authorization: String, @Body userInfo: ProfileUserInfoBean): Observable<Response<VModel>>

    //设置生日
    @PUT("user-center/user/birthday")
    fun setBirthday(@Header("Authorization") authorization: String, @Body birthday: SignBirthdayBean): Observable<Response<VModel>>

    //上传记录
    @POST("d2pm/data/step")
    fun uploadData(@Header("Authorization") authorization: String, @Body map: Map<String, Any>): Observable<Response<Any>>

    //绑定账号类型
    @PUT("user-center/user/{account_type}/bind")
    fun bindAccount(@Header("Authorization") token: String, @Path("account_type") account_type: String, @Body body: SignCodeBean): Observable<Response<Any>>

    //修改账号类型
    @PUT("user-center/user/{account_type}")
    fun modifyAccount(@Header("Authorization") token: String, @Path("account_type") account_type: String, @Body body: modifyAccountBean): Observable<Response<Any>>

    /**
     * account_type fills the same path slot that bindAccount and modifyAccount use. The request
     * has no body, so the header token and that segment are all the server receives.
     */
    @POST("user-center/user/{account_type}/code")
    fun bindOldCode(@Header("Authorization") token: String, @Path("account_type") account_type: String): Observable<Response<VModel>>

    //设置密码
    @POST("user-center/user/app/password/set")
    fun setPassword(@Body signUpPwdBean: SignUpPwdBean): Observable<Response<DataEntity<Any>>>

    //steam账户登录
    @POST("user-center/sso/social/steam")
    fun loginSteamAccount(@Body body: SteamAccountBean): Observable<Response<DataEntity<SignInBySteamBean>>>

    //steam账户绑定
    @PUT("user-center/user/steam/bind")
    fun bindSteamAccount(@Header("Authorization") authorization: String, @Body body: SteamAccountBean): Observable<Response<VModel>>

    //绑定steam交易链接
    @PUT("user-center/user/steam/tradeoffer")
    fun bindSteamUrl(@Header("Authorization") authorization: String, @Body steamUrlBean: SteamUrlBean): Observable<Response<VModel>>

    /**
     * Returns one AccountBindBean inside DataEntity rather than a DataListEntity, so the bindings
     * come back inside a single object.
     */
    @GET("user-center/user/account/binds")
    fun getBindList(@Header("Authorization") authorization: String): Observable<Response<DataEntity<AccountBindBean>>>

    /**
     * The only method here that takes Accept-Language, which is sent per call from lang. The
     * vrcommon prefix still resolves against the same base URL as the user-center paths.
     */
    @POST("vrcommon/default/iphone_binding")
    fun phoneBinding(@Header("Authorization") authorization: String,@Header("Accept-Language") lang:String, @Body map: Map<String,String>): Observable<Response<VModel>>

    /**
     * Sends the same SignSocialBean body type that socialLogin takes, but on the
     * app/user/{type}/bind path and with an Authorization header.
     */
    @PUT("user-center/app/user/{type}/bind")
    fun bindThirdAccount(@Header("Authorization") authorization: String,@Path("type") type: String, @Body body: SignSocialBean): Observable<Response<VModel>>

    //获取三方登录地址链接
    @GET("user-center/sso/social/auth/{type}")
    fun getBindUrl(@Path("type") type: String, @Query("redirect_uri") redirect_uri: String): Observable<Response<DataEntity<ThirdUrlBean>>>

    //三方登录
    @POST("user-center/sso/app/social/{type}/info")
    fun socialLogin(@Path("type") type: String, @Body socialBean: SignSocialBean): Observable<Response<DataEntity<SocialAuthEntity>>>

    //绑定 battlenet
    @PUT("user-center/user/battlenet/bind")
    fun bindBattleNetAccount(@Header("Authorization") authorization: String, @Body body: BattlenetBean): Observable<Response<VModel>>

    /**
     * Shares its path with setRandomAvatar: this variant uses GET and the other uses PUT. Both
     * decode a SignAvatarBean, so the HTTP method is the only difference between the two requests.
     */
    @GET("user-center/user/avatar/random")
    fun setRandomAvatarNew(@Header("Authorization") authorization: String): Observable<Response<DataEntity<SignAvatarBean>>>

    /**
     * Declares no body parameter, so Retrofit sends an empty PUT body.
     */
    @PUT("user-center/user/avatar/random")
    fun setRandomAvatar(@Header("Authorization") authorization: String): Observable<Response<DataEntity<SignAvatarBean>>>

    @Multipart
    @POST("user-center/user/avatar")
    fun setAvatar(@Header("Authorization") authorization: String, @Part file: MultipartBody.Part): Observable<Response<DataEntity<SignAvatarBean>>>

    //用于自动登陆验证
    @POST("user-center/app/thrid/login/auto")
    fun autoLogin(@Body bean: LoginTokenMobileBean): Observable<Response<DataEntity<SignInBean>>>

    /**
     * Follows the same PUT user-center/user/<platform>/bind shape as the other binding calls, with
     * a typed JSON body and a VModel reply.
     */
    @PUT("user-center/user/clashroyale/bind")
    fun bindClashroyale(@Header("Authorization") authorization: String, @Body clashroyale: ClashroyaleBean): Observable<Response<VModel>>

    /**
     * Takes two Int path segments plus a query map. Each map entry becomes a query parameter built
     * from the value's toString, and Retrofit throws IllegalArgumentException for a null key or
     * value. No Authorization header is declared.
     */
    @GET("community-posts/admin/report/{reasons_type}/{status}/list")
    fun getMyReportList(@Path("reasons_type") reasons_type: Int, @Path("status") status: Int, @QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<MsgReportListBean>>>

    /**
     * The Kotlin parameter reasons_type fills the {report_id} segment and status fills {status}.
     * With no body parameter, the POST body is empty.
     */
    @POST("community-posts/admin/report/mark/{report_id}/{status}")
    fun doHandleReport(@Path("report_id") reasons_type: String, @Path("status") status: Int): Observable<Response<Any>>

    /**
     * Passes the token as a query parameter rather than a header. The LoginTokenMobileBean it
     * yields is the same type that autoLogin takes as its body.
     */
    @GET("user-center/app/thrid/login/mobile")
    fun getTokenMobile(@Query("token") token: String): Observable<Response<DataEntity<LoginTokenMobileBean>>>

    //绑定bs
    @POST("user-center/app/user/bs/bind")
    fun bindBS(@Header("Authorization") authorization: String, @Body bsBean: BSBean): Observable<Response<VModel>>

    //注销号码
    @POST("user-center/sso/account/cancel")
    fun cancelNum(@Header("Authorization") token: String): Observable<Response<VModel>>

    /**
     * type selects the path segment, and the POST carries an empty body.
     */
    @POST("user-center/user/account/unbind/{type}")
    fun unBindThirdAccount(@Header("Authorization") authorization: String, @Path("type") type: String): Observable<Response<VModel>>

    //获取首页配置布局
    @GET("common-service/app/home/navigation/{navigation_id}/components")
    fun getMatchHomeLayoutList(@Path("navigation_id") navigation_id: String): Observable<Response<DataEntity<MatchMainItemEntity>>>

    //校验 WePop 昵称
    @POST("user-center/app/user/wepop/verify/nickname")
    fun verifyName(@Header("Authorization") authorization: String, @Body map: Map<String, Any>): Observable<Response<String>>

    //绑定 WePop
    @POST("user-center/app/user/wepop/bind")
    fun bindWepop(@Header("Authorization") authorization: String, @Body map: Map<String, Any>): Observable<Response<VModel>>

    //解绑 WePop
    @POST("user-center/app/user/wepop/unbind")
    fun unBindWepopAccount(@Header("Authorization") authorization: String, @Body map: Map<String, Any>): Observable<Response<VModel>>

    /**
     * Uses the same PUT path as setUserInfo, but the body holds only the map entries the caller
     * supplies, serialized as one JSON object, and the result is untyped.
     */
    @PUT("user-center/user/info")
    fun updateInfo(@Header("Authorization") authorization: String, @Body map: Map<String, Any>): Observable<Response<Any>>

    /**
     * The only nullable header here. Retrofit omits a header whose value is null, so passing null
     * sends the request without Authorization.
     */
    @GET("user-center/sso/admin/user/platform/{platform_type}/bind/check")
    fun getGameAccountBindStatus(@Header("Authorization") authorization: String?, @Path("platform_type") platform_type: String): Observable<Response<DataEntity<Boolean>>>

    /**
     * Reads a monthly aggregation through POST, sending its filters as a UserPointsSummaryBean
     * JSON body instead of query parameters.
     */
    @POST("points-system/points/history/monthly/summary/aggregation")
    fun getUserPointDetailByMonth(@Header("Authorization") authorization: String, @Body summaryBean: UserPointsSummaryBean): Observable<Response<DataEntity<UserPointListEntity>>>

    /**
     * A POST with no body parameter, so Retrofit sends an empty body; the Authorization header is
     * the only input.
     */
    @POST("points-system/user/detail")
    fun getUserPointDetail(@Header("Authorization") authorization: String): Observable<Response<DataEntity<UserPointsBean>>>

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap. Each entry becomes a
     * query parameter, and a null key or value makes Retrofit throw.
     */
    @GET("activity-center-web/points-task/recommend-exchange-goods-list")
    fun getUserPointChangeList(@Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any>): Observable<Response<DataEntity<UserPointsExchangeBean>>>

    /**
     * Paired with readNewGoods, whose path adds /read. This GET fetches the notice, and that POST,
     * with an empty body, marks it read.
     */
    @GET("store-center/mobile/notice/newGoods")
    fun getNewGoods(@Header("Authorization") authorization: String): Observable<Response<DataEntity<NewGoodsBean>>>

    @POST("store-center/mobile/notice/newGoods/read")
    fun readNewGoods(@Header("Authorization") authorization: String): Observable<Response<DataEntity<Any>>>

    /**
     * Takes no Authorization header. RefreshToken is both the request body and the decoded data
     * type, so the response returns its values in the same shape they were sent in.
     */
    @POST("user-center/auth/refresh")
    fun refreshToken(@Body body: RefreshToken): Observable<Response<DataEntity<RefreshToken>>>

    /**
     * Declares no parameters or headers. It differs from getReportMessage only in its path and in
     * decoding a DataListEntity list instead of a single DataEntity.
     */
    @GET("community-posts/admin/report/message/list")
    fun getReportNumList(): Observable<Response<DataListEntity<MsgReportUnReadBean>>>

    @GET("community-posts/admin/report/message/all")
    fun getReportMessage(): Observable<Response<DataEntity<MsgReportUnReadBean>>>



}
