/*
 * Runs after a login that a tap on a top-level comment triggered. It opens the reply panel filled
 * with the post's author, text and images, then reloads the detail screen.
 */
package com.ralrivo.zl.community

import com.ralrivo.zl.base.utils.LoginSuccessListener

internal class CommentLoginListener(private val clickListener: ReplyClickListener) : LoginSuccessListener {
    override fun onLoginSuccess() {
        // All panel data comes from the ReplyClickListener that started the login. A null mark is
        // passed as "0".
        clickListener.detailActivity.getIvDialogReplyPanel().showCommentPanel(clickListener.postsBean.data?.user?.nickname, clickListener.postsBean.data?.user?.avatar, clickListener.postsBean.data?.content, clickListener.postsBean.data?.imgs, clickListener.detailActivity.isVoted, clickListener.mark ?: "0")
        clickListener.detailActivity.onInitData()
    }
}
