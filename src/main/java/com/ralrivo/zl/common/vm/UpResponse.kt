/*
 * Response callback that discards both the success payload and the failure.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class UpResponse : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {

    }

    override fun onFail(throwable: ApiException) {

    }

}
