package com.ralrivo.zl.match.tournment

import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.match.team.TeamManageActivity

/**
 * 前往战队管理: the error's first param is the team the user already created ({"id", "name", ...});
 * its management page is where the game type is chosen again.
 */
internal class ReselectTeamClickListener(private val parent: InitDataStep, private val map: Map<String, Any>) :
    VDialog.OnMainButtonListener {

    override fun onMainButtonClicked() {
        // Gson reads a JSON number into a Map as a Double: 42.0 becomes the team id "42".
        val id = map["id"]
        val teamId = if (id is Number) id.toLong().toString() else id.toString()
        TeamManageActivity.startActivity(parent.parent.activity ?: throw NullPointerException(), teamId)
    }
}
