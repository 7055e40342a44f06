/*
 * Share-result callback with no-op handlers for both success and failure.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class ShareSuccessResponse : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {

    }

    override fun onFail(throwable: ApiException) {

    }
}
