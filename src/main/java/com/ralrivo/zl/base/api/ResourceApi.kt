/*
 * Fetches the season list as a bare JSON array from a separate resource host, with no response
 * envelope.
 */
package com.ralrivo.zl.base.api

import com.ralrivo.zl.base.model.AutoChessSeasonBean
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

interface ResourceApi {

    companion object {
        const val BASE_URL = "http://resource.example/"
    }

    @GET("vpesports/autochess/seasons.json")
    fun getAutoChessSeason(): Observable<Response<List<AutoChessSeasonBean>>>

}
