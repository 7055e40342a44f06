/*
 * Bridge handler that posts a ReLoginEvent built with its no-argument constructor to the default
 * RxBus; the payload and callback go unused.
 */
package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus

object ReLoginDefaultHandler: BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        RxBus.getDefault().post(ReLoginEvent())
    }
}
