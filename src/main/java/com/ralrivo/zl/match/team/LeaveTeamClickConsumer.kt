/*
 * On the leave-team click, asks the server through MatchModel whether the user may leave, sending
 * the stored access token and warbandId. The reply goes to LeaveTeamObserver.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.framwork.utils.sp.SPFactory
import io.reactivex.functions.Consumer
import com.ralrivo.zl.match.repository.MatchModel

internal class LeaveTeamClickConsumer(val activity: TeamManageActivity) :
    Consumer<Unit> {
    override fun accept(t: Unit?) {
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        val sub = MatchModel.checkLeaveTeam(token, activity.warbandId).subscribeWith(
            LeaveTeamObserver(this)
        )
        activity.addSubscription(sub)
    }
}
