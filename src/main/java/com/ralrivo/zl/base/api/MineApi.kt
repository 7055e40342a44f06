/*
 * Declares the Retrofit endpoints for the user's own area: daily sign-in, follow and fan lists,
 * point tasks and rewards, collected and authored content, blocked users and personal timelines.
 * It also covers moderator actions such as deleting comments and posts, marking posts and muting
 * users. Each method returns an RxJava Observable of a Retrofit Response, so the caller reads the
 * HTTP status and the decoded DataEntity or DataListEntity from it. Most calls take the
 * Authorization token as a nullable header, which Retrofit leaves out when it is null.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.model.BlockUserEntity
import com.ralrivo.zl.base.model.ClosePostBean
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.FollowListEntity
import com.ralrivo.zl.base.model.GetRewardBean
import com.ralrivo.zl.base.model.ManagerContactBean
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.MutedBean
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.base.model.PayloadBean
import com.ralrivo.zl.base.model.PersonCommunityListEntity
import com.ralrivo.zl.base.model.PersonMatchListBean
import com.ralrivo.zl.base.model.PointAwardItemEntity
import com.ralrivo.zl.base.model.PointTaskListEntity
import com.ralrivo.zl.base.model.PostsReportBean
import com.ralrivo.zl.base.model.ReasonBean
import com.ralrivo.zl.base.model.SignDayEntity
import com.ralrivo.zl.base.model.UserDaySignBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MineApi {

    /**
     * Performs the sign-in as a POST. The GET on the same path only reads today's status, and both
     * decode the same UserDaySignBean.
     */
    @POST("activity-center-web/sign")
    fun doSign(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<UserDaySignBean>>>

    //当日签到状态
    @GET("activity-center-web/sign")
    fun getSignStatus(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<UserDaySignBean>>>

    //用户关注列表
    @GET("community-posts/user/follow/list")
    fun getFollowList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataEntity<FollowListEntity>>>

    //被关注列表
    @GET("community-posts/user/beFollowed/list")
    fun getFansList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataEntity<FollowListEntity>>>

    //获取积分任务列表(v2版本)
    @GET("activity-center-web/user/task/v2")
    fun getPointTaskList(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<PointTaskListEntity>>>

    //资讯模块：收藏列表
    @GET("community-article/user/collection/article")
    fun getMyCollectArtileList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataListEntity<NewsListItemBean>>>

    //帖子模块：收藏列表
    @GET("community-posts/user/collection/posts")
    fun getMyCollectPostsList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataListEntity<CommunityListItemBean>>>

    //我的帖子列表
    @GET("community-posts/user/posts")
    fun getMyPostsList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataListEntity<CommunityListItemBean>>>

    //我的评论列表
    @GET("community-comment/user/comment")
    fun getMyCommentList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataListEntity<PayloadBean>>>

    //我的投稿列表
    @GET("community-article/user/article")
    fun getMyTougaoList(@Header("Authorization") authorization: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataListEntity<NewsListItemBean>>>

    //获取被屏蔽的用户
    @GET("community-posts/my/blockedUsers")
    fun getBlockedUsers(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<BlockUserEntity>>>

    //获取我的页面banner列表
    @GET("activity-center-web/banner/myPage")
    fun getMineBanner(): Observable<Response<DataEntity<MineBannerBean>>>

    //获取个人动态列表
    @GET("community-posts/user/{user_id}/timeline/new")
    fun getPersonCommunityList(
        @Header("Authorization") authorization: String?,
        @Path("user_id") user_id: String?, @Query("type") type: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ):
            Observable<Response<DataEntity<PersonCommunityListEntity>>>

    //个人动态
    @GET("community-posts/user/{user_id}/timeline/new")
    fun getPersonCommunityList(
        @Path("user_id") user_id: String?, @Query("type") type: String?, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ):
            Observable<Response<DataEntity<PersonCommunityListEntity>>>

    /**
     * Manager contact info, requested without any token parameter.
     */
    @GET("user-center/manager/contact")
    fun getManagerContact(): Observable<Response<DataEntity<ManagerContactBean>>>

    //删除评论
    @DELETE("community-comment/user/posts/{posts_id}/comment/{comment_id}")
    fun doPostsCommentDelete(@Header("Authorization") authorization: String?, @Path("posts_id") posts_id: String, @Path("comment_id") comment_id: String): Observable<Response<Any?>>

    //删除资讯评论
    @DELETE("community-comment/user/article/{article_id}/comment/{comment_id}")
    fun doArticleCommentDelete(@Header("Authorization") authorization: String?, @Path("article_id") posts_id: String, @Path("comment_id") comment_id: String): Observable<Response<Any?>>

    //删除帖子
    @DELETE("community-posts/user/posts/{posts_id}")
    fun doPostsDelete(@Header("Authorization") authorization: String?, @Path("posts_id") posts_id: String): Observable<Response<Any?>>

    //获取积分奖励页信息
    @GET("community-posts/admin/reward")
    fun getPointAward(): Observable<Response<DataEntity<PointAwardItemEntity>>>

    //后台运营积分奖励
    @POST("community-posts/admin/reward/point")
    fun doPointAward(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<Response<Any?>>

    //个人赛事列表
    @GET("competition-mobile/competition/timeline")
    fun getPersonMatchList(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<DataListEntity<PersonMatchListBean>>>

    //移除解除屏蔽
    @POST("community-posts/unblock/user/{user_id}")
    fun removeShield(@Header("Authorization") authorization: String?, @Path("user_id") user_id: String?): Observable<Response<Any?>>

    //获取连续签到任务列表
    @GET("activity-center-web/points-task/continue-sign-list")
    fun getSignList(@Header("Authorization") authorization: String?): Observable<Response<DataEntity<SignDayEntity>>>

    //领取奖励
    @POST("activity-center-web/points-task/receive-rewards")
    fun getReward(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataEntity<GetRewardBean>>>

    //管理员删除评论
    @HTTP(method = "DELETE", hasBody = true, path = "community-posts/admin/comment/{comment_id}")
    fun doAdminCommentDelete(
        @Header("Authorization") authorization: String?,
        @Path("comment_id") comment_id: String,
        @Body body: ReasonBean
    ): Observable<Response<Any?>>

    //管理员删除帖子
    @HTTP(method = "DELETE", hasBody = true, path = "community-posts/admin/posts/{posts_id}")
    fun doAdminPostDelete(
        @Header("Authorization") authorization: String?,
        @Path("posts_id") posts_id: String,
        @Body body: ReasonBean
    ): Observable<Response<Any?>>

    //后台标记主题状态
    @POST("community-posts/admin/posts/mark/{posts_id}")
    fun doAdminPostClose(
        @Header("Authorization") authorization: String?,
        @Path("posts_id") posts_id: String,
        @Body body: ClosePostBean
    ): Observable<Response<Any?>>

    //社区发起禁言
    @POST("community-posts/admin/user/muted")
    fun doMuted(@Header("Authorization") authorization: String?, @Body body: MutedBean): Observable<Response<Any?>>

    //举报
    @POST("community-posts/posts/report")
    fun reportNew(
        @Header("Authorization") authorization: String?,
        @Body postsPostBean: PostsReportBean
    ): Observable<Response<Any>>

    /**
     * Holds the root address for this interface. It has the same value as CommunityApi.BASE_URL,
     * so both interfaces can be created from one Retrofit instance.
     */
    companion object {

        // The paths here have no leading slash, so Retrofit appends them after this root's
        // trailing slash. A path written with a leading slash would instead replace any path part
        // of the root.
        const val BASE_URL = "https://api.community.example/"

    }

}
