/*
 * Routes each BodyBean either to onSuccess with its body or to onFail with an ApiException; stream
 * errors also reach onFail, and completion disposes the observer.
 */
package com.ralrivo.zl.framwork.http

import com.ralrivo.zl.framwork.http.model.BodyBean

import io.reactivex.observers.DisposableObserver

/**
 * 描述 网络加载Subscriber
 */
abstract class ApiBodySubscriber<T> : DisposableObserver<BodyBean<T>>() {
    override fun onNext(result: BodyBean<T>) {
        // Both checks must pass: a status of 200 with isSuccess() false still fails, giving an
        // ApiException with code 200.
        if (result.status in 200..299 && result.isSuccess()) {
            onSuccess(result.body)

        } else {
            onFail(ApiException.handleException(result.status, result.message, null))
        }
    }

    override fun onComplete() {
        dispose()
    }

    override fun onError(e: Throwable) {
        onFail(ApiException.handleException(e));
    }

    abstract fun onSuccess(t: T?)
    abstract fun onFail(throwable: ApiException)
}
