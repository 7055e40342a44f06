/*
 * Finishes the tap from CommentPanelClickListener once login succeeds, reaching the activity
 * through that listener.
 */
package com.ralrivo.zl.comment

import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.comment.widgets.CommentInputPanelView

// 发表评论登录监听器
internal class CommentPanelLoginListener(private val clickListener: CommentPanelClickListener) :
    LoginSuccessListener {
    override fun onLoginSuccess() {
        clickListener.activity.commentType = 0
        clickListener.activity.findViewById<CommentInputPanelView>(R.id.comment_panel)
            .showCommentPanel(null, clickListener.activity.mark ?: "0")
        // Unlike the direct tap path, this also calls onInitData after the panel opens.
        clickListener.activity.onInitData()
    }
}
