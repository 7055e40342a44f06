package com.ralrivo.zl.framwork.http

/**
 * A pull-to-refresh that failed; msg is optional and data is always null.
 */
class RefreshFailStatus<T>(val msg: String? = null) : DataStatus<T>(null)
