/*
 * Starts the quick team-create screen for a result and, once that screen returns RESULT_OK, hands
 * the result to TeamCreateSuccessConsumer on the main thread.
 */
package com.ralrivo.zl.match.tournment

import android.content.Intent
import android.os.Bundle

import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.match.team.TeamQuickCreateActivity

import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 快速创建战队点击
 * */
internal class QuickCreateClick(val parent:InitDataStep) : VDialog.OnMainButtonListener{
    override fun onMainButtonClicked() {
        val intent = Intent(parent.parent.activity, TeamQuickCreateActivity::class.java)
        // The create screen receives the game id, game icon and tournament name under three
        // numbered keys.
        val bundle = Bundle()
        bundle.putString("arg_param_item_id", parent.parent.game_id)
        bundle.putString("arg_param_item_id2", parent.parent.tournamentInfo.game_icon)
        bundle.putString("arg_param_item_id3", parent.parent.tournamentInfo.name)
        intent.putExtras(bundle)
        // Results are observed on the main thread because the consumer inflates views and shows
        // dialogs.
        AvoidOnResult(parent.parent.activity).startForResult(intent)
            .filter(ResultOkPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TeamCreateSuccessConsumer(this@QuickCreateClick))
    }
}
