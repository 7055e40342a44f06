/*
 * Routes taps on child views of a comment-list row by view id: reply to the comment, check delete
 * permission, open the reply sheet, or jump to the source article or post. Each branch writes
 * state onto the CommentDetailActivity (commentType, commentId, commentBean, perCommentBean,
 * isReply) before calling the activity method that uses it. Reply and permission actions need a
 * logged-in user. For a reply, CommentDetailItemLoginListener resumes the action after login by
 * repeating the panel setup.
 */
package com.ralrivo.zl.comment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.comment.widgets.CommentInputPanelView
import com.ralrivo.zl.news.NewsDetailActivity

class CommentDetailItemChildClickListener(val activity: CommentDetailActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when(view.id){
            R.id.comment_area->{//回复评论
                if (isLogin()){
                    // commentType 1 is set before the panel opens, and the login callback sets the
                    // same value.
                    activity.commentType = 1

                    // Assumes every adapter item is a CommentBean; any other item type makes this
                    // cast throw ClassCastException.
                    var commentBean:CommentBean = adapter.data[position] as CommentBean
                    activity.commentId = commentBean.id
                    // A null mark falls back to "0", and the fifth panel argument is always null
                    // here.
                    activity.findViewById<CommentInputPanelView>(R.id.comment_panel).showCommentPanel(commentBean.user?.nickname, commentBean.user?.avatar, commentBean.content, commentBean.imgs, null, activity.mark ?: "0")
                }else{
                    // The adapter and position are handed over so the callback can read the row's
                    // comment again after login.
                    login(activity, CommentDetailItemLoginListener(this, adapter, position))
                }
            }
            R.id.permissionBtn->{
                activity.isReply = false
                // The chosen comment is stored on the activity, while the permission request
                // itself only receives the region id.
                activity.perCommentBean = adapter.data[position] as CommentBean
                if (isLogin()){
                    // A null regionId is sent as an empty string.
                    activity.vm.getUserDeleteCommentPermission(activity.regionId ?: "")
                }else{
                    // No success listener is passed, so nothing here resumes the permission check
                    // after login.
                    login(activity, null)
                }
            }
            // The three reply areas all open the same sheet for this row's comment, with no login
            // check.
            R.id.reply_layout1,R.id.reply_layout2,R.id.reply_layout_more->{
                var commentBean:CommentBean = adapter.data[position] as CommentBean
                activity.commentId = commentBean.id
                activity.commentBean = commentBean
                activity.showSheetDialog(activity.commentId,activity.commentBean)
            }
            R.id.tv_goto_detail->{
                // resourceType picks the target: "article" opens news detail, "posts" opens the
                // community post detail, and any other value does nothing. A null resourceId, or a
                // null regionId for posts, throws here.
                if ("article" == activity.resourceType){
                    NewsDetailActivity.startActivity(activity, activity.resourceId!!, "")
                }else if ("posts" == activity.resourceType){
                    CommunityPostDetailActivity.startActivity(activity, activity.regionId!!, activity.resourceId!!)
                }
            }
        }
    }
}
