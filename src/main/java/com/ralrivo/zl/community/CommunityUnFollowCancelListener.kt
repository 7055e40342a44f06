/*
 * VDialog cancel-button handler that takes no action when clicked.
 */
package com.ralrivo.zl.community

import com.ralrivo.zl.component.dialog.VDialog

class CommunityUnFollowCancelListener : VDialog.OnCancelButtonListener {
    override fun onCancelClicked() {
    }
}
