/*
 * Wraps NewsApi calls for the news screens as Observables of Retrofit Response objects. Each
 * function asks ServiceFactory for the v2 NewsApi service, calls one endpoint and composes
 * RxSchedulers.applySchedulers before returning the result. The functions live in a companion
 * object, so callers need no instance, and none of them keeps state between calls.
 */
package com.ralrivo.zl.news.repository

import android.text.TextUtils
import com.ralrivo.zl.base.api.NewsApi
import com.ralrivo.zl.base.model.FooterInfoBean
import com.ralrivo.zl.base.model.HomeBannerBean
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import io.reactivex.Observable
import retrofit2.Response

class NewsModel {

    companion object {

        /**
         * 获取资讯顶部banner
         */
        fun getNewsTopBanner(): Observable<Response<DataListEntity<HomeBannerBean>>> {
            val observable: Observable<Response<DataListEntity<HomeBannerBean>>> = ServiceFactory.getInstance()
                    .getV2Service(NewsApi::class.java)
                    .getNewsTopBanner()
                    .compose(RxSchedulers.applySchedulers<Response<DataListEntity<HomeBannerBean>>>())
            return observable
        }

        /**
         * 获取资讯详情底部信息
         */
        fun getNewsDetailFooter(authorization: String?, articleId: String?): Observable<Response<DataEntity<FooterInfoBean>>> {
            val observable: Observable<Response<DataEntity<FooterInfoBean>>>
            // TextUtils.isEmpty is true for both null and an empty string, so either one selects
            // the overload without an authorization argument. Any other value is sent with a
            // Bearer prefix; for example, the token abc becomes Bearer abc.
            if (TextUtils.isEmpty(authorization)) {
                observable = ServiceFactory.getInstance().getV2Service(NewsApi::class.java)
                        .getNewsDetailFooter(articleId)
                        .compose(RxSchedulers.applySchedulers<Response<DataEntity<FooterInfoBean>>>())
            } else {
                observable = ServiceFactory.getInstance().getV2Service(NewsApi::class.java)
                        .getNewsDetailFooter("Bearer $authorization", articleId)
                        .compose(RxSchedulers.applySchedulers<Response<DataEntity<FooterInfoBean>>>())
            }
            return observable
        }

        /**
         * 获取精选列表信息
         */
        fun getNewsChoiceList(map: Map<String, Any>): Observable<Response<DataListEntity<NewsListItemBean>>> {
            // The map goes to NewsApi unchanged, so this function adds no parameters and checks
            // none.
            val observable: Observable<Response<DataListEntity<NewsListItemBean>>> = ServiceFactory.getInstance()
                    .getV2Service(NewsApi::class.java)
                    .getNewsChoiceList(map)
                    .compose(RxSchedulers.applySchedulers<Response<DataListEntity<NewsListItemBean>>>())
            return observable
        }

        /**
         * 游戏分类列表
         */
        fun getNewsCommonList(region: String?, map: Map<String, Any>): Observable<Response<DataListEntity<NewsListItemBean>>> {
            // region is forwarded exactly as given, even when it is null, together with a
            // parameter map like the one the choice list takes.
            val observable: Observable<Response<DataListEntity<NewsListItemBean>>> = ServiceFactory.getInstance()
                    .getV2Service(NewsApi::class.java)
                    .getNewsCommonList(region, map)
                    .compose(RxSchedulers.applySchedulers<Response<DataListEntity<NewsListItemBean>>>())
            return observable
        }
    }

}
