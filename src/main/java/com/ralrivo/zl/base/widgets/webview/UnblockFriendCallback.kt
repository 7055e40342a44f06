/*
 * Reports the result of an IM request that unblocks a friend's private-chat messages as a centered
 * toast.
 */
package com.ralrivo.zl.base.widgets.webview

import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendResult
import com.ralrivo.zl.framwork.utils.showCenterToast

/*
 * 解除屏蔽成功
 * */
class UnblockFriendCallback : TIMValueCallBack<List<TIMFriendResult>> {

    override fun onSuccess(timFriendResults: List<TIMFriendResult>) {
        showCenterToast("已解除屏蔽私聊消息")
    }

    /**
     * Failure shows the SDK's message s unchanged, and the error code i is not used.
     */
    override fun onError(i: Int, s: String) {
        showCenterToast(s)
    }
}
