package com.ralrivo.zl.match.league

import com.ralrivo.zl.component.fragmentdialog.FProgressDialog

/**
 * Function object that returns a new FProgressDialog each time it is invoked.
 */
internal object ProgressDialogFactory : () -> FProgressDialog {
    override fun invoke(): FProgressDialog {
        return FProgressDialog()
    }

}
