/*
 * Shows the share-completed toast when a share finishes. A cancelled or failed share gives no
 * feedback.
 */
package com.ralrivo.zl.match.crvideo

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.utils.showSuccessToast
import java.util.HashMap

class OnInitViewShareCompleteListener (private val outer: OnInitViewItemClickListener): PlatformActionListener {

    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        // The toast text comes from the activity's string resources.
        val toastText: String = outer.activity.getString(R.string.ssdk_oks_share_completed)
        showSuccessToast(toastText)
    }

    /**
     * Cancelling a share does nothing.
     */
    override fun onCancel(platform: Platform?, action: Int) {

    }

    /**
     * Share errors are dropped without a message.
     */
    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

    }
}
