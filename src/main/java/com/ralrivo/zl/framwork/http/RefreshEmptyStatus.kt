/*
 * Empty-refresh state; its data defaults to null when omitted.
 */
package com.ralrivo.zl.framwork.http

class RefreshEmptyStatus<T>(data: T? = null) : DataStatus<T>(data)
