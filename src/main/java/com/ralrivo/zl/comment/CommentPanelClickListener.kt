/*
 * Opens the comment input panel for a new comment when tapped. If the user is not logged in, login
 * runs first and CommentPanelLoginListener opens the panel afterward.
 */
package com.ralrivo.zl.comment

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.comment.widgets.CommentInputPanelView

internal class CommentPanelClickListener(val activity: CommentDetailActivity) :
    View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (isLogin()) {
            // Type 0 is set with no comment or reply id, unlike types 1 and 2 in the sheet
            // listener.
            activity.commentType = 0
            activity.findViewById<CommentInputPanelView>(R.id.comment_panel)
                .showCommentPanel(null, activity.mark ?: "0")
        } else {
            login(activity, CommentPanelLoginListener(this))
        }
    }
}
