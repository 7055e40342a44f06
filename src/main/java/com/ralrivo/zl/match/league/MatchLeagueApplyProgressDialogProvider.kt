/*
 * Supplies a new FProgressDialog on each call, for code that takes a dialog factory.
 */
package com.ralrivo.zl.match.league

import com.ralrivo.zl.component.fragmentdialog.FProgressDialog

internal object MatchLeagueApplyProgressDialogProvider : () -> FProgressDialog {
    override fun invoke(): FProgressDialog {
        return FProgressDialog()
    }

}
