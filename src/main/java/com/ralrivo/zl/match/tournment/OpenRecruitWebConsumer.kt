/*
 * Opens the tournament recruit web page for each click it receives. It walks four parent levels
 * from the team-create consumer up to the object that holds the activity and tournament info.
 */
package com.ralrivo.zl.match.tournment

import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

import io.reactivex.functions.Consumer

internal class OpenRecruitWebConsumer(private val parent:TeamCreateSuccessConsumer) : Consumer<Unit>{
    override fun accept(t: Unit?) {
        DynamicHeaderWebViewActivity.startActivity(
            parent.parent.parent.parent.activity ?: throw NullPointerException(),
            H5URLUtils.getH5TournamentWebUrl() + "competition/recruit/" + parent.parent.parent.parent.tournamentInfo.game_id + "/index", 2)
    }
}
