/*
 * Empty success and failure handlers, so this request's outcome is never acted on.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class PostUpResponse : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {


    }

    override fun onFail(throwable: ApiException) {
    }
}
