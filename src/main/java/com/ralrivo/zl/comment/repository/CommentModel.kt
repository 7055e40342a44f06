/*
 * Wraps the comment endpoints of CommentApi for news articles and posts, returning each Retrofit
 * call as an Observable of the raw Response so callers can read status and body themselves. Every
 * method fetches the V2 service from ServiceFactory and passes the call through
 * RxSchedulers.applySchedulers before handing it back. Listing methods choose between an overload
 * without a token and one with a token, while posting methods always send a token. Nothing is
 * cached or shared here, so each call builds a new request, and the caller must subscribe for it
 * to run.
 */
package com.ralrivo.zl.comment.repository

import android.text.TextUtils
import com.ralrivo.zl.base.api.CommentApi
import com.ralrivo.zl.base.model.CommentListEntity
import com.ralrivo.zl.base.model.CommentPostBean
import com.ralrivo.zl.base.model.ReplyListEntity
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import io.reactivex.Observable
import retrofit2.Response

/**
 * Holds no state; all entry points live in the companion object, so callers use
 * CommentModel.getNewsCommentList(...) without an instance.
 */
class CommentModel {
    companion object{
        fun getNewsCommentList(authorization: String?, article_id: String?, map: Map<String, Any>): Observable<Response<DataEntity<CommentListEntity>>> {
            // TextUtils.isEmpty is true for both null and "", so a missing or blank token selects
            // the overload without the authorization argument; any other value is sent as "Bearer
            // " plus the token, e.g. "abc" becomes "Bearer abc".
            return if(TextUtils.isEmpty(authorization)) {
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getNewsCommentList(article_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getNewsCommentList("Bearer $authorization",article_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Uses the same token rule as the comment list, narrowed by comment_id to fetch the
         * replies under one comment of the article.
         */
        fun getNewsReplyList(authorization: String?, article_id: String?, comment_id: String?, map: Map<String, Any>): Observable<Response<DataEntity<ReplyListEntity>>> {
            return if(TextUtils.isEmpty(authorization)) {
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getNewsReplyList(article_id,comment_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getNewsReplyList("Bearer $authorization",article_id,comment_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Posting has no branch without a token: the token is always prefixed with "Bearer ", and
         * the body is the given CommentPostBean.
         */
        fun doNewsComment(authorization: String?, article_id: String?, commentPostBean: CommentPostBean): Observable<Response<Any>> {
            return ServiceFactory
                .getInstance().getV2Service(CommentApi::class.java)
                .doNewsComment("Bearer $authorization",article_id,commentPostBean)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Works like doNewsComment but targets comment_id, and the response body is typed as
         * String rather than Any.
         */
        fun doNewsReply(authorization: String?, article_id: String?,comment_id: String?, commentPostBean: CommentPostBean): Observable<Response<String>> {
            return ServiceFactory
                .getInstance().getV2Service(CommentApi::class.java)
                .doNewsReply("Bearer $authorization",article_id,comment_id,commentPostBean)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Post comments are addressed by region_id plus posts_id; the empty-token check picks the
         * overload as in the news list.
         */
        fun getPostsCommentList(authorization: String?, region_id: String?, posts_id: String?,map: Map<String, Any>): Observable<Response<DataEntity<CommentListEntity>>> {
            return if(TextUtils.isEmpty(authorization)) {
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getPostsCommentList(region_id,posts_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getPostsCommentList("Bearer $authorization",region_id,posts_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }
        }

        fun getPostsReplyList(authorization: String?,region_id: String?, posts_id: String?, comment_id: String?, map: Map<String, Any>): Observable<Response<DataEntity<ReplyListEntity>>> {
            return if(TextUtils.isEmpty(authorization)) {
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getPostsReplyList(region_id,posts_id,comment_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory
                    .getInstance().getV2Service(CommentApi::class.java)
                    .getPostsReplyList("Bearer $authorization",region_id,posts_id,comment_id,map)
                    .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Unlike the post listing calls, only posts_id is passed here, with no region_id.
         */
        fun doPostsComment(authorization: String?, posts_id: String?, commentPostBean: CommentPostBean): Observable<Response<Any>> {
            return ServiceFactory
                .getInstance().getV2Service(CommentApi::class.java)
                .doPostsComment("Bearer $authorization",posts_id,commentPostBean)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Replies to comment_id under posts_id, always with the Bearer header and a String-typed
         * response body.
         */
        fun doPostsReply(authorization: String?, posts_id: String?,comment_id: String?, commentPostBean: CommentPostBean): Observable<Response<String>> {
            return ServiceFactory
                .getInstance().getV2Service(CommentApi::class.java)
                .doPostsReply("Bearer $authorization",posts_id,comment_id,commentPostBean)
                .compose(RxSchedulers.applySchedulers())
        }
    }
}
