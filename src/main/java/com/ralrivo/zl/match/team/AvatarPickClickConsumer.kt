/*
 * Reacts to a team logo click by checking the user's member type and whether editing is allowed.
 * It then opens the photo picker, which returns its result to AvatarPickCompleteListener.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.base.utils.PhotoUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.functions.Consumer

internal class AvatarPickClickConsumer(val activity: TeamManageActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit?) {
        if (activity.userMemberType == 1) {
            return
        }
        // A null modify also counts as locked, so the toast shows.
        if (activity.modify?.isCan_modify != true) {
            showErrorToast("${activity.teamType}报名了比赛\n比赛结束前不能修改资料")
            return
        }
        PhotoUtils.doSelectPhotoOrCamera(
            activity,
            true,
            2,
            1,
            AvatarPickCompleteListener(this)
        )
    }
}
