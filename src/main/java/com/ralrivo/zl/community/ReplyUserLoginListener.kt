/*
 * The login callback for the current-reply path of ReplyClickListener. Once login succeeds, it
 * shows the reply panel filled from postsBean.current and reloads the detail data.
 */
package com.ralrivo.zl.community

import com.ralrivo.zl.base.utils.LoginSuccessListener

internal class ReplyUserLoginListener(private val clickListener: ReplyClickListener) : LoginSuccessListener {
    override fun onLoginSuccess() {
        // If current is null at this point, it neither shows the panel nor reloads.
        if (clickListener.postsBean.current != null) {
            clickListener.detailActivity.getIvDialogReplyPanel().showCommentPanel(clickListener.postsBean.current?.user?.nickname, clickListener.postsBean.current?.user?.avatar, clickListener.postsBean.current?.content, clickListener.postsBean.current?.imgs, clickListener.detailActivity.isVoted, clickListener.mark ?: "0")
            clickListener.detailActivity.onInitData()
        }
    }
}
