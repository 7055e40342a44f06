/*
 * Writes a debug log line with the outcome of the "bilibili" event report, including the error
 * message when the request fails.
 */
package com.ralrivo.zl.common.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger

class BilibiliReportResponse : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {
        Logger.d("reportToutiaoEvent.onSuccess")
    }

    override fun onFail(throwable: ApiException) {
        Logger.d("reportToutiaoEvent.onFail = " + throwable.msg)
    }
}
