/*
 * Declares a Retrofit service for a player's season overview and recent matches on a separate data
 * host. Both calls are GETs that return an RxJava Observable of a Response-wrapped result.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.model.MatchPlayerDataBean
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AutoChessApi {

    companion object {
        /**
         * Ends in a slash so that the relative gray/... paths append to it.
         */
        const val BASE_URL = "http://data.example/"
    }

    //获取Auto Chess用户总览数据
    @GET("gray/autochess/v1/autochess/analysis/overview/brief")
    fun getAutoChessSeasonPlayerData(@Query("user_id") player_id: Long, @Query("season") season: String): Observable<Response<DataEntity<DataBean>>>

    //获取Auto Chess用户战绩数据
    @GET("gray/autochess/v2/autochess/player/matches")
    fun getAutoChessRecentPlayerData(@Query("player_id") player_id: Long, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<Response<DataListEntity<MatchPlayerDataBean>>>

}
