/*
 * Once a login succeeds, opens the share dialog for the video item. A toast appears only when the
 * share completes.
 */
package com.ralrivo.zl.match.crvideo

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.framwork.utils.showSuccessToast
import java.util.HashMap

class OnInitViewShareLoginListener(private val outer: OnInitViewItemClickListener, private val item: MatchVideoItemBean): LoginSuccessListener {

    override fun onLoginSuccess() {
        // This anonymous listener behaves the same as OnInitViewShareCompleteListener.
        ShareUtils.showShareCrMatchVideoDialog(outer.activity, item, object: PlatformActionListener {

            override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
                val toastText: String = outer.activity.getString(R.string.ssdk_oks_share_completed)
                showSuccessToast(toastText)
            }

            // A cancelled share gives no feedback.
            override fun onCancel(platform: Platform?, action: Int) {

            }

            // Errors are ignored, so a failed share shows nothing.
            override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

            }
        })
    }
}
