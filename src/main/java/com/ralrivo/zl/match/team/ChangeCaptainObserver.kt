/*
 * Handles the reply to the change-captain check. Success calls the activity's goToChangeCaptain,
 * and failure shows the server message as an error toast.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast

internal class ChangeCaptainObserver(private val parent: ChangeCaptainItemClickListener) : ApiResponse<Any>() {
    override fun onSuccess(t: Any?) {
        parent.activity.goToChangeCaptain()
    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }
}
