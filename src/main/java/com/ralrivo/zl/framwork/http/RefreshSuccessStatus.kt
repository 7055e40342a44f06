/*
 * Refresh-success state; its data defaults to null when omitted.
 */
package com.ralrivo.zl.framwork.http

class RefreshSuccessStatus<T>(data: T? = null) : DataStatus<T>(data)
