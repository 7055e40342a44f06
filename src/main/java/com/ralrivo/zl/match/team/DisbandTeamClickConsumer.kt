/*
 * Handles the disband-team click and acts only for members whose type is 2. If the team info
 * allows dismissal, it shows a confirmation dialog whose main button leads to
 * DisbandTeamConfirmListener. Otherwise a toast says the team can only be disbanded after the
 * match.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.functions.Consumer

internal class DisbandTeamClickConsumer(val activity: TeamManageActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit?) {
        if (activity.userMemberType == 2) {
            // A missing teamInfo or modify_info is treated as not dismissable.
            if (activity.teamInfo?.modify_info?.isCan_dismiss == true) {
                VDialog.Builder(activity)
                    .subTitle("确定要解散该${activity.teamType}吗？")
                    .subTitleSize(13.9F)
                    .widthPadding(40.9.getDp2px())
                    .mainButton("确定解散")
                    .onMainButtonClick(DisbandTeamConfirmListener(this))
                    .cancelButton("我再想想")
                    .build().show()
            } else {
                showErrorToast("比赛结束后，才能解散${activity.teamType}")
            }

        }
    }
}
