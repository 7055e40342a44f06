/*
 * Main-button action of the posting-limit dialog, which opens the own-recruits screen from the
 * observer's activity.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.component.dialog.VDialog

class MineRecruitDialogMainButtonListener(private val owner: CreateAccessObserver) : VDialog.OnMainButtonListener {
    override fun onMainButtonClicked() {
        MatchCRMineRecruitActivity.startActivity(owner.activity)
    }
}
