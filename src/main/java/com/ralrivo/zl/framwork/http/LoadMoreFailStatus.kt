/*
 * Load-more failure state; the message may be null and the data is always null.
 */
package com.ralrivo.zl.framwork.http

class LoadMoreFailStatus<T>(val msg: String?) : DataStatus<T>(null)
