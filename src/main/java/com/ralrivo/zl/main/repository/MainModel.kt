/*
 * Wraps each server request used by the main module in an RxJava Observable of a Retrofit
 * Response, so callers can read the HTTP status as well as the parsed body. Every function gets a
 * service for one API interface through ServiceFactory.getInstance().getV2Service, calls one
 * endpoint and composes RxSchedulers.applySchedulers() onto the result. No state is kept between
 * calls. Functions that send a token build the header as "Bearer " plus the token. Several of them
 * take the header-free overload of the endpoint instead when the token string is empty.
 */
package com.ralrivo.zl.main.repository

import com.ralrivo.zl.base.api.AuthApi
import com.ralrivo.zl.base.api.CommonApi
import com.ralrivo.zl.base.api.MatchApi
import com.ralrivo.zl.base.api.V2Api
import com.ralrivo.zl.base.db.model.AppTabDisplayBean
import com.ralrivo.zl.base.db.model.CommonTabBean
import com.ralrivo.zl.base.db.model.VersionBean
import com.ralrivo.zl.base.model.CommonMenuBean
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.FavoriteSavorEntity
import com.ralrivo.zl.base.model.MineBannerBean
import com.ralrivo.zl.base.model.MsgRemindBean
import com.ralrivo.zl.base.model.NavigationEntity
import com.ralrivo.zl.base.model.PingUrlBean
import com.ralrivo.zl.base.model.PingUrlEntity
import com.ralrivo.zl.base.model.SavarNavigationEntity
import com.ralrivo.zl.base.model.UserSigBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.ListEntity
import io.reactivex.Observable
import retrofit2.Response

/**
 * Holds no instance state; callers use the companion functions directly as
 * MainModel.getCommonTabs() and so on, without creating an instance.
 */
class MainModel {

