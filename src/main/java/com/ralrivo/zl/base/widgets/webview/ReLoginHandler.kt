/*
 * Bridge handler that posts a ReLoginEvent constructed with a null argument to the default RxBus,
 * ignoring both the payload and the callback.
 */
package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus

object ReLoginHandler: BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        RxBus.getDefault().post(ReLoginEvent(null))
    }
}
