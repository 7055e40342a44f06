/*
 * Handles the main button of an error dialog by sending the user to resolve the problem. Game id
 * "3" goes to the tournament recruit web page; any other game goes to the team manage screen for
 * the team id carried by the error.
 */
package com.ralrivo.zl.match.tournment

import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.match.team.TeamManageActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

internal class ErrorRetryClick(private val parent:InitDataStep,val dataCase: DataCase<*>) : VDialog.OnMainButtonListener{

    override fun onMainButtonClicked() {
        when(parent.parent.game_id){
            //守望先锋
            "3" -> {
                DynamicHeaderWebViewActivity.startActivity(parent.parent.activity ?: throw NullPointerException(), H5URLUtils.getH5TournamentWebUrl() + "competition/recruit/" + parent.parent.tournamentInfo.game_id + "/index", 2)
            }
            else -> {
                // Games other than "3" require an ErrorThrowableCase with a non-null throwable; a
                // parameter of 57.0 opens team "57".
                val throwable = (dataCase as ErrorThrowableCase<*>).throwable
                // the team id arrives as the first error parameter, parsed as a Double
                val teamId = throwable!!.errorModel?.params?.get(0) as Double
                TeamManageActivity.startActivity(parent.parent.activity ?: throw NullPointerException(),teamId.toInt().toString())
            }
        }
    }

}
