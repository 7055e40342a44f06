/*
 * Receives the result of the warband leader check and turns it into UI, dismissing the loading
 * indicator first for every outcome. Success opens the team apply screen for the competition and
 * passes a RESULT_OK return to the apply result consumer. Two error codes open explanatory
 * dialogs, and any other error or case shows nothing more. The result consumer and the remind
 * listener reach the fragment through this observer's fragment field.
 */
package com.ralrivo.zl.match.league

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralrivo.zl.R
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.match.team.TeamManageApplyActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers

internal class MatchLeagueInfoFragmentMatchApplyObserver(val fragment: MatchLeagueInfoFragment)
    : Observer<DataCase<Any>> {

    override fun onChanged(dc: DataCase<Any>) {
        fragment.dismissLoading()
        when (dc) {
            is SuccessCase -> {
                // The fragment's activity is cast to Activity, so the fragment must be attached
                // when the case arrives.
                AvoidOnResult(fragment.activity as Activity)
                    .startForResult(Intent(fragment.activity, TeamManageApplyActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putString("arg_param_item_id", fragment.competitionId)
                        putExtras(bundle)
                    })
                    .filter(MatchLeagueInfoFragmentResultOkPredicate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MatchLeagueInfoFragmentApplyResultConsumer(this))
            }

            is ErrorThrowableCase -> {
                val throwable = dc.throwable
                val errorModel = throwable?.errorModel
                when (throwable?.code) {
                    // Code 100053 shows the server's error message in a single-button dialog.
                    100053 -> {
                        VDialog.Builder(fragment.activity)
                            .widthPadding(41.dp2px)
                            .subTitle(errorModel?.message)
                            .mainButton("我知道了")
                            .build()
                            .show()
                    }

                    100054 -> {
                        // Code 100054 expects extra_param to be a string map holding the member
                        // counts and the warband id and name; the cast fails on anything else,
                        // including null.
                        val extraParam = errorModel?.extra_param as MutableMap<String, String>
                        val customView = LayoutInflater
                            .from(fragment.activity)
                            .inflate(R.layout.layout_dialog_warband_apply_refused_reason, null)
                        customView.findViewById<TextView>(R.id.subTitle).text =
                            "（部落成员完成绑定手机与皇室战争帐号的人数需大于${extraParam["warband_min_valid_member_count"]}）"
                        customView.findViewById<TextView>(R.id.content).text =
                            "目前已有${extraParam["valid_warband_member_count"]}名队员符合条件"
                        VDialog.Builder(fragment.activity)
                            .customView(customView)
                            .widthPadding(40.9.dp2px)
                            .mainButton("提醒队员")
                            .onMainButtonClick(MatchLeagueInfoFragmentWarbandRemindListener(this, extraParam))
                            .cancelButton("关闭")
                            .build()
                            .show()
                    }
                }
            }
        }
    }
}
