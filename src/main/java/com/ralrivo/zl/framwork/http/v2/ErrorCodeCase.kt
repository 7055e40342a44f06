/*
 * Error outcome with optional message and code; data is null.
 */
package com.ralrivo.zl.framwork.http.v2

class ErrorCodeCase<T>(val msg: String? = null, val code: Int? = null) : DataCase<T>(null)
