/*
 * Routes taps on child views of the comment sheet's rows by view type: type 5 rows hold a
 * CommentBean and type 7 rows a ReplyBean. Reply taps record on the activity which comment or
 * reply is being answered, then open ivDialogReplyPanel. When the user is logged out, they instead
 * start login with a listener that repeats that work. Permission taps store the row and flags on
 * the activity before asking the view model for delete permission.
 */
package com.ralrivo.zl.comment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.news.NewsDetailActivity

internal class CommentSheetClickListener(val activity: CommentDetailActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, v: View, position: Int) {
        // 评论
        if (adapter.getItemViewType(position) == 5) {
            val commentBean = adapter.data[position] as CommentBean
            if (v.id == R.id.comment_area) {
                if (isLogin()) {
                    // Type 1 marks a reply to a top-level comment, and commentId says which one.
                    activity.commentType = 1
                    activity.commentId = commentBean.id
                    activity.ivDialogReplyPanel.showCommentPanel(
                        commentBean.user?.nickname,
                        commentBean.user?.avatar,
                        commentBean.content,
                        commentBean.imgs,
                        null,
                        activity.mark ?: "0"
                    )
                } else {
                    // The listener keeps the adapter and position and reads the row again after
                    // login succeeds.
                    login(activity, CommentSheetCommentLoginListener(this, adapter, position))
                }
            }
            if (v.id == R.id.btn_more_comment) {
                activity.bottomSheetDialog?.dismiss()
            }
            if (v.id == R.id.btn_goto_detail) {
                // Only the "article" and "posts" resource types navigate. The !! on resourceId and
                // regionId throws if they are null.
                if ("article" == activity.resourceType) {
                    NewsDetailActivity.startActivity(activity, activity.resourceId!!, "")
                }
                if ("posts" == activity.resourceType) {
                    CommunityPostDetailActivity.startActivity(activity, activity.regionId!!, activity.resourceId!!)
                }
            }
            if (v.id == R.id.permissionBtn) {
                // These are set before the login check, so they stay set even when login starts
                // with no listener and nothing resumes afterward.
                activity.isReply = true
                activity.isReplyTopComment = true
                activity.replyListCommentBean = (adapter.data[position] as CommentBean)
                if (isLogin()) {
                    activity.vm.getUserDeleteCommentPermission(activity.regionId ?: "")
                } else {
                    login(activity, null)
                }
            }
        }
        // 回复
        if (adapter.getItemViewType(position) == 7) {
            if (v.id == R.id.reply_area) {
                if (isLogin()) {
                    // Type 2 marks a reply to a reply and carries both the reply id and its
                    // author's id, which is null when the reply has no user.
                    activity.commentType = 2
                    val replyBean = adapter.data[position] as ReplyBean
                    activity.replyId = replyBean.id
                    activity.replyUserId = replyBean.user?.id
                    activity.ivDialogReplyPanel.showCommentPanel(
                        replyBean.user?.nickname,
                        replyBean.user?.avatar,
                        replyBean.content,
                        replyBean.imgs,
                        null,
                        activity.mark ?: "0"
                    )
                } else {
                    login(activity, CommentSheetReplyLoginListener(this, adapter, position))
                }
            }
            if (v.id == R.id.permissionBtn) {
                activity.isReply = true
                // The value false here and true in the comment branch pair with whichever of
                // replyListReplyBean or replyListCommentBean gets set.
                activity.isReplyTopComment = false
                activity.replyListReplyBean = (adapter.data[position] as ReplyBean)
                if (isLogin()) {
                    activity.vm.getUserDeleteCommentPermission(activity.regionId ?: "")
                } else {
                    login(activity, null)
                }
            }
        }
    }
}
