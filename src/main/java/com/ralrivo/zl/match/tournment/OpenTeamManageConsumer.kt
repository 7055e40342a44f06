/*
 * Stream counterpart of OpenTeamManageClick: each emitted click opens the team manage screen, and
 * it throws if the team id or the activity is null.
 */
package com.ralrivo.zl.match.tournment

import com.ralrivo.zl.match.team.TeamManageActivity

import io.reactivex.functions.Consumer

internal class OpenTeamManageConsumer(private val parent:TeamCreateSuccessConsumer,private val teamId:String?) : Consumer<Unit>{
    override fun accept(t: Unit?) {
        TeamManageActivity.startActivity(
            parent.parent.parent.parent.activity ?: throw NullPointerException(), teamId!!)
    }

}
