/*
 * Adds a second conversion, mapMoreFrom, which is likewise deferred until the Observable returned
 * by observableMore is subscribed.
 */
package com.ralrivo.zl.framwork.http

import io.reactivex.Observable

abstract class MultiMapper<T, R> : Mapper<T, R>() {
    fun observableMore(from: T): Observable<R> {
        return Observable.fromCallable { mapMoreFrom(from) }
    }

    abstract fun mapMoreFrom(from: T): R
}
