/*
 * After login, reopens the reply sheet's panel for the parent listener's comment, then asks the
 * view model to refresh replies.
 */
package com.ralrivo.zl.comment

import com.ralrivo.zl.base.utils.LoginSuccessListener

class CommentDetailSheetLoginListener(val parent: CommentDetailSheetReplyClickListener) : LoginSuccessListener {
    override fun onLoginSuccess() {
        parent.activity.ivDialogReplyPanel.showCommentPanel(parent.commentBean?.user?.nickname, parent.commentBean?.user?.avatar, parent.commentBean?.content, parent.commentBean?.imgs, null, parent.activity.mark ?: "0")
        parent.activity.vm.doReplyRefresh()
    }
}
