/*
 * Wraps a synchronous conversion in an Observable, so mapFrom runs on each subscription.
 */
package com.ralrivo.zl.framwork.http

import io.reactivex.Observable

abstract class Mapper<T, R> {
    fun observable(from: T): Observable<R> {
        return Observable.fromCallable { mapFrom(from) }
    }

    abstract fun mapFrom(from: T): R
}
