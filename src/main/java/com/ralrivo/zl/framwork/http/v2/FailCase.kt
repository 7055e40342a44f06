/*
 * Failure outcome with a required, nullable message; data is null.
 */
package com.ralrivo.zl.framwork.http.v2

class FailCase<T>(val msg: String?) : DataCase<T>(null)
