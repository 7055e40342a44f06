/*
 * Resumes a reply to a top-level comment after login, repeating the comment_area tap in
 * CommentSheetClickListener and then refreshing the replies.
 */
package com.ralrivo.zl.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.utils.LoginSuccessListener

// 点击评论登录监听器
internal class CommentSheetCommentLoginListener(
    private val clickListener: CommentSheetClickListener, private val adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    private val position: Int
) :
    LoginSuccessListener {
    override fun onLoginSuccess() {
        clickListener.activity.commentType = 1
        // Reads the row at the position captured before login, so that row must still be a
        // CommentBean.
        val commentBean = adapter.data[position] as CommentBean
        clickListener.activity.commentId = commentBean.id
        clickListener.activity.ivDialogReplyPanel.showCommentPanel(
            commentBean.user?.nickname,
            commentBean.user?.avatar,
            commentBean.content,
            commentBean.imgs,
            null,
            clickListener.activity.mark ?: "0"
        )
        // The tap path for a logged-in user does not make this refresh call.
        clickListener.activity.vm.doReplyRefresh()
    }
}
