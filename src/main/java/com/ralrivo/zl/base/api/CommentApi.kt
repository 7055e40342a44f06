/*
 * Declares the Retrofit endpoints for comments on articles and on posts. Each call pages a
 * resource's comments, pages the replies under one comment, or posts a comment or a reply, and
 * each request is built from @Path segments plus either a @QueryMap or a CommentPostBean body.
 * Every read endpoint is declared twice, once with an Authorization header and once without, so
 * callers pick the overload by whether they hold a token. Retrofit leaves a header off when its
 * value is null, but a null @Path value makes the call throw IllegalArgumentException. Each method
 * returns a cold RxJava Observable of the raw Response, so nothing is sent until it is subscribed,
 * and the caller must check the HTTP status itself.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.model.CommentListEntity
import com.ralrivo.zl.base.model.CommentPostBean
import com.ralrivo.zl.base.model.ReplyListEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Purpose: 评论接口
 */
@JvmSuppressWildcards // Retrofit rejects the wildcard Kotlin gives Map<String, Any> parameters
interface CommentApi {

    /**
     * Holds the base address as a compile-time constant, so it can be read without a CommentApi
     * instance. The companion object adds no request method to the proxy that Retrofit builds for
     * this interface.
     */
    companion object {
        /**
         * No endpoint path here starts with a slash, so Retrofit resolves each one relative to
         * this base. For example, getNewsCommentList("12", map) targets
         * community-article/article/12/comment under it. Retrofit requires a base URL that ends in
         * '/', and dropping the trailing slash would make the builder setup throw.
         */
        const val BASE_URL = "https://community.example/"
    }

    //    region 文章

    /**
     * 根据文章id获取评论列表
     */
    @GET("community-article/article/{article_id}/comment")
    fun getNewsCommentList(
        @Header("Authorization") token: String?,
        @Path("article_id") id: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<CommentListEntity>>>

    /**
     * 根据文章id获取评论列表
     */
    @GET("community-article/article/{article_id}/comment")
    fun getNewsCommentList(
        @Path("article_id") id: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<CommentListEntity>>>

    /**
     * 根据文章id评论id 获取回复列表
     */
    @GET("community-article/article/{article_id}/comment/reply/{comment_id}")
    fun getNewsReplyList(
        @Header("Authorization") token: String?,
        @Path("article_id") id: String?,
        @Path("comment_id") commentId: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<ReplyListEntity>>>

    /**
     * 根据文章id评论id获取回复列表
     */
    @GET("community-article/article/{article_id}/comment/reply/{comment_id}")
    fun getNewsReplyList(
        @Path("article_id") id: String?,
        @Path("comment_id") commentId: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<ReplyListEntity>>>

    /**
     * 针对文章评论
     */
    @POST("community-comment/article/{article_id}/comment")
    fun doNewsComment(
        @Header("Authorization") token: String?,
        @Path("article_id") id: String?,
        @Body param: CommentPostBean
    ): Observable<Response<Any>>

    /**
     * 针对文章回复评论
     */
    @POST("community-comment/article/{article_id}/comment/reply/{comment_id}")
    fun doNewsReply(
        @Header("Authorization") token: String?,
        @Path("article_id") id: String?,
        @Path("comment_id") commentId: String?,
        @Body param: CommentPostBean
    ): Observable<Response<String>>
//endregion

    //    region 帖子
    /**
     * 获取帖子评论列表
     */
    @GET("community-posts/region/{region_id}/posts/{posts_id}/comment")
    fun getPostsCommentList(
        @Header("Authorization") token: String?,
        @Path("region_id") regionId: String?,
        @Path("posts_id") id: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<CommentListEntity>>>

    /**
     * 获取帖子评论列表
     */
    @GET("community-posts/region/{region_id}/posts/{posts_id}/comment")
    fun getPostsCommentList(
        @Path("region_id") regionId: String?,
        @Path("posts_id") id: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<CommentListEntity>>>

    /**
     * 根据帖子id评论id获取回复列表
     */
    @GET("community-posts/region/{region_id}/posts/{posts_id}/comment/reply/{comment_id}")
    fun getPostsReplyList(
        @Header("Authorization") token: String?,
        @Path("region_id") regionId: String?,
        @Path("posts_id") id: String?,
        @Path("comment_id") commentId: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<ReplyListEntity>>>

    /**
     * 根据帖子id评论id获取回复列表
     */
    @GET("community-posts/region/{region_id}/posts/{posts_id}/comment/reply/{comment_id}")
    fun getPostsReplyList(
        @Path("region_id") regionId: String?,
        @Path("posts_id") id: String?,
        @Path("comment_id") commentId: String?,
        @QueryMap queryMap: Map<String, Any>
    ): Observable<Response<DataEntity<ReplyListEntity>>>

    /**
     * 针对帖子评论
     */
    @POST("community-comment/posts/{posts_id}/comment")
    fun doPostsComment(
        @Header("Authorization") token: String?,
        @Path("posts_id") id: String?,
        @Body param: CommentPostBean
    ): Observable<Response<Any>>

    /**
     * 针对帖子回复评论
     */
    @POST("community-comment/posts/{posts_id}/comment/reply/{comment_id}")
    fun doPostsReply(
        @Header("Authorization") token: String?,
        @Path("posts_id") id: String?,
        @Path("comment_id") commentId: String?,
        @Body param: CommentPostBean
    ): Observable<Response<String>>
//endregion

}
