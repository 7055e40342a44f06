/*
 * This function makes the same upload call as UploadModelFunction: each part goes to
 * CommonModel.upLoad with the token given at construction, and the Retrofit response stream is
 * returned.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.common.repository.CommonModel
import com.ralrivo.zl.framwork.http.model.DataEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

import okhttp3.MultipartBody

import retrofit2.Response

class UploadModelRetryFunction(private val token: String) :
    Function<MultipartBody.Part, Observable<Response<DataEntity<UploadImageBean>>>> {

    override fun apply(t: MultipartBody.Part): Observable<Response<DataEntity<UploadImageBean>>> {
        return CommonModel.upLoad(token, t)
    }

}
