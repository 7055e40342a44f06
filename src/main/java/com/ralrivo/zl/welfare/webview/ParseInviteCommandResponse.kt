/*
 * Hands the server's answer to an invite-command parse request back to the page through the bridge
 * callback. Only a non-null code is sent, and a failed request sends nothing at all.
 */
package com.ralrivo.zl.welfare.webview

import com.ralrivo.zl.base.model.FriendCommandBean
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class ParseInviteCommandResponse(
        private val callback: CallBackFunction) :
        ApiResponse<DataEntity<FriendCommandBean>>() {
    override fun onSuccess(t: DataEntity<FriendCommandBean>?) {
        t?.data?.code?.let {
            callback.onCallBack(it)
        }
    }

    override fun onFail(throwable: ApiException) {
        // 仅忽略异常(邀请口令解析失败)
    }
}
