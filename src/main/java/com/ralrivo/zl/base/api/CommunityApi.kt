/*
 * Declares the Retrofit endpoints for the community area: post feeds per region, navigation entry
 * and square plate, post headers and footers, blocking, reporting, publishing, tags, tools and
 * video link parsing. Retrofit builds the implementation from the annotations. Every method
 * returns an RxJava Observable that wraps a Retrofit Response, so an HTTP error status arrives as
 * a Response whose status the caller must check, and only network or body conversion failures
 * reach onError. Many GET endpoints come in pairs on the same path, one taking an Authorization
 * header and one without, so the caller sends the token only when it has one.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.model.ComentPermissionBean
import com.ralrivo.zl.base.model.CommunityFollowListEntity
import com.ralrivo.zl.base.model.CommunityGameDetailHeaderBean
import com.ralrivo.zl.base.model.CommunityGameDetailTopEntity
import com.ralrivo.zl.base.model.CommunityGameDetailTopicEntity
import com.ralrivo.zl.base.model.CommunityGameTopicDetailHeaderBean
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.CommunityRankListEntity
import com.ralrivo.zl.base.model.CommunityRecordFollowListEntity
import com.ralrivo.zl.base.model.CommunitySquareTabBean
import com.ralrivo.zl.base.model.CommunitySquareTopBannerBean
import com.ralrivo.zl.base.model.CommunityToolsListBean
import com.ralrivo.zl.base.model.FooterInfoBean
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.ParseBean
import com.ralrivo.zl.base.model.PostsPostBean
import com.ralrivo.zl.base.model.RecommendToolsEntity
import com.ralrivo.zl.base.model.RulePostIdBean
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommunityApi {

    //查询用户禁言状态
    @GET("user-center/user/muted/status")
    fun doForbiddenWords(
        @Header("Authorization") authorization: String?
    ): Observable<Response<DataEntity<UserJinYanBean>>>

    /**
     * Loads the header info for one navigation entry. This method declares no Authorization
     * parameter, so it adds no token header itself.
     */
    @GET("community-posts/nav/{nav_id}/info")
    fun getCommunityGameDetailHeader(
        @Path("nav_id") nav_id: String?
    ): Observable<Response<DataEntity<CommunityGameDetailHeaderBean>>>

    /**
     * Here the region segment comes before nav in the path, while getCommunityGameDetailList puts
     * nav first. Both are plain string path values, so swapping the arguments builds a valid URL
     * for a different resource instead of failing.
     */
    @GET("community-posts/region/{region_id}/nav/{nav_id}/info")
    fun getCommunityGameTopicDetailHeader(
        @Path("region_id") region_id: String?,
        @Path("nav_id") nav_id: String?
    ): Observable<Response<DataEntity<CommunityGameTopicDetailHeaderBean>>>

    /**
     * The payload is a single Long wrapped in DataEntity, not a model bean.
     */
    @GET("common-service/third/tag/business_name/handpick")
    fun getCommunityHandPickTag(): Observable<Response<DataEntity<Long>>>

    /**
     * Post list for one nav entry within a region. sort and last_timestamp are sent as query
     * parameters and dropped when null, and the map carries any further query parameters. If the
     * map repeats sort or last_timestamp, Retrofit appends both copies rather than replacing one.
     */
    @GET("community-posts/nav/{nav_id}/region/{region_id}")
    fun getCommunityGameDetailList(
        @Path("nav_id") nav_id: String?,
        @Path("region_id") region_id: String?,
        @Query("sort") sort: String?,
        @Query("last_timestamp") timestamp: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    /**
     * Authorized form of the call above, with the same path and query plus the Authorization
     * header. Passing null for the token produces the same request as the anonymous overload.
     */
    @GET("community-posts/nav/{nav_id}/region/{region_id}")
    fun getCommunityGameDetailList(
        @Header("Authorization") authorization: String?,
        @Path("nav_id") nav_id: String?,
        @Path("region_id") region_id: String?,
        @Query("sort") sort: String?,
        @Query("last_timestamp") timestamp: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    /**
     * Top section of a region, decoded as CommunityGameDetailTopEntity.
     */
    @GET("community-posts/region/{region_id}")
    fun getCommunityGameDetailTop(
        @Path("region_id") region_id: String?
    ): Observable<Response<DataEntity<CommunityGameDetailTopEntity>>>

    /**
     * The token here is a non-null String, so a Kotlin caller cannot pass null to fall back to an
     * anonymous request. Use the overload above for that.
     */
    @GET("community-posts/region/{region_id}")
    fun getCommunityGameDetailTop(
        @Header("Authorization") authorization: String,
        @Path("region_id") region_id: String?
    ): Observable<Response<DataEntity<CommunityGameDetailTopEntity>>>
    /**
     * Hot topic block of a region, read from the /hot/topic sub-path. getCommunityHotList uses
     * /hot and returns a paged post list instead.
     */
    @GET("community-posts/region/{region_id}/hot/topic")
    fun getCommunityGameDetailTopic(
        @Path("region_id") region_id: String?,
    ): Observable<Response<DataEntity<CommunityGameDetailTopicEntity>>>

    /**
     * Paged hot posts of a region. No named query parameters are declared, so paging and filter
     * values travel only through the map.
     */
    @GET("community-posts/region/{region_id}/hot")
    fun getCommunityHotList(
        @Header("Authorization") authorization: String?,
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    @GET("community-posts/region/{region_id}/hot")
    fun getCommunityHotList(
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    /**
     * Recommend block of a region, decoded as one CommunityRecordFollowListEntity rather than a
     * list page.
     */
    @GET("community-posts/region/{region_id}/recommend")
    fun getCommunityRecordFollowList(
        @Path("region_id") region_id: String?
    ): Observable<Response<DataEntity<CommunityRecordFollowListEntity>>>

    @GET("community-posts/region/{region_id}/recommend")
    fun getCommunityRecordFollowList(
        @Header("Authorization") authorization: String?,
        @Path("region_id") region_id: String?
    ): Observable<Response<DataEntity<CommunityRecordFollowListEntity>>>

    /**
     * Follow feed of a region. It returns one DataEntity wrapping CommunityFollowListEntity, not
     * the DataListEntity page that the other feed endpoints return.
     */
    @GET("community-posts/region/{region_id}/follow")
    fun getCommunityFollowList(
        @Header("Authorization") authorization: String?,
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataEntity<CommunityFollowListEntity>>>

    @GET("community-posts/region/{region_id}/follow")
    fun getCommunityFollowList(
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataEntity<CommunityFollowListEntity>>>

    /**
     * Ranking data sits under the activity-center-web prefix instead of community-posts. All paths
     * are relative, so both prefixes resolve against the same BASE_URL.
     */
    @GET("activity-center-web/module/region/{region_id}/rank_list")
    fun getCommunityRankList(
        @Header("Authorization") authorization: String?,
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataEntity<CommunityRankListEntity>>>

    @GET("activity-center-web/module/region/{region_id}/rank_list")
    fun getCommunityRankList(
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataEntity<CommunityRankListEntity>>>

    /**
     * Footer info of one post, addressed by both region and post ID.
     */
    @GET("community-posts/region/{region_id}/posts/{posts_id}/footer")
    fun getCommunityDetailFooter(
        @Path("region_id") region_id: String?,
        @Path("posts_id") posts_id: String?
    ): Observable<Response<DataEntity<FooterInfoBean>>>

    @GET("community-posts/region/{region_id}/posts/{posts_id}/footer")
    fun getCommunityDetailFooter(
        @Header("Authorization") authorization: String?,
        @Path("region_id") region_id: String?,
        @Path("posts_id") posts_id: String?
    ): Observable<Response<DataEntity<FooterInfoBean>>>

    /**
     * Curated posts of a nav entry in a region. The path matches getCommunityGameDetailList with
     * /handpick appended.
     */
    @GET("community-posts/nav/{nav_id}/region/{region_id}/handpick")
    fun getCommunityTopicHandPickList(
        @Header("Authorization") authorization: String?,
        @Path("nav_id") nav_id: String?,
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    @GET("community-posts/nav/{nav_id}/region/{region_id}/handpick")
    fun getCommunityTopicHandPickList(
        @Path("nav_id") nav_id: String?,
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    /**
     * Hot posts of a nav entry in a region. It differs from getCommunityHotList only by the extra
     * nav segment.
     */
    @GET("community-posts/nav/{nav_id}/region/{region_id}/hot")
    fun getCommunityTopicHotList(
        @Header("Authorization") authorization: String?,
        @Path("nav_id") nav_id: String?,
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    @GET("community-posts/nav/{nav_id}/region/{region_id}/hot")
    fun getCommunityTopicHotList(
        @Path("nav_id") nav_id: String?,
        @Path("region_id") region_id: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>

    //屏蔽
    @POST("community-posts/block/user/{user_id}")
    fun doShieldUser(
        @Header("Authorization") authorization: String?,
        @Path("user_id") user_id: String?
    ): Observable<Response<Any>>

    //取消屏蔽
    @POST("community-posts/unblock/user/{user_id}")
    fun doUnShieldUser(
        @Header("Authorization") authorization: String?,
        @Path("user_id") user_id: String?
    ): Observable<Response<Any>>

    //屏蔽帖子
    @POST("community-posts/ignore/posts/{posts_id}")
    fun doShieldPosts(
        @Header("Authorization") authorization: String?,
        @Path("posts_id") posts_id: String?
    ): Observable<Response<Any>>

    //创建帖子
    @POST("community-posts/posts/publish")
    fun doPostsPublish(
        @Header("Authorization") authorization: String?,
        @Body postBean: PostsPostBean
    ): Observable<Response<Any>>

    @GET("community-posts/region/{region}/rule")
    fun getRulePostId(
        @Path("region") region: String?
    ): Observable<Response<DataEntity<RulePostIdBean>>>

    @POST("community-posts/report/user/{user_id}")
    fun reportUser(
        @Header("Authorization") authorization: String?,
        @Path("user_id") user_id: String?
    ): Observable<Response<Any>>

    //检查用户有无删除评论权限
    @GET("community-posts/admin/check")
    fun getUserDeleteCommentPermission(@Header("Authorization") authorization: String?,@Query("region_id") region_id: String?): Observable<Response<DataEntity<ComentPermissionBean>>>

    /**
     * Overload with neither the token header nor the region_id query. It decodes the same
     * ComentPermissionBean as the version above.
     */
    @GET("community-posts/admin/check")
    fun getUserDeleteCommentPermission(): Observable<Response<DataEntity<ComentPermissionBean>>>

    //获取分区导航
    @GET("common-service/community/{navi_id}/tag")
    fun getCommunityTag(@Path("navi_id") navi_id: String): Observable<Response<DataListEntity<NavigationBean>>>
    //发布动态获取标签
    @GET("common-service/community/userpost/navi")
    fun getCommunityPublishTag(@Header("Authorization") authorization: String): Observable<Response<DataListEntity<NavigationBean>>>

    /**
     * Both the token and navi_id are non-null parameters here.
     */
    @GET("common-service/community/{navi_id}/post/tag")
    fun getCommunityPostTag(
        @Header("Authorization") authorization: String,
        @Path("navi_id") navi_id: String
    ): Observable<Response<DataListEntity<NavigationBean>>>
    //获取板块对应的导航（news interaction record）
    @GET("common-service/community/{navi_id}/tab")
    fun getCommunityNavigation(@Path("navi_id") navi_id: String): Observable<Response<DataEntity<NavigationCommunityEntity>>>

    //发布动态链接解析
    @GET("community-posts/posts/parse/text/url")
    fun parseUrl(@Query("text") text: String?): Observable<Response<DataEntity<ParseBean>>>

    //帖子视频信息
    @GET("community-posts/posts/{posts_id}/video/parse")
    fun getCommunityVideoUrl(@Path("posts_id") posts_id: String?, @Query("url") region_id: String?): Observable<Response<DataEntity<VideoUrlBean>>>

    //社区推荐玩法
    @GET("community-posts/navigation/shortcut")
    fun getPlayCommunity(): Observable<Response<DataEntity<NavigationEntity>>>
    //社区推荐工具
    @GET("common-service/community/{navi_id}/tab/recommend")
    fun getRecommendTools(@Path("navi_id") navi_id: String): Observable<Response<DataEntity<RecommendToolsEntity>>>

    /**
     * Authorized form of getRecommendTools. navi_id stays non-null, while a null token simply
     * omits the header.
     */
    @GET("common-service/community/{navi_id}/tab/recommend")
    fun getRecommendTools(
        @Header("Authorization") authorization: String?,
        @Path("navi_id") navi_id: String
    ): Observable<Response<DataEntity<RecommendToolsEntity>>>

    //获取工具推荐
    @GET("common-service/community/{navi_id}/tool")
    fun getCommunityTools(@Path("navi_id") navi_id: String?): Observable<Response<DataListEntity<CommunityToolsListBean>>>

    @GET
    fun getParseVideoUrl(@Url url: String, @HeaderMap header: Map<String, String>): Observable<Response<String>>


    //上报视频解析数据
    @POST("community-posts/posts/video/report")
    fun reportVideoStatus(@Body map: Map<String, String>?): Observable<Response<String>>

    @GET("community-posts/square/top/banner")
    fun getCommunitySquareBannerInfo(): Observable<Response<DataEntity<CommunitySquareTopBannerBean>>>

    /**
     * Authorized form of the banner call on the same path.
     */
    @GET("community-posts/square/top/banner")
    fun getCommunitySquareBannerInfo(
        @Header("Authorization") authorization: String?,
    ): Observable<Response<DataEntity<CommunitySquareTopBannerBean>>>

    @GET("community-posts/square/plate")
    fun getCommunitySquareTabList(): Observable<Response<DataListEntity<CommunitySquareTabBean>>>

    /**
     * Authorized form of the plate list call.
     */
    @GET("community-posts/square/plate")
    fun getCommunitySquareTabList(
        @Header("Authorization") authorization: String?,
    ): Observable<Response<DataListEntity<CommunitySquareTabBean>>>

    /**
     * Paged posts of one square plate. getCommunitySquareFollowList uses this same path but
     * decodes the body as a single CommunityFollowListEntity. Callers must choose the method whose
     * result type fits what the server returns for the plate they ask for.
     */
    @GET("community-posts/square/{plate}/page_list")
    fun getCommunitySquareList(
        @Header("Authorization") authorization: String?,
        @Path("plate") plate: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>
    @GET("community-posts/square/{plate}/page_list")
    fun getCommunitySquareList(
        @Path("plate") plate: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataListEntity<CommunityListItemBean>>>
    //关注
    @GET("community-posts/square/{plate}/page_list")
    fun getCommunitySquareFollowList(
        @Header("Authorization") authorization: String?,
        @Path("plate") plate: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataEntity<CommunityFollowListEntity>>>

    /**
     * Anonymous form of the follow decoding of the square page_list path.
     */
    @GET("community-posts/square/{plate}/page_list")
    fun getCommunitySquareFollowList(
        @Path("plate") plate: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Response<DataEntity<CommunityFollowListEntity>>>


    /**
     * Holds the root address used to build the Retrofit instance for this interface.
     */
    companion object {

        // Ends with a slash, and the endpoint paths have no leading slash, so Retrofit appends
        // each path after this root. For example, community-posts/nav/12/info resolves directly
        // under it.
        const val BASE_URL = "https://api.community.example/"

    }

}
