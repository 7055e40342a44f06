/*
 * Handles the reply button inside the reply sheet for one comment, which may be null. It sets
 * commentType to 1, then opens the sheet's panel if the user is logged in, or starts login with
 * CommentDetailSheetLoginListener, which reads this listener's fields back.
 */
package com.ralrivo.zl.comment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login

class CommentDetailSheetReplyClickListener : View.OnClickListener {
    var activity:CommentDetailActivity
    /**
     * When this is null, the safe calls pass null for every panel field.
     */
    var commentBean:CommentBean?

    constructor(activity: CommentDetailActivity, commentBean: CommentBean?){
        this.activity = activity
        this.commentBean = commentBean
    }

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to the GrowingIO SDK before handling it.
        VdsAgent.onClick(this, v)
        // Set before the login check, so it is already 1 when the login callback opens the panel.
        activity.commentType = 1
        if (isLogin()){
            activity.ivDialogReplyPanel.showCommentPanel(commentBean?.user?.nickname, commentBean?.user?.avatar, commentBean?.content,commentBean?.imgs, null, activity.mark ?: "0")
        }else{
            login(activity, CommentDetailSheetLoginListener(this))
        }
    }
}