    companion object {

        /**
         * Returns the tab list wrapped in ListEntity rather than DataEntity, so the caller reads a
         * list payload from the response body.
         */
        fun getCommonTabs(): Observable<Response<ListEntity<CommonTabBean>>> {
            val observable = ServiceFactory.getInstance()
                .getV2Service(V2Api::class.java).getCommonTabs()
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * The module string is forwarded unchanged, and V2Api selects which menu set is returned
         * for it.
         */
        fun getCommonMenus(module:String): Observable<Response<ListEntity<CommonMenuBean>>> {
            val observable = ServiceFactory.getInstance()
                .getV2Service(V2Api::class.java).getCommonMenus(module)
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * Goes through MatchApi, not V2Api, although the service is still obtained with
         * getV2Service; current_version and channel are forwarded as given.
         */
        fun checkVersion(current_version:String,channel:String): Observable<Response<DataEntity<VersionBean>>> {
            val observable = ServiceFactory.getInstance()
                .getV2Service(MatchApi::class.java).checkVersion(current_version,channel)
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * Supplies the addresses that doURLPing later reports on, so the usual order is to call
         * this first and then call doURLPing for each entry.
         */
        fun getPingUrlList(): Observable<Response<DataEntity<PingUrlEntity>>> {
            val observable = ServiceFactory.getInstance()
                .getV2Service(MatchApi::class.java).getPingUrlList()
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * The body type is Any, so the caller can rely only on the Response itself, such as its
         * status code, and not on a typed payload.
         */
        fun doURLPing(urlBody: PingUrlBean): Observable<Response<Any>> {
            val observable = ServiceFactory.getInstance()
                .getV2Service(MatchApi::class.java).doURLPing(urlBody)
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * The token is always prefixed with no empty check, so an empty token still sends the
         * header value "Bearer " with a trailing space; the map is sent as built by the caller.
         */
        fun uploadData(token:String,map:MutableMap<String,Any>): Observable<Response<Any>> {
            val observable = ServiceFactory.getInstance()
                .getV2Service(AuthApi::class.java).uploadData("Bearer "+token,map)
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * Picks the endpoint overload by token: "abc" sends the header "Bearer abc", while ""
         * calls the overload without an authorization argument. navigation_pos and the nullable
         * filter_type reach both branches unchanged.
         */
        fun getNavigation(
            authorization: String,
            navigation_pos: Int,
            filter_type: String?
        ): Observable<Response<DataEntity<NavigationEntity>>> {
            return if (authorization.isNotEmpty()){
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).getNavigation(
                    "Bearer "+authorization, navigation_pos,
                    filter_type
                ).compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).getNavigation(
                    navigation_pos,
                    filter_type
                ).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Uses the same empty-token rule as getNavigation, but only the token is passed.
         */
        fun getCommunityNavigation(authorization: String): Observable<Response<DataEntity<NavigationEntity>>> {
            return if (authorization.isNotEmpty()){
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).getCommunityNavigation(
                    "Bearer "+authorization).compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).getCommunityNavigation().compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Sends no token in any case, unlike getNavigation and getCommunityNavigation.
         */
        fun getSavorNavigation(): Observable<Response<DataEntity<SavarNavigationEntity>>> {
            return ServiceFactory.getInstance().getV2Service(MatchApi::class.java).getSavorNavigation().compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the FavoriteEntity holding the new order. An empty authorization selects the
         * overload without the header, so the request goes out without a token.
         */
        fun sortNavigation(
            authorization: String,
            params: FavoriteEntity
        ): Observable<Response<DataEntity<Any>>> {
            return if (authorization.isNotEmpty()){
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).sortNavigation("Bearer "+authorization,params).compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).sortNavigation(params).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Same branching as sortNavigation, but with a FavoriteSavorEntity for the savor
         * navigation returned by getSavorNavigation.
         */
        fun sortSavorNavigation(
            authorization: String,
            params: FavoriteSavorEntity
        ): Observable<Response<DataEntity<Any>>> {
            return if (authorization.isNotEmpty()){
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).sortSavorNavigation("Bearer "+authorization,params).compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance().getV2Service(MatchApi::class.java).sortSavorNavigation(params).compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Always prefixes the token, with no header-free fallback, so an empty string is still
         * sent as "Bearer ".
         */
        fun getMessageReminds(authorization: String):Observable<Response<DataEntity<MsgRemindBean>>>{
            val observable = ServiceFactory.getInstance()
                .getV2Service(AuthApi::class.java).getMessageReminds("Bearer "+authorization)
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * Follows the same always-prefixed token rule as getMessageReminds.
         */
        fun getUserSig(authorization: String):Observable<Response<DataEntity<UserSigBean>>>{
            val observable = ServiceFactory.getInstance()
                .getV2Service(AuthApi::class.java).getUserSig("Bearer "+authorization)
            return observable.compose(RxSchedulers.applySchedulers())
        }

        fun getHomeBanner(): Observable<Response<DataEntity<MineBannerBean>>> {
            val observable = ServiceFactory.getInstance()
                .getV2Service(CommonApi::class.java).getHomeBanner()
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * The caller's map is sent unchanged in both branches; only the presence of the header
         * depends on whether authorization is empty.
         */
        fun appLoading(
            authorization: String,
            map: MutableMap<String, Any>
        ): Observable<Response<DataEntity<Any>>> {
            return if (authorization.isNotEmpty()){
                ServiceFactory.getInstance()
                    .getV2Service(CommonApi::class.java)
                    .appLoading("Bearer "+authorization,map)
                    .compose(RxSchedulers.applySchedulers())
            }else{
                ServiceFactory.getInstance()
                    .getV2Service(CommonApi::class.java)
                    .appLoading(map)
                    .compose(RxSchedulers.applySchedulers())
            }
        }

        fun getTabDisplay(): Observable<Response<DataEntity<AppTabDisplayBean>>> {
            val observable = ServiceFactory.getInstance().getV2Service(CommonApi::class.java).getTabDisplay()
            return observable.compose(RxSchedulers.applySchedulers())
        }

        /**
         * Forwards the event type and map to CommonApi without any authorization header, whatever
         * the login state is.
         */
        fun reportToutiaoEvent(type: String, map: MutableMap<String, Any>): Observable<Response<Any>> {
            val observable = ServiceFactory.getInstance().getV2Service(CommonApi::class.java).reportToutiaoEvent(type,map)
            return observable.compose(RxSchedulers.applySchedulers())
        }
    }

}
