/*
 * When the attached view is tapped, opens the team invite player search screen, passing the stored
 * warband id, warband name and game id unchanged.
 */
package com.ralrivo.zl.common

import android.content.Context
import android.view.View

import com.ralrivo.zl.match.team.TeamInvitePlayerSearchActivity

internal class InviteClickListener(

    private val context: Context,

    private val warbandId: String,

    private val warbandName: String,

    private val gameId: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        TeamInvitePlayerSearchActivity.startActivity(context, warbandId, warbandName, gameId)
    }
}
