/*
 * Empty load-more state; its data defaults to null when omitted.
 */
package com.ralrivo.zl.framwork.http

class LoadMoreEmptyStatus<T>(data: T? = null) : DataStatus<T>(data)
