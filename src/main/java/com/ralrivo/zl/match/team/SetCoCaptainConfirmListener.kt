/*
 * On confirmation, shows the activity's progress dialog and asks the view model to make the given
 * player co-captain of the current team.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.component.dialog.VDialog

internal class SetCoCaptainConfirmListener(private val activity: TeamManageActivity, private val item: TeamPlayerBean) :
    VDialog.OnMainButtonListener {
    override fun onMainButtonClicked() {
        activity.dialog.show(activity.supportFragmentManager)
        activity.vm.setCoCaptain(activity.warbandId, item.id)
    }
}
