/*
 * Sealed base for request outcomes, carrying an optional data payload.
 */
package com.ralrivo.zl.framwork.http.v2

sealed class DataCase<T>(val data: T?)
