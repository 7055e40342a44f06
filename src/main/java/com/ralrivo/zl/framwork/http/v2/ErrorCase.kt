/*
 * Error outcome with an optional message; data is always null.
 */
package com.ralrivo.zl.framwork.http.v2

class ErrorCase<T>(val msg: String? = null) : DataCase<T>(null)
