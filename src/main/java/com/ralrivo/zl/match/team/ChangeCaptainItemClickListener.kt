/*
 * When the action sheet item is chosen, asks the server through MatchModel whether the captain can
 * be changed, sending the stored access token. The reply goes to ChangeCaptainObserver.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.repository.MatchModel

/**
 * 申请转让队长
 */
internal class ChangeCaptainItemClickListener(val activity: TeamManageActivity) :
    ActionSheetDialog.OnSheetItemClickListener {
    override fun onClick(i: Int) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val sub = MatchModel.checkChangeCaptain(token, activity.warbandId).subscribeWith(
            ChangeCaptainObserver(this)
        )
        activity.addSubscription(sub)
    }
}
