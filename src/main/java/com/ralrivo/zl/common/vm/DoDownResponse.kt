/*
 * Response callback whose success and failure handlers are both empty, so the result is dropped.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class DoDownResponse : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {

    }

    override fun onFail(throwable: ApiException) {

    }
}
