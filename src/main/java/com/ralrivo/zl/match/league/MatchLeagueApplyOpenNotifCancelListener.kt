/*
 * Handles a VDialog cancel press by storing the current epoch-millisecond time under
 * pk_notif_up_time in the fixSp preferences.
 */
package com.ralrivo.zl.match.league

import androidx.core.content.edit
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.sp.SPFactory

internal object MatchLeagueApplyOpenNotifCancelListener : VDialog.OnCancelButtonListener {
    override fun onCancelClicked() {
        SPFactory.fixSp.edit {
            putLong("pk_notif_up_time", System.currentTimeMillis())
        }
    }

}
