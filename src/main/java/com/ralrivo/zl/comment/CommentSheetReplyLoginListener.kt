/*
 * Resumes a reply to a reply after login. It sets type 2 with the reply's id and author id, opens
 * the reply panel, then refreshes through doReplyRefresh.
 */
package com.ralrivo.zl.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.utils.LoginSuccessListener

// 回复评论登录监听
internal class CommentSheetReplyLoginListener(
    private val clickListener: CommentSheetClickListener, private val adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    private val position: Int
) :
    LoginSuccessListener {
    override fun onLoginSuccess() {
        clickListener.activity.commentType = 2
        // The position was captured before login; the cast throws if that row no longer holds a
        // ReplyBean.
        val replyBean = adapter.data[position] as ReplyBean
        clickListener.activity.replyId = replyBean.id
        clickListener.activity.replyUserId = replyBean.user?.id
        clickListener.activity.ivDialogReplyPanel.showCommentPanel(
            replyBean.user?.nickname,
            replyBean.user?.avatar,
            replyBean.content,
            replyBean.imgs,
            null,
            clickListener.activity.mark ?: "0"
        )
        clickListener.activity.vm.doReplyRefresh()
    }
}
