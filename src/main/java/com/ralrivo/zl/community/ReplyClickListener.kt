/*
 * Handles a tap on a comment entry. It records on the detail activity which kind of reply is being
 * written, then opens the reply panel at once if the user is logged in. If not, it starts a login
 * whose listener opens the panel afterwards.
 */
package com.ralrivo.zl.community

import android.view.View
import com.ralrivo.zl.base.model.PostsDetailCommentBean
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login

internal class ReplyClickListener(val detailActivity: CommunityPostDetailActivity, val postsBean: PostsDetailCommentBean, val mark: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A non-null current selects reply mode 2, and the reply id and target user id both come
        // from it.
        if (postsBean.current != null) {
            detailActivity.commentType = 2
            detailActivity.replyId = postsBean.current?.id
            detailActivity.replyUserId = postsBean.current?.user?.id
            detailActivity.closeDialogPanel = true
            if (isLogin()) {
                if (postsBean.current != null) {
                    detailActivity.getIvDialogReplyPanel().showCommentPanel(postsBean.current?.user?.nickname, postsBean.current?.user?.avatar, postsBean.current?.content, postsBean.current?.imgs, detailActivity.isVoted, mark ?: "0")
                }
            } else {
                // After login, ReplyUserLoginListener opens the panel with the same current data.
                login(detailActivity, ReplyUserLoginListener(this))
            }
        } else {
            // Mode 1 targets the comment itself and leaves replyId and replyUserId as they were.
            detailActivity.commentType = 1
            detailActivity.closeDialogPanel = true
            if (isLogin()) {
                detailActivity.getIvDialogReplyPanel().showCommentPanel(postsBean.data?.user?.nickname, postsBean.data?.user?.avatar, postsBean.data?.content, postsBean.data?.imgs, detailActivity.isVoted, mark ?: "0")
            } else {
                // CommentLoginListener opens the panel from postsBean.data once login succeeds.
                login(detailActivity, CommentLoginListener(this))
            }
        }
    }
}
