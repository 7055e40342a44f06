/*
 * Wraps the profile-area network calls in RxJava Observables: the user's own posts, articles and
 * comments, deletions, the sign-in and reward tasks, follows, blocked users and other people's
 * profile lists. Each method gets a service interface from ServiceFactory's V2 service, calls one
 * endpoint and applies RxSchedulers.applySchedulers(), so callers receive the raw Retrofit
 * Response ready to subscribe to. Most methods take a bare token and prepend "Bearer " themselves.
 * The class holds no state, and every method lives in the companion object, so calls need no
 * instance.
 */
package com.ralrivo.zl.mine.repository

import com.ralrivo.zl.base.api.AuthApi
import com.ralrivo.zl.base.api.CommonApi
import com.ralrivo.zl.base.api.MineApi
import com.ralrivo.zl.base.model.BlockUserEntity
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.DoFollowBean
import com.ralrivo.zl.base.model.FollowListEntity
import com.ralrivo.zl.base.model.GetRewardBean
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.base.model.PayloadBean
import com.ralrivo.zl.base.model.PersonCommunityListEntity
import com.ralrivo.zl.base.model.PersonMatchListBean
import com.ralrivo.zl.base.model.PointTaskListEntity
import com.ralrivo.zl.base.model.SignDayEntity
import com.ralrivo.zl.base.model.UserDaySignBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import io.reactivex.Observable
import retrofit2.Response

/**
 * Holds no fields; it only groups the companion-object calls, so creating an instance gains
 * nothing.
 */
class MineModel {

    companion object {

        /**
         * Serves two lists through one return type: the posts the user collected, or the posts the
         * user wrote, chosen by isCollection.
         */
        fun getMyPostsList(
                isCollection: Boolean?,
                authorization: String?,
                map: Map<String, Any>
        ): Observable<Response<DataListEntity<CommunityListItemBean>>> {
            // isCollection must not be null, because !! throws NullPointerException before any
            // request is built; for example, true picks getMyCollectPostsList and false picks
            // getMyPostsList.
            return if (isCollection!!) {
                // The token goes through a string template, so a null authorization reaches the
                // header as the text "Bearer null" and is not left out.
                ServiceFactory.getInstance().getV2Service(MineApi::class.java).getMyCollectPostsList("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(MineApi::class.java).getMyPostsList("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Uses the same switch as getMyPostsList, but for articles: collected articles when
         * isCollection is true, otherwise getMyTougaoList; a null flag throws in the same way.
         */
        fun getMyTougaoList(
                isCollection: Boolean?,
                authorization: String?,
                map: Map<String, Any>
        ): Observable<Response<DataListEntity<NewsListItemBean>>> {
            return if (isCollection!!) {
                ServiceFactory.getInstance().getV2Service(MineApi::class.java).getMyCollectArtileList("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(MineApi::class.java).getMyTougaoList("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Has no collection switch: one endpoint, with paging or filter values passed through
         * unchanged in map.
         */
        fun getMyCommentList(
                authorization: String?,
                map: Map<String, Any>
        ): Observable<Response<DataListEntity<PayloadBean>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getMyCommentList("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * The body is typed Any?, so callers can only rely on the Response status to tell whether
         * the deletion succeeded.
         */
        fun doPostsDelete(
                authorization: String?,
                postsId: String
        ): Observable<Response<Any?>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).doPostsDelete("Bearer $authorization", postsId).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Needs both the post id and the comment id, passed to the API in that order.
         */
        fun doPostsCommentDelete(
                authorization: String?, postsId: String, commentId: String
        ): Observable<Response<Any?>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).doPostsCommentDelete("Bearer $authorization", postsId, commentId).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Unlike the delete calls, postsId may be null here and is forwarded as is.
         */
        fun removeShield(authorization: String?, postsId: String?): Observable<Response<Any?>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).removeShield("Bearer $authorization", postsId).compose(RxSchedulers.applySchedulers())
        }

        /**
         * The article counterpart of doPostsCommentDelete, with articleId first and commentId
         * second.
         */
        fun doArticleCommentDelete(authorization: String?, articleId: String, commentId: String): Observable<Response<Any?>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).doArticleCommentDelete("Bearer $authorization", articleId, commentId).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Starts the sign-in and reward group: the task list, doSign, getReward, getSignStatus and
         * getSignList all use the same bearer header.
         */
        fun getPointTaskList(authorization: String?): Observable<Response<DataEntity<PointTaskListEntity>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getPointTaskList("Bearer $authorization").compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns the same UserDaySignBean type as getSignStatus, so one parser can read both the
         * result of signing in and the plain status check.
         */
        fun doSign(authorization: String?): Observable<Response<DataEntity<UserDaySignBean>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).doSign("Bearer $authorization").compose(RxSchedulers.applySchedulers())
        }

        /**
         * The map carries the request values that pick which reward to claim; it is passed to the
         * API without checks.
         */
        fun getReward(authorization: String?, map: Map<String, Any>): Observable<Response<DataEntity<GetRewardBean>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getReward("Bearer $authorization",map).compose(RxSchedulers.applySchedulers())
        }

