/*
 * Shows a toast for a report request: a thank-you message on success and the ApiException message
 * on failure.
 */
package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showCenterToast

class ReportResponse : ApiResponse<Any>() {
    override fun onSuccess(result: Any?) {
        showCenterToast("举报成功\n感谢您的反馈")
    }

    override fun onFail(throwable: ApiException) {
        showCenterToast(throwable.msg)
    }

}
