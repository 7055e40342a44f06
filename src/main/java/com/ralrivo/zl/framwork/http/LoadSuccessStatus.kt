/*
 * Load-success state; its data defaults to null when omitted.
 */
package com.ralrivo.zl.framwork.http

class LoadSuccessStatus<T>(data: T? = null) : DataStatus<T>(data)
