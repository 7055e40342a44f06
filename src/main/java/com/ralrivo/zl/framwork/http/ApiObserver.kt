/*
 * Works like the body subscriber but passes the whole VModel to onSuccess; non-2xx or unsuccessful
 * results and stream errors go to onFail.
 */
package com.ralrivo.zl.framwork.http

import com.ralrivo.zl.framwork.http.model.VModel

import io.reactivex.observers.DisposableObserver

/**
 * 描述 网络加载Subscriber
 */
abstract class ApiObserver<T : VModel> : DisposableObserver<T>() {
    override fun onNext(result: T) {
        if (result.status in 200..299 && result.isSuccess()) {
            onSuccess(result)

        } else {
            onFail(ApiException.handleException(result.status, result.message, null))
        }
    }

    /**
     * Does nothing here, so this observer is not disposed on completion.
     */
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        onFail(ApiException.handleException(e));
    }

    abstract fun onSuccess(t: T)
    abstract fun onFail(throwable: ApiException)
}
