/*
 * Answers a JS bridge call by opening the photo or camera picker. The picked image goes to
 * PhotoPickListener, which holds this handler and the JS callback function, and the incoming data
 * string is not read.
 */
package com.ralrivo.zl.base.widgets.webview

import com.ralrivo.zl.base.utils.PhotoUtils
import com.ralrivo.zl.component.jsbridge.BridgeHandler
import com.ralrivo.zl.component.jsbridge.CallBackFunction
import com.ralrivo.zl.framwork.base.ui.AbsActivity

class PhotoSelectBridgeHandler(val activity: AbsActivity) : BridgeHandler {
    override fun handler(data: String, function: CallBackFunction) {
        PhotoUtils.doSelectPhotoOrCamera(activity, true, 2, 1,
            PhotoPickListener(this, function)
        )
    }


}
