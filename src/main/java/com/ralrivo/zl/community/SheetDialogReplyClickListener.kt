/*
 * Opens the dialog's reply panel with only the vote state and mark (mark falls back to "0"), with
 * no reply target. A logged-out user logs in first, and after success the panel opens and
 * doReplyRefresh is called.
 */
package com.ralrivo.zl.community

import android.view.View
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login

class SheetDialogReplyClickListener(private val activity: CommunityPostDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isLogin()) {
            activity.ivDialogReplyPanel.showCommentPanel(activity.isVoted,activity.mark?:"0")
        }else{
            login(activity, object : LoginSuccessListener {
                override fun onLoginSuccess() {
                    activity.ivDialogReplyPanel.showCommentPanel(activity.isVoted,activity.mark?:"0")
                    activity.vm.doReplyRefresh()
                }
            })
        }
    }
}
