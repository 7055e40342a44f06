/*
 * This RxJava function sends each multipart part it receives to CommonModel.upLoad, using the
 * token fixed at construction, and returns the raw Retrofit response stream.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.common.repository.CommonModel
import com.ralrivo.zl.framwork.http.model.DataEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

import okhttp3.MultipartBody

import retrofit2.Response

class UploadModelFunction(private val token: String) :
    Function<MultipartBody.Part, Observable<Response<DataEntity<UploadImageBean>>>> {
    override fun apply(it: MultipartBody.Part): Observable<Response<DataEntity<UploadImageBean>>> {
        return CommonModel.upLoad(token, it)
    }
}
