/*
 * When the dialog's main button is clicked, it opens the Clash Royale binding screen for a result.
 * That result goes to ClashRoyaleBindingResultCallback, which reads activity and info back from
 * this listener.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.user.account.ClashRoyaleBindingActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult

class ClashRoyaleBindOnMainButtonListener(val activity: MatchCRRecruitActivity, val info: MatchCRRecruitItemBean) : VDialog.OnMainButtonListener {

    override fun onMainButtonClicked() {
        AvoidOnResult(activity).startForResult(ClashRoyaleBindingActivity::class.java, ClashRoyaleBindingResultCallback(this))
    }

}
