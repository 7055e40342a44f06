/*
 * Handles Getui push SDK callbacks. Transmitted payloads are parsed from JSON into GeTuiBean and
 * shown through NotificationUtil. A newly received client id is saved to shared preferences and to
 * BaseApplication, then reported to the server. The stored access token is sent with an
 * app-loading request and, only when isLogin() is true, with a device binding request. The
 * remaining callbacks only log or do nothing.
 */
package com.ralrivo.zl.base.push

import android.content.Context
import android.util.Log
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.ralrivo.zl.base.model.GeTuiBean
import com.ralrivo.zl.base.utils.NotificationUtil
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.MainModel
import com.ralrivo.zl.user.repository.UserModel

class GetuiIntentService : GTIntentService() {

    override fun onReceiveServicePid(context: Context, pid: Int) {

    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload = msg.payload
        // The payload bytes are decoded with the platform default charset, and feedbackResult
        // repeats this decoding on its own.
        val data = String(payload)
        Log.e("GTIntentService", "onReceiveMessageData: $data")

        Log.e("GTIntentService", "onReceiveMessageData: ${msg.taskId}")
        feedbackResult(msg)
    }

    /**
     * The payload is parsed again here, and the bean goes to NotificationUtil with the application
     * context from Utils, not the service context.
     */
    private fun feedbackResult(msg: GTTransmitMessage) {
        val data = String(msg.payload)
        var bean = GsonUtils.fromJson(data, GeTuiBean::class.java)
        NotificationUtil.notification(Utils.getApp(), bean)
    }


    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = $clientid")
        // commit() writes synchronously, so the client id is stored before the network calls below
        // begin.
        SPFactory.fixSp.edit().putString("clientid", clientid).commit()
        BaseApplication.clientId = clientid;
        // When no token has been saved, an empty string is sent as the token.
        val token = SPFactory.fixSp.getString("user_access_token", "")
        var map = HashMap<String, Any>()
        map["event_type"] = 1
        // Both result handlers are empty, so the response and any failure are ignored.
        MainModel.appLoading(token, map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {

            }

            override fun onFail(throwable: ApiException) {

            }
        })
        // Binding runs only for a logged-in user and sends the OS label and the new client id in
        // insertion order.
        if(isLogin()) {
            var dataMap = LinkedHashMap<String, String>()
            dataMap["device_os"] = "Android"
            dataMap["client_id"] = clientid

            UserModel.bindDevice(token, dataMap).subscribeWith(object : ApiResponse<Any>() {
                override fun onSuccess(t: Any?) {
                    // 不返回任何内容
                }

                override fun onFail(throwable: ApiException) {

                }
            })
        }
    }

    override fun onNotificationMessageArrived(
        context: Context,
        msg: GTNotificationMessage
    ) {
        Log.e("GTIntentService", "onNotificationMessageArrived -> msg = $msg")
    }

    override fun onNotificationMessageClicked(
        context: Context,
        msg: GTNotificationMessage
    ) {

    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {

    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {

    }

}
