/*
 * Routes child-view clicks in the comment sheet dialog's list by item view type (5 for viewpoint
 * comments, 7 for replies) and by clicked view id. Clicking a content area sets the activity's
 * reply target and opens the reply panel. Clicking permissionBtn stores the clicked item and asks
 * the view model for delete permission in the current region. Each branch writes shared fields on
 * the activity that later steps read, and a logged-out user goes through login first.
 */
package com.ralrivo.zl.community

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login

class SheetDialogItemChildClickListener(private val activity: CommunityPostDetailActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        //5为观点条目，7为回复条目
        if (adapter.getItemViewType(i) == 5 && view.id == R.id.comment_area) {
            // Replying to a viewpoint uses commentType 1 with closeDialogPanel true. The panel
            // shows the comment author's nickname and avatar, the content and images, the vote
            // state, and the mark, which falls back to "0" when it is null.
            if (isLogin()) {
                activity.closeDialogPanel = true
                activity.commentType = 1
                //观点布局点击进入回复观点
                val commentBean = adapter.data[i] as CommentBean
                activity.commentId = commentBean.id
                activity.ivDialogReplyPanel.showCommentPanel(commentBean.user?.nickname, commentBean.user?.avatar, commentBean.content,commentBean.imgs,activity.isVoted,activity.mark?:"0")
            } else {
                login(activity, object : LoginSuccessListener {
                    override fun onLoginSuccess() {
                        activity.closeDialogPanel = true
                        activity.commentType = 1
                        //观点布局点击进入回复观点
                        val commentBean = adapter.data[i] as CommentBean
                        activity.commentId = commentBean.id
                        activity.ivDialogReplyPanel.showCommentPanel(commentBean.user?.nickname, commentBean.user?.avatar, commentBean.content,commentBean.imgs,activity.isVoted,activity.mark?:"0")
                        activity.vm.doReplyRefresh()
                    }
                })
            }
        }


        //点击观点区
        if (adapter.getItemViewType(i) == 5 && view.id == R.id.permissionBtn) {
            // This is a hard cast, so a type 5 item that is not a CommentBean throws
            // ClassCastException.
            activity.persionCommentBean = adapter.data[i] as CommentBean
            activity.isShareBtn = false
            activity.commentArea = 1
            if (isLogin()) {
                activity.vm.getUserDeleteCommentPermission(activity.regionId ?: "")
            } else {
                // No listener is passed, so the permission request is not made after login, but
                // the stored bean and commentArea stay set.
                login(activity, null)
            }
        }

        // Replying to a reply uses commentType 2 with closeDialogPanel false, and both the reply
        // id and its author's id are kept as the target.
        if (adapter.getItemViewType(i) == 7 && view.id == R.id.reply_area) {
            if (isLogin()) {
                activity.commentType = 2
                activity.closeDialogPanel = false
                //回复布局点击进入回复回复
                val replyBean = adapter.data[i] as ReplyBean
                activity.replyId = replyBean.id
                activity.replyUserId = replyBean.user?.id
                activity.ivDialogReplyPanel.showCommentPanel(replyBean.user?.nickname, replyBean.user?.avatar, replyBean.content,replyBean.imgs,activity.isVoted,activity.mark?:"0")
            } else {
                login(activity, object : LoginSuccessListener {
                    override fun onLoginSuccess() {
                        activity.commentType = 2
                        activity.closeDialogPanel = false
                        //回复布局点击进入回复回复
                        val replyBean = adapter.data[i] as ReplyBean
                        activity.replyId = replyBean.id
                        activity.replyUserId = replyBean.user?.id
                        activity.ivDialogReplyPanel.showCommentPanel(replyBean.user?.nickname, replyBean.user?.avatar, replyBean.content,replyBean.imgs,activity.isVoted,activity.mark?:"0")
                        activity.vm.doReplyRefresh()
                    }
                })
            }
        }
        //回复区域点击
        if (adapter.getItemViewType(i) == 7 && view.id == R.id.permissionBtn) {
            // This is a safe cast, so an item that is not a ReplyBean stores null instead of
            // throwing, unlike the type 5 branch.
            activity.persionReplyBean = adapter.data[i] as? ReplyBean
            activity.isShareBtn = false
            activity.commentArea = 2
            if (isLogin()) {
                activity.vm.getUserDeleteCommentPermission(activity.regionId ?: "")
            } else {
                login(activity, null)
            }
        }
    }
}
