/*
 * Declares a Retrofit service for player overview, match history and upcoming chests on its own
 * data host. Each call is a GET whose RxJava Observable emits a Response-wrapped result.
 * getCRPlayerData and getCRAllPlayerData send the identical request and differ only in whether the
 * list decodes as CRDataBean or DataBean.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.model.CRDataBean
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.model.MatchCRChestBean
import com.ralrivo.zl.base.model.MatchCRPlayerDataBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CRApi {

    companion object {
        /**
         * A host distinct from those of the other API interfaces; the trailing slash lets the
         * relative paths append to it.
         */
        const val BASE_URL = "https://dataservice.example/"
    }

    //获取CR用户数据
    @GET("gray/cr/v1/cr/player/overview")
    fun getCRPlayerData(@Query("player_ids") player_id: String): Observable<Response<DataListEntity<CRDataBean>>>

    //获取CR用户数据
    @GET("gray/cr/v1/cr/player/overview")
    fun getCRAllPlayerData(@Query("player_ids") player_id: String): Observable<Response<DataListEntity<DataBean>>>

    //获取CR用户战绩记录数据
    @GET("gray/cr/v1/cr/player/matches")
    fun getCRRecentPlayerData(@Query("player_id") player_id: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchCRPlayerDataBean>>>

    //获取CR用户宝箱数据
    @GET("gray/cr/v1/cr/player/upcomingchests")
    fun getCRUpcomingChests(@Query("player_id") player_id: String): Observable<Response<DataEntity<MatchCRChestBean>>>

}
