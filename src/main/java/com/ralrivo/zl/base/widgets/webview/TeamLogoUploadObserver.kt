/*
 * Turns the team-logo upload response into either a JS bridge reply carrying the URL or an error
 * toast. It reaches the activity for string lookup, and the JS callback, through the
 * PhotoPickListener that started the upload.
 */
package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TeamLogoUrlBodyBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast

class TeamLogoUploadObserver(private val listener: PhotoPickListener) :
    ApiResponse<DataEntity<TeamLogoUrlBodyBean>>() {
    public override fun onSuccess(result: DataEntity<TeamLogoUrlBodyBean>?) {
        // A missing body or missing data is handled like a failed request: the JS side gets no
        // reply, only the toast.
        if (result == null || result.data == null) {
            showErrorToast(listener.handler.activity
                .getString(R.string.tournament_team_manage_image_upload_failed))
            return
        }
        listener.callback
            .onCallBack(result.data!!.url)
    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(listener.handler.activity
            .getString(R.string.tournament_team_manage_image_upload_failed))
    }
}
