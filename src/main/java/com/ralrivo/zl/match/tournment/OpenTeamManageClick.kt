/*
 * Dialog main-button handler that opens the team manage screen for the team id it was given; a
 * null id or a missing activity throws.
 */
package com.ralrivo.zl.match.tournment

import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.match.team.TeamManageActivity

/**
 * 打开战队管理页面
 * */
internal class OpenTeamManageClick(private val parent:TeamCreateSuccessConsumer,private val teamId:String?) : VDialog.OnMainButtonListener{
    override fun onMainButtonClicked() {
        TeamManageActivity.startActivity(
            parent.parent.parent.parent.activity ?: throw NullPointerException(), teamId!!)
    }
}
