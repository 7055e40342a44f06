/*
 * Empty-load state; its data defaults to null when omitted.
 */
package com.ralrivo.zl.framwork.http

class LoadEmptyStatus<T>(data: T? = null) : DataStatus<T>(data)
