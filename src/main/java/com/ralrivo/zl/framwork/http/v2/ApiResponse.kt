/*
 * Routes each Retrofit Response from an RxJava stream to one of two subclass callbacks: onSuccess
 * with the body for 2xx replies, or onFail with an ApiException for any other reply. For 400 to
 * 500 replies the error body is parsed as an ErrorModel, and some server codes also post a
 * ReLoginEvent on the RxBus before failing. In onError an EOFException counts as a success with no
 * body.
 */
package com.ralrivo.zl.framwork.http.v2

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import io.reactivex.observers.DisposableObserver
import java.io.EOFException
import okhttp3.ResponseBody
import retrofit2.Response

abstract class ApiResponse<T> : DisposableObserver<Response<T>>() {

    override fun onNext(response: Response<T>) {
        var data: Response<T>?
        if (response.code() in 200..299 && response.isSuccessful) {
            data = response
            onSuccess(data.body())
            return
        }
        // The range includes 500, so a 500 reply is parsed here, while 501 and above fall through
        // to the plain HTTP failure below.
        if (response.code() in 400..500) {
            try {
                var responseBody: ResponseBody? = response.errorBody()
                // string() consumes the body; a read or JSON failure goes to the catch, which
                // fails with the HTTP status.
                var errorResponseString: String? = responseBody?.string()
                var errorResponse: ErrorModel? = if (errorResponseString != null) GsonUtils.fromJson<ErrorModel?>(errorResponseString, ErrorModel::class.java) else null
                if (errorResponse != null) {
                    when (errorResponse.code) {
                        1000001, 1000003, 1000004, 1000007, 11100001 -> {
                            RxBus.getDefault().post(ReLoginEvent(errorResponse.message))
                        }
                    }
                    return onFail(ApiException.handleException(errorResponse.code, errorResponse.message ?: "", errorResponse))
                }

                return onFail(ApiException.handleException(response.code(), response.message(), null))
            } catch (e: Exception) {
                return onFail(ApiException.handleException(response.code(), response.message(), null))
            }
        }
        onFail(ApiException.handleException(response.code(), response.message(), null))
    }

    override fun onError(e: Throwable) {
        if (e is EOFException) {
            onSuccess(null)
        } else {
            e.printStackTrace()
            onFail(ApiException.handleException(e))
        }
    }

    override fun onComplete() {}

    abstract fun onSuccess(response: T?)

    abstract fun onFail(throwable: ApiException)

}
