/*
 * Wraps calls on CommonApi and MineApi as Observables for callers to subscribe to. Each function
 * obtains a service proxy from ServiceFactory's V2 service, passes its arguments through unchanged
 * and applies the shared RxSchedulers.applySchedulers() transformer. A token argument is sent as
 * "Bearer " followed by the token. Only getAdList and clickAd check the token and fall back to an
 * overload without it. No state is kept between calls.
 */
package com.ralrivo.zl.common.repository

import android.text.TextUtils
import com.ralrivo.zl.base.api.CommonApi
import com.ralrivo.zl.base.api.MineApi
import com.ralrivo.zl.base.model.AdEntity
import com.ralrivo.zl.base.model.AppColorEntity
import com.ralrivo.zl.base.model.ClosePostBean
import com.ralrivo.zl.base.model.MutedBean
import com.ralrivo.zl.base.model.PointAwardItemEntity
import com.ralrivo.zl.base.model.PostsReportBean
import com.ralrivo.zl.base.model.ReasonBean
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * All members sit in the companion object, so callers write CommonModel.doUp(...) without creating
 * an instance.
 */
class CommonModel {

    companion object {


        /**
         * 红心
         */
        fun doArticleCollect(authorization: String?, resource: String?,
                             id: String?, map: Map<String, Any>): Observable<Response<Any>>? {
            // With a null token, the string template yields the text "Bearer null", because Kotlin
            // renders null as null in templates; the map is forwarded unchanged.
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java)
                    .doArticleCollect("Bearer $authorization", resource, id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        fun doPostsCollect(authorization: String?, resource: String?,
                           id: String?, map: Map<String, Any>): Observable<Response<Any>>? {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java)
                    .doPostsCollect("Bearer $authorization", resource, id, map)
                    .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Unlike doPostUp, this passes comment_id after resource_id, so callers must supply both;
         * doDown mirrors this signature.
         */
        fun doUp(authorization: String?, resource: String?,
                 resource_id: String?, comment_id: String?, map: Map<String, Any>): Observable<Response<Any>>? {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doUp("Bearer $authorization", resource,
                    resource_id, comment_id, map).compose(RxSchedulers.applySchedulers())
        }

        fun doDown(authorization: String?, resource: String?,
                   resource_id: String?, comment_id: String?, map: Map<String, Any>): Observable<Response<Any>>? {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doDown("Bearer $authorization", resource,
                    resource_id, comment_id, map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * doPostUp and doPostDown take no comment id; otherwise they match doUp and doDown
         * argument for argument.
         */
        fun doPostUp(authorization: String?, resource: String?,
                     resource_id: String?, map: Map<String, Any>): Observable<Response<Any>>? {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doPostUp("Bearer $authorization", resource,
                    resource_id, map).compose(RxSchedulers.applySchedulers())
        }

        fun doPostDown(authorization: String?, resource: String?,
                       resource_id: String?, map: Map<String, Any>): Observable<Response<Any>>? {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).doPostDown("Bearer $authorization", resource,
                    resource_id, map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Issues the same CommonApi.upLoad request that doImageUpLoad builds, for callers that
         * hold only a file part.
         */
        fun upLoad(authorization: String?,
                   file: MultipartBody.Part): Observable<Response<DataEntity<UploadImageBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java)
                    .upLoad("Bearer $authorization", file).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Image upload of the editors and pickers. The upload endpoint (CommonApi.upLoad) takes the
         * file part alone: the description part and the optional size are not sent.
         */
        fun doImageUpLoad(authorization: String?, description: RequestBody?, file: MultipartBody.Part,
                          width: Int?, height: Int?): Observable<Response<DataEntity<UploadImageBean>>> {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java)
                    .upLoad("Bearer $authorization", file).compose(RxSchedulers.applySchedulers())
        }

        /** GIF upload: the same endpoint; the part's image/gif type keeps the animation. */
        fun doGifImageUpLoad(authorization: String?, description: RequestBody?,
                             file: MultipartBody.Part): Observable<Response<DataEntity<UploadImageBean>>> {
            // Only forwards, so any change to doImageUpLoad's request also changes GIF uploads.
            return doImageUpLoad(authorization, description, file, null, null)
        }

        fun shareSuccess(authorization: String?, map: Map<String, Any>): Observable<Response<Any>>? {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java).shareSuccess("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no token, so no Bearer value is passed to the service here.
         */
        fun getAppColor(): Observable<Response<DataEntity<AppColorEntity>>>? {
            return ServiceFactory.getInstance().getV2Service(CommonApi::class.java)
                    .getAppColor().compose(RxSchedulers.applySchedulers())
        }

        /**
         * app_process is passed through as a Long; the token check below picks between two
         * CommonApi overloads.
         */
        fun getAdList(authorization: String?, module: String, app_process: Long, region_id: String): Observable<Response<DataEntity<AdEntity>>> {
            // TextUtils.isEmpty is true for both null and "", so either selects the overload
            // without a token; e.g. authorization "abc" sends "Bearer abc", while null calls
            // getAdList(module, app_process, region_id).
            return if (!TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommonApi::class.java)
                        .getAdList("Bearer $authorization", module, app_process, region_id).compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(CommonApi::class.java)
                        .getAdList(module, app_process, region_id).compose(RxSchedulers.applySchedulers())
            }
        }

        fun clickAd(authorization: String?, map: Map<String, Any>): Observable<Response<Any>> {
            // Same rule as getAdList: a null or empty token calls the clickAd overload that takes
            // only the map.
            return if (!TextUtils.isEmpty(authorization)) {
                ServiceFactory.getInstance().getV2Service(CommonApi::class.java).clickAd("Bearer $authorization", map).compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(CommonApi::class.java).clickAd(map).compose(RxSchedulers.applySchedulers())
            }
        }

        fun doAdminCommentDelete(authorization: String?, replyId: String, body: ReasonBean):Observable<Response<Any>> {
            // Because of type erasure, the cast to Observable<Response<Any>> checks at runtime
            // only that the value is an Observable; its type argument is not verified. The same
            // cast recurs in the next two functions, in doMuted and in doPointAward.
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .doAdminCommentDelete("Bearer $authorization",replyId, body).compose(RxSchedulers.applySchedulers()) as Observable<Response<Any>>
        }

        fun doAdminPostDelete(authorization: String?, postId: String, body: ReasonBean):Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .doAdminPostDelete("Bearer $authorization",postId, body).compose(RxSchedulers.applySchedulers()) as Observable<Response<Any>>
        }

        /**
         * Takes a ClosePostBean body, where the two delete calls take a ReasonBean.
         */
        fun doAdminPostClose(authorization: String?, postId: String, body: ClosePostBean):Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .doAdminPostClose("Bearer $authorization",postId, body).compose(RxSchedulers.applySchedulers()) as Observable<Response<Any>>
        }

        fun doMuted(authorization: String?, body: MutedBean):Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .doMuted("Bearer $authorization", body).compose(RxSchedulers.applySchedulers()) as Observable<Response<Any>>
        }


        /**
         * Returns the composed Observable without a cast, unlike its MineApi neighbours.
         */
        fun reportNew(authorization: String?, body: PostsReportBean):Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .reportNew("Bearer $authorization", body).compose(RxSchedulers.applySchedulers())
        }

        fun doPointAward(authorization: String?, map: Map<String, Any>): Observable<Response<Any>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .doPointAward("Bearer $authorization", map).compose(RxSchedulers.applySchedulers()) as Observable<Response<Any>>
        }

        /**
         * Takes no token; like the others it emits a Retrofit Response, so both the HTTP status
         * and the parsed DataEntity body reach the subscriber.
         */
        fun getPointAward(): Observable<Response<DataEntity<PointAwardItemEntity>>> {
            return ServiceFactory.getInstance().getV2Service(MineApi::class.java)
                    .getPointAward().compose(RxSchedulers.applySchedulers())
        }
    }
}
