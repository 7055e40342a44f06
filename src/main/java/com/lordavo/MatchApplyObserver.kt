/*
 * Reacts to the warband leader check result. Loading is always dismissed first. Success opens the
 * team application screen, and only a RESULT_OK return passes ResultOkPredicate to reach
 * ApplyResultConsumer. Error codes 100053 and 100054 show explanatory dialogs, and other failures
 * show nothing.
 */
package com.lordavo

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
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.match.team.TeamManageApplyActivity

import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers

internal class MatchApplyObserver(val fragment: MatchLeagueInfoFragment) : Observer<DataCase<Any>> {
    /**
     * The loading indicator is dismissed before the type checks, so even a null or unrecognised
     * case hides it.
     */
    override fun onChanged(t: DataCase<Any>?) {
        fragment.dismissLoading()
        if (t is SuccessCase<Any>) {
            val intent = Intent(fragment.activity, TeamManageApplyActivity::class.java)
            val args = Bundle()
            args.putString("arg_param_item_id", fragment.competitionId)
            intent.putExtras(args)
            AvoidOnResult(fragment.activity)
                .startForResult(intent)
                .filter(ResultOkPredicate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApplyResultConsumer(this))
        } else if (t is ErrorThrowableCase<Any>) {
            // Both values come through safe calls, so a missing throwable leaves code null and
            // matches neither branch.
            val errorModel = t.throwable?.errorModel
            val code = t.throwable?.code
            when (code) {
                100053 ->
                    VDialog.Builder(fragment.activity)
                        .widthPadding(getDp2px(41))
                        .subTitle(errorModel?.message)
                        .mainButton("我知道了")
                        .build().show()
                100054 -> {
                    // extra_param is cast to a string map, and its two member-count values are
                    // placed into the dialog text as they are; a missing key is rendered as
                    // "null".
                    val extraParam = errorModel?.extra_param as MutableMap<String, String>
                    val view = LayoutInflater.from(fragment.activity).inflate(
                        R.layout.layout_dialog_warband_apply_refused_reason,
                        null
                    )
                    val subTitle = view.findViewById<TextView>(R.id.subTitle)
                    subTitle.text =
                        "（部落成员完成绑定手机与皇室战争帐号的人数需大于${extraParam["warband_min_valid_member_count"]}）"

                    val content = view.findViewById<TextView>(R.id.content)
                    content.text =
                        "目前已有${extraParam["valid_warband_member_count"]}名队员符合条件"

                    // The main button hands the same extraParam to WarbandRemindListener, which
                    // reads the warband id and name from it to open the group chat.
                    VDialog.Builder(fragment.activity)
                        .customView(view)
                        .widthPadding(getDp2px(40.9))
                        .mainButton("提醒队员")
                        .onMainButtonClick(
                            WarbandRemindListener(
                                this@MatchApplyObserver,
                                extraParam
                            )
                        )
                        .cancelButton("关闭")
                        .build().show()
                }
            }
        }
    }
}
