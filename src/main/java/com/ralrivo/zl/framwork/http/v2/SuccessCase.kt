/*
 * Success outcome; passes its optional data through to DataCase.
 */
package com.ralrivo.zl.framwork.http.v2

class SuccessCase<T>(data: T? = null) : DataCase<T>(data)
