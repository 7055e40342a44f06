/*
 * Finishes a reply tap that started before login. It reads the comment at the saved adapter
 * position, marks the activity as replying, and opens the input panel with that comment's author,
 * text and images. It then reloads the activity's data.
 */
package com.ralrivo.zl.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.comment.widgets.CommentInputPanelView

class CommentDetailItemLoginListener(val parent: CommentDetailItemChildClickListener, val adapter: BaseQuickAdapter<Any, BaseViewHolder>, val position: Int) : LoginSuccessListener {
    override fun onLoginSuccess() {
        parent.activity.commentType = 1
        var commentBean:CommentBean = adapter.data[position] as CommentBean
        parent.activity.commentId = commentBean.id
        parent.activity.findViewById<CommentInputPanelView>(R.id.comment_panel).showCommentPanel(commentBean.user?.nickname, commentBean.user?.avatar, commentBean.content, commentBean.imgs, null, parent.activity.mark ?: "0")

        // The reload runs only after the reply target and panel are set.
        parent.activity.onInitData()
    }

}
