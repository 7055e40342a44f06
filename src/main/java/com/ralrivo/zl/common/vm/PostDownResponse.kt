/*
 * Response callback that ignores both the success payload and any failure.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class PostDownResponse : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {

    }

    override fun onFail(throwable: ApiException) {

    }
}
