/*
 * Load-more success state wrapping page data, which may be null.
 */
package com.ralrivo.zl.framwork.http

class LoadMoreSuccessStatus<T>(data: T?) : DataStatus<T>(data)