        fun getSignStatus(authorization: String?): Observable<Response<DataEntity<UserDaySignBean>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getSignStatus("Bearer $authorization").compose(RxSchedulers.applySchedulers())
        }

        fun getSignList(authorization: String?): Observable<Response<DataEntity<SignDayEntity>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getSignList("Bearer $authorization").compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends no authorization, so the banner can load before the user signs in.
         */
        fun getMineBanner(): Observable<Response<DataEntity<MineBannerBean>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getMineBanner().compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through AuthApi instead of MineApi, and the body is a plain String, not a
         * DataEntity wrapper.
         */
        fun verifyName(authorization: String?, map: Map<String, Any>): Observable<Response<String>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java).verifyName("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
        }

        fun getBlockedUsers(authorization: String?): Observable<Response<DataEntity<BlockUserEntity>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getBlockedUsers("Bearer $authorization").compose(RxSchedulers.applySchedulers())
        }

        /**
         * getFollowList and getFansList share FollowListEntity and differ only in the endpoint
         * they call.
         */
        fun getFollowList(authorization: String?, map: Map<String, Any>): Observable<Response<DataEntity<FollowListEntity>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getFollowList("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
        }

        fun getFansList(authorization: String?, map: Map<String, Any>): Observable<Response<DataEntity<FollowListEntity>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getFansList("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * The follow and unfollow calls use CommonApi, not MineApi, and pass userId through even
         * when it is null.
         */
        fun doUserFollow(authorization: String?, userId: String?): Observable<Response<DataEntity<DoFollowBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doUserFollow("Bearer $authorization", userId).compose(RxSchedulers.applySchedulers())
        }

        fun doUserUnFollow(authorization: String?, userId: String?): Observable<Response<DataEntity<DoFollowBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doUserUnFollow("Bearer $authorization", userId).compose(RxSchedulers.applySchedulers())
        }

        /**
         * The region follow calls take their parameters in a map and type the body as non-null
         * Any.
         */
        fun doRegionFollow(authorization: String?, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doRegionFollow("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
        }

        fun doRegionUnFollow(authorization: String?, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doRegionUnFollow("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Loads another user's community list, with or without the viewer's token, by picking
         * between two API overloads.
         */
        fun getPersonCommunityList(
                authorization: String?,
                user_id: String?,
                type: String,
                map: Map<String, Any>
        ): Observable<Response<DataEntity<PersonCommunityListEntity>>> {
            // A null or empty token selects the overload without a header; for example,
            // authorization "" goes to the first branch. In the else branch, smart cast makes
            // authorization a non-null String.
            return if (authorization.isNullOrEmpty()) {
                ServiceFactory.getInstance().getV2Service(MineApi::class.java).getPersonCommunityList(user_id, type, map).compose(RxSchedulers.applySchedulers())
            } else {
                // Unlike every other method here, the token is passed without a "Bearer " prefix.
                ServiceFactory.getInstance().getV2Service(MineApi::class.java).getPersonCommunityList(authorization, user_id, type, map).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Takes no token at all; whatever selects the user or the page has to be placed in map by
         * the caller.
         */
        fun getPersonMatchList(
            map: Map<String, Any>
        ): Observable<Response<DataListEntity<PersonMatchListBean>>> {
                return ServiceFactory.getInstance().getV2Service(MineApi::class.java).getPersonMatchList(map).compose(RxSchedulers.applySchedulers())
        }
    }
}
