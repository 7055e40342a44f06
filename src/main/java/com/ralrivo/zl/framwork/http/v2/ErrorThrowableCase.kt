/*
 * Error outcome wrapping an optional ApiException; data is always null.
 */
package com.ralrivo.zl.framwork.http.v2

import com.ralrivo.zl.framwork.http.ApiException

class ErrorThrowableCase<T>(val throwable: ApiException? = null) : DataCase<T>(null)
