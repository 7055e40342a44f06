/*
 * Cancel-button listener for VDialog that does nothing when cancel is clicked.
 */
package com.ralrivo.zl.match.league

import com.ralrivo.zl.component.dialog.VDialog

internal object TakeOffJiFenCancelListener : VDialog.OnCancelButtonListener {
    override fun onCancelClicked() {
    }

}
