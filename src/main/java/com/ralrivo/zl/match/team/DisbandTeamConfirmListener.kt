/*
 * After the disband dialog is confirmed, shows the progress dialog and asks the view model to
 * disband the team with the current warbandId.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.component.dialog.VDialog

internal class DisbandTeamConfirmListener(private val parent: DisbandTeamClickConsumer) : VDialog.OnMainButtonListener {
    override fun onMainButtonClicked() {
        parent.activity.dialog.show(parent.activity.supportFragmentManager)
        parent.activity.vm.disabandTeam(parent.activity.warbandId)
    }
}
