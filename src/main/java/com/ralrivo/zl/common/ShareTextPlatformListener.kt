/*
 * Reacts to ShareSDK share results: onComplete shows a success toast, while errors and
 * cancellations are ignored without any feedback.
 */
package com.ralrivo.zl.common

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.ralrivo.zl.framwork.utils.showSuccessToast

import java.util.HashMap

class ShareTextPlatformListener : PlatformActionListener{
    override fun onComplete(platform: Platform?, i: Int, stringObjectHashMap: HashMap<String, Any>?) {
        showSuccessToast("分享成功")
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
    }

    override fun onCancel(platform: Platform?, i: Int) {

    }
}
