/*
 * A VDialog cancel-button listener that does nothing when clicked.
 */
package com.ralrivo.zl.match.league

import com.ralrivo.zl.component.dialog.VDialog

internal object MatchLeagueApplyTakeOffCancelListener : VDialog.OnCancelButtonListener {
    override fun onCancelClicked() {

    }

}
