package com.ralrivo.zl.framwork.http.v2

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import io.reactivex.observers.DisposableObserver
import retrofit2.Response
import java.io.EOFException

/**
 * Like ApiResponse, but every outcome goes to the one onSuccess: isSucceed tells success from
 * failure, code is the HTTP code on success and otherwise the server's error code (or an
 * ApiException.ERROR code for a thrown error), and msg the error text. The token codes that make
 * ApiResponse post a ReLoginEvent do so here too.
 */
abstract class ApiCommonResponse<T> : DisposableObserver<Response<T>>() {

    override fun onNext(response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(response.body(), true, response.code(), null)
            return
        }
        val error: ErrorModel? = try {
            response.errorBody()?.string()?.let { GsonUtils.fromJson(it, ErrorModel::class.java) }
        } catch (e: Exception) {
            null
        }
        if (error != null) {
            when (error.code) {
                1000001, 1000003, 1000004, 1000007, 11100001 -> RxBus.getDefault().post(ReLoginEvent(error.message))
            }
            onSuccess(null, false, error.code, error.message)
        } else {
            onSuccess(null, false, response.code(), response.message())
        }
    }

    override fun onError(e: Throwable) {
        // An empty body counts as success without data, as in ApiResponse.
        if (e is EOFException) {
            onSuccess(null, true, 200, null)
        } else {
            val exception = ApiException.handleException(e)
            onSuccess(null, false, exception.code, exception.msg)
        }
    }

    override fun onComplete() {}

    abstract fun onSuccess(t: T?, isSucceed: Boolean, code: Int, msg: String?)
}
