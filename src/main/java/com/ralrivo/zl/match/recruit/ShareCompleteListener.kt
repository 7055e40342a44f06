/*
 * Share callback for a recruit item. A completed share shows the ssdk_oks_share_completed text as
 * a success toast. A cancel or an error gives no feedback.
 */
package com.ralrivo.zl.match.recruit

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.utils.showSuccessToast

class ShareCompleteListener(private val owner: RecruitItemChildClickListener) : PlatformActionListener {

    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        owner.activity.getString(R.string.ssdk_oks_share_completed).showSuccessToast()
    }

    override fun onCancel(platform: Platform?, action: Int) {

    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {

    }

}
