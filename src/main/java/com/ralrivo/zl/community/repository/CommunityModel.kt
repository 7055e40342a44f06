/*
 * Wraps the community endpoints of CommunityApi as static calls, each returning an Observable of a
 * Retrofit Response. Every method gets the service from the ServiceFactory singleton, invokes one
 * endpoint and composes RxSchedulers.applySchedulers() before handing the stream back, so callers
 * only subscribe. Many read methods choose between two overloads of the same endpoint: with no
 * token they call the anonymous form, otherwise they prefix the token with "Bearer " and pass it
 * as the first argument. Methods that always send a token leave the null or empty check to the
 * caller. No state is kept between calls.
 */
package com.ralrivo.zl.community.repository

import android.text.TextUtils

import com.ralrivo.zl.base.api.CommunityApi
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
import com.ralrivo.zl.base.model.ParseBean
import com.ralrivo.zl.base.model.PostsPostBean
import com.ralrivo.zl.base.model.RulePostIdBean
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.base.model.VideoUrlBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response

/**
 * Has no instance members; every entry point lives in the companion object, so callers use
 * CommunityModel.getX(...) without constructing the class.
 */
class CommunityModel{
    companion object {
        /**
         * Fetches the tags for one navigation id with no token. The service is looked up again on
         * each call rather than cached here, which holds for every method below.
         */
        fun getCommunityTag(navi_id:String):Observable<Response<DataListEntity<NavigationBean>>>{
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityTag(navi_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Anonymous request for the navigation entity of navi_id; the result is a single
         * DataEntity, not a list.
         */
        fun getCommunityNavigation(navi_id: String): Observable<Response<DataEntity<NavigationCommunityEntity>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityNavigation(navi_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments and yields one Long wrapped in DataEntity, with no token sent.
         */
        fun getCommunityHandPickTag(): Observable<Response<DataEntity<Long>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityHandPickTag().compose(RxSchedulers.applySchedulers())
        }

        /**
         * Always sends the header, even when authorization is null or empty. A Kotlin string
         * template turns null into the text "Bearer null", so callers that need the signed-in
         * result must pass a real token.
         */
        fun getCommunityPostTag(authorization: String?, navi_id: String): Observable<Response<DataListEntity<NavigationBean>>>{
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityPostTag("Bearer $authorization", navi_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either one selects the overload
         * without a token; any other string, e.g. "abc", is sent as "Bearer abc". The same test
         * drives every two-way method below.
         */
        fun getCommunityGameDetailTop(authorization: String?,region_id: String?): Observable<Response<DataEntity<CommunityGameDetailTopEntity>>> {
            return if (TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailTop(region_id).compose(RxSchedulers.applySchedulers())
            }else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailTop("Bearer $authorization",region_id).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Anonymous topic data for a region; region_id may be null and is passed through
         * unchanged.
         */
        fun getCommunityGameDetailTopic(region_id: String?): Observable<Response<DataEntity<CommunityGameDetailTopicEntity>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailTopic(region_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Anonymous header data for a region, wrapped in DataEntity.
         */
        fun getCommunityGameDetailHeader(region_id: String?): Observable<Response<DataEntity<CommunityGameDetailHeaderBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailHeader(region_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Forwards region_id first and nav_id second, the same order as this method's own
         * parameters.
         */
        fun getCommunityGameTopicDetailHeader(region_id: String?, nav_id: String?): Observable<Response<DataEntity<CommunityGameTopicDetailHeaderBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameTopicDetailHeader(region_id,nav_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Two inputs choose among four calls: whether a token is present, and isHot. Only isHot ==
         * false reaches the detail list; true and null both go to the hot list, which receives
         * only region_id and map, so nav_id, sortStr and timestamp are dropped on that path.
         */
        fun getNewCommunityGameDetailList(authorization: String?, nav_id: String?, region_id: String?, sortStr: String?, map: Map<String, Any>,isHot:Boolean?,timestamp:String?): Observable<Response<DataListEntity<CommunityListItemBean>>> {
            // Example: authorization null and isHot null give the anonymous
            // getCommunityHotList(region_id, map).
            return if (TextUtils.isEmpty(authorization)) {
                if (isHot == false)
                    // timestamp is passed before map here, following the endpoint's argument order
                    // rather than this method's parameter order.
                    ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailList(nav_id, region_id, sortStr,timestamp, map).compose(RxSchedulers.applySchedulers())
                else
                    ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityHotList(region_id, map).compose(RxSchedulers.applySchedulers())
            } else {
                if (isHot == false)
                    // Same split as the anonymous branch; the only difference is the "Bearer "
                    // token added as the first argument.
                    ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailList("Bearer $authorization", nav_id, region_id,sortStr,timestamp, map).compose(RxSchedulers.applySchedulers())
                else
                    ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityHotList("Bearer $authorization", region_id, map).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Follow list for a region; map is forwarded untouched, and only the token test decides
         * which overload runs.
         */
        fun getCommunityFollowList(authorization: String?,region_id: String?, map: Map<String, Any>): Observable<Response<DataEntity<CommunityFollowListEntity>>> {
            return if (TextUtils.isEmpty(authorization)){
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityFollowList(region_id,map).compose(RxSchedulers.applySchedulers())
            }else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityFollowList("Bearer $authorization",region_id,map).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * plate picks the square section, and map is forwarded as is; the result is a paged-list
         * type, unlike the follow variant below.
         */
        fun getCommunitySquareList(authorization: String?, plate: String, map: Map<String, Any>): Observable<Response<DataListEntity<CommunityListItemBean>>> {
            return if (TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareList(plate, map).compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareList("Bearer $authorization", plate, map).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Same inputs as getCommunitySquareList, but the result is a single
         * CommunityFollowListEntity inside DataEntity rather than a list.
         */
        fun getCommunitySquareFollowList(authorization: String?, plate: String, map: Map<String, Any>): Observable<Response<DataEntity<CommunityFollowListEntity>>> {
            return if (TextUtils.isEmpty(authorization)){
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareFollowList(plate,map).compose(RxSchedulers.applySchedulers())
            }else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareFollowList("Bearer $authorization",plate,map).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Takes only the optional token; an empty or null token calls the no-argument overload.
         */
        fun getCommunitySquareBannerInfo(authorization: String?): Observable<Response<DataEntity<CommunitySquareTopBannerBean>>> {
            return if (TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareBannerInfo().compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareBannerInfo("Bearer $authorization").compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Tab list for the square screen, chosen by the same empty-token test as the banner call
         * above.
         */
        fun getCommunitySquareTabList(authorization: String?): Observable<Response<DataListEntity<CommunitySquareTabBean>>> {
            return if (TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareTabList().compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunitySquareTabList("Bearer $authorization").compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Per-region follow record; region_id is forwarded whether or not a token is present.
         */
        fun getCommunityRecordFollowList(authorization: String?,region_id: String?): Observable<Response<DataEntity<CommunityRecordFollowListEntity>>> {
            return if (TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityRecordFollowList(region_id).compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityRecordFollowList("Bearer $authorization",region_id).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * type chooses the endpoint by exact string match: "new" reuses getCommunityGameDetailList
         * with sortStr and timestamp, "hot" calls the topic hot list, and every other value, null
         * included, falls to the hand-pick list. sortStr and timestamp matter only for "new".
         */
        fun getNewCommunityGameTopicList(authorization: String?, nav_id: String?, region_id: String?, sortStr: String?, map: Map<String, Any>, type: String?, timestamp: String?): Observable<Response<DataListEntity<CommunityListItemBean>>> {
            return if (TextUtils.isEmpty(authorization)) {
                // Example: type "Hot" does not equal "hot", so it lands in the else branch and
                // returns the hand-pick list.
                when (type) {
                    "new" -> ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailList(nav_id, region_id, sortStr, timestamp, map).compose(RxSchedulers.applySchedulers())
                    "hot" -> ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityTopicHotList(nav_id, region_id, map).compose(RxSchedulers.applySchedulers())
                    else -> ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityTopicHandPickList(nav_id, region_id, map).compose(RxSchedulers.applySchedulers())
                }
            } else {
                // Mirrors the anonymous branch case for case, adding the "Bearer " token as the
                // first argument of each call.
                when (type) {
                    "new" -> ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityGameDetailList("Bearer $authorization", nav_id, region_id, sortStr, timestamp, map).compose(RxSchedulers.applySchedulers())
                    "hot" -> ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityTopicHotList("Bearer $authorization", nav_id, region_id, map).compose(RxSchedulers.applySchedulers())
                    else -> ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityTopicHandPickList("Bearer $authorization", nav_id, region_id, map).compose(RxSchedulers.applySchedulers())
                }
            }
        }

        /**
         * Footer data for one post within a region; both ids are forwarded in the order regionId,
         * postsId.
         */
        fun getCommunityDetailFooter(authorization: String?, regionId: String?, postsId: String?): Observable<Response<DataEntity<FooterInfoBean>>> {
            return if (TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityDetailFooter(regionId, postsId).compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityDetailFooter("Bearer $authorization", regionId, postsId).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Sends the PostsPostBean body with the token header. Response<Any> leaves interpreting
         * the result to the caller.
         */
        fun doPostsPublish(authorization: String?, postBean: PostsPostBean): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).doPostsPublish("Bearer $authorization", postBean).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the raw text to the parse endpoint with no token; text may be null.
         */
        fun parseUrl(text: String?): Observable<Response<DataEntity<ParseBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).parseUrl(text).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Forwards postsId first and url second, the reverse of this method's parameter order, so
         * callers follow the signature here, not the endpoint's.
         */
        fun getCommunityVideoUrl(url: String?,postsId: String?): Observable<Response<DataEntity<VideoUrlBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityVideoUrl(postsId,url).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Token-bearing overload scoped to a region; the header is built even when authorization
         * is null.
         */
        fun getUserDeleteCommentPermission(authorization: String?,region_id:String?): Observable<Response<DataEntity<ComentPermissionBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getUserDeleteCommentPermission("Bearer $authorization",region_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * No-argument overload with no token and no region, resolved by Kotlin overloading on the
         * empty parameter list.
         */
        fun getUserDeleteCommentPermission(): Observable<Response<DataEntity<ComentPermissionBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getUserDeleteCommentPermission().compose(RxSchedulers.applySchedulers())
        }
        //视频解析
        fun getParseVideoUrl(url: String, header: Map<String, String>): Observable<Response<String>> {
            // Unlike every other method, this one asks ServiceFactory for getService instead of
            // getV2Service. The caller supplies both the url and the full header map, and the body
            // comes back as a raw String.
            return ServiceFactory.getInstance().getService(CommunityApi::class.java).getParseVideoUrl(url,header).compose(RxSchedulers.applySchedulers())
        }

        fun reportVideoStatus(body: Map<String, String>): Observable<Response<String>>{
            // Posts the body map with no token; the raw String response is returned unparsed.
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).reportVideoStatus(body).compose(RxSchedulers.applySchedulers())
        }

        //进入敏感词部分提示接口
        fun doForbiddenWords(authorization: String?): Observable<Response<DataEntity<UserJinYanBean>>> {
            // Always sends the token header, so a null authorization becomes "Bearer null".
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).doForbiddenWords("Bearer $authorization").compose(RxSchedulers.applySchedulers())
        }
        //屏蔽用户
        fun doShieldUser(authorization: String?, userId: String?): Observable<Response<Any>> {
            // Token header plus the user id to shield; the result is untyped, as with the other
            // write calls.
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).doShieldUser("Bearer $authorization",userId).compose(RxSchedulers.applySchedulers())
        }
        //取消屏蔽用户
        fun doUnShieldUser(authorization: String?,userId: String?): Observable<Response<Any>>{
            // Same shape as doShieldUser, hitting the reverse endpoint with the same two
            // arguments.
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).doUnShieldUser("Bearer $authorization",userId).compose(RxSchedulers.applySchedulers())
        }
        //屏蔽帖子
        fun doShieldPosts(authorization: String?, postId: String?): Observable<Response<Any>> {
            // Token header plus postId; a null postId is forwarded unchanged.
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).doShieldPosts("Bearer $authorization",postId).compose(RxSchedulers.applySchedulers())
        }
        //获取社区规则postId
        fun getRulePostId(region_id: String?): Observable<Response<DataEntity<RulePostIdBean>>> {
            // Anonymous lookup keyed only by region_id.
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getRulePostId(region_id).compose(RxSchedulers.applySchedulers())
        }
        //举报用户
        fun reportUser(authorization: String?,user_id: String?): Observable<Response<Any>> {
            // Always sends the token header along with user_id.
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).reportUser("Bearer $authorization",user_id).compose(RxSchedulers.applySchedulers())
        }

        fun getCommunityTools(navi_id: String?): Observable<Response<DataListEntity<CommunityToolsListBean>>>{
            // Anonymous tool list for a navigation id, returned as a paged-list type.
            return ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityTools(navi_id).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes a HashMap rather than the Map used elsewhere, so callers must pass that concrete
         * type. "${authorization}" builds the same header text as the unbraced form in the other
         * methods.
         */
        fun getCommunityRankList(authorization: String?,region_id: String?,map: HashMap<String, Any>): Observable<Response<DataEntity<CommunityRankListEntity>>>{
            return if (TextUtils.isEmpty(authorization)){
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityRankList(region_id,map).compose(RxSchedulers.applySchedulers())
            }else {
                ServiceFactory.getInstance().getV2Service(CommunityApi::class.java).getCommunityRankList("Bearer ${authorization}",region_id,map).compose(RxSchedulers.applySchedulers())
            }
        }

    }
}
