/*
 * When removal is confirmed, shows the progress dialog and asks the view model to cancel the
 * co-captain role of the parent's selected player.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.component.dialog.VDialog

internal class DisbandCoCaptainConfirmListener(private val parent: DisbandCoCaptainItemClickListener): VDialog.OnMainButtonListener {
    override fun onMainButtonClicked() {
        parent.activity.dialog.show(parent.activity.supportFragmentManager)
        parent.activity.vm.cancelCoCaptain(parent.activity.warbandId, parent.item.id)
    }
}
