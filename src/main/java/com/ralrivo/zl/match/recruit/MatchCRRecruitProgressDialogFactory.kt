/*
 * Returns a new FProgressDialog on each call, for use wherever a () -> FProgressDialog factory is
 * expected.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.component.fragmentdialog.FProgressDialog

object MatchCRRecruitProgressDialogFactory : () -> FProgressDialog {
    override fun invoke(): FProgressDialog {
        return FProgressDialog()
    }
}
