/*
 * Creates a new FProgressDialog on every invoke, serving as a no-argument dialog factory.
 */
package com.ralrivo.zl.match.team

import com.ralrivo.zl.component.fragmentdialog.FProgressDialog

internal object ProgressDialogProvider : Function0<FProgressDialog> {
    override fun invoke(): FProgressDialog {
        return FProgressDialog()
    }
}
