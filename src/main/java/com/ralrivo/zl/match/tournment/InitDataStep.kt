/*
 * Handles the result of a team-application check for the tournament shown in
 * TournamentInfoFragment. onChanged branches on the case type. On a success whose data has a
 * non-empty warband_id, it opens TeamManageApplyActivity through AvoidOnResult. Only results
 * accepted by ResultOkPredicate reach ApplyResultConsumer, on the main thread. Errors are switched
 * on their code to VDialog prompts whose click handlers receive this step, and any other code
 * toasts the message and refreshes.
 */
package com.ralrivo.zl.match.tournment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.ralrivo.zl.base.model.MatchApplyTeamBean
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.team.TeamManageApplyActivity

import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers

internal class InitDataStep(
    val parent: TournamentInfoFragment
)  : Observer<DataCase<MatchApplyTeamBean>> {
    /**
     * Alias for parent, so the fragment's activity is looked up again at every use rather than
     * stored.
     */
    private val fragment get() = parent
    override fun onChanged(dc: DataCase<MatchApplyTeamBean>) {
        if (dc is SuccessCase<MatchApplyTeamBean>) {
            // data is forced non-null on success, and a null or empty warband_id makes the success
            // case do nothing here.
            if (!dc.data!!.warband_id.isNullOrEmpty()) {
                // 创建过战队
                val intent = Intent(fragment.activity as Context, TeamManageApplyActivity::class.java)
                val bundle = Bundle()
                // The tournament id is passed under arg_param_item_id, the same key name
                // TournamentProcessListActivity uses for its tournament id.
                bundle.putString("arg_param_item_id", fragment.tournamentId)
                intent.putExtras(bundle)
                // AvoidOnResult returns the launched activity's result as an Observable, so the
                // fragment needs no onActivityResult override.
                val avoidOnResult = AvoidOnResult(fragment.activity as Activity)
                avoidOnResult.startForResult(intent)
                    .filter(ResultOkPredicate) // 过滤掉不需要的onActivityResult
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ApplyResultConsumer(this))
            }
        } else if (dc is ErrorThrowableCase<MatchApplyTeamBean>) {
            // A null throwable or code falls into else, which shows no toast when msg is also null
            // but still refreshes.
            when (dc.throwable?.code) {
                400135 -> {
                    VDialog.Builder(fragment.activity!!)
                        .title("该比赛为战队赛，您还没有战队， 可立即创建")
                        .widthPadding(40.9.dp2px)
                        .mainButton("去创建")
                        .onMainButtonClick(QuickCreateClick(this))
                        .cancelButton("取消")
                        .build().show()
                }

                400140 -> {
                    // Only game_id "3" gets the first label; every other value, null included,
                    // gets the second.
                    val mainButton = if (fragment.game_id == "3") {
                        "立即招募"
                    } else "立即邀请"
                    // ErrorRetryClick gets both this step and the failing case dc.
                    val dialog =  VDialog.Builder(fragment.activity!!)
                        .subTitle(dc.throwable?.msg)
                        .widthPadding(40.9.dp2px)
                        .mainButton(mainButton)
                        .onMainButtonClick(ErrorRetryClick(this, dc))
                        .cancelButton("取消")
                        .build()
                    dialog.show()

                }

                400166 -> {
                    // The first entry of the error's params is cast to the map handed to
                    // ReselectTeamClickListener; unlike the other two dialogs, this one has no
                    // cancel button.
                    val map = dc.throwable?.errorModel?.params!![0] as MutableMap<String, Any>
                    VDialog.Builder(fragment.activity!!)
                        .subTitle("战队系统已改版，您已创建过战队，请前往战队管理选择游戏类型")
                        .widthPadding(40.9.dp2px)
                        .mainButton("前往战队管理")
                        .onMainButtonClick(ReselectTeamClickListener(this, map))
                        .build().show()
                }

                else -> {
                    dc.throwable?.msg?.let { showErrorToast(it) }
                    // The refresh runs after the toast on every unmatched error code.
                    fragment.vm.doRefresh()
                }
            }
        }
    }
}
