/*
 * Shows the follow-up after a team is created. For game id "3" it inflates a custom dialog with
 * two tappable rows, one opening team manage and one opening the recruit web page. Any other game
 * gets a standard dialog whose main button opens team manage.
 */
package com.ralrivo.zl.match.tournment

import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.getDp2px

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * 创建战队成功回调
 * */
internal class TeamCreateSuccessConsumer(val parent:QuickCreateClick) : Consumer<ActivityResultInfo>{
    /**
     * Only RESULT_OK results arrive here, because QuickCreateClick filters them with
     * ResultOkPredicate.
     */
    override fun accept(t: ActivityResultInfo) {
        // The team id may be null here; it is only dereferenced when a team-manage action runs.
        val teamId = t.data.getStringExtra("team_id")
        if(parent.parent.parent.game_id == "3"){
            //守望先锋特殊处理
            val dialogView = LayoutInflater.from(parent.parent.parent.activity).inflate(R.layout.layout_ow_dialog_match_apply_team_create_success,null)
            VDialog.Builder(parent.parent.parent.activity ?: throw NullPointerException()).customView(dialogView).widthPadding(getDp2px(40.9)).build().show()
            val rlOwInvite = dialogView.findViewById<RelativeLayout>(R.id.rlOwInvite)
            // throttleFirst keeps the first click in each one-second window, so a double tap opens
            // one screen, not two.
            rlOwInvite.clicks().throttleFirst(1,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(OpenTeamManageConsumer(this@TeamCreateSuccessConsumer,teamId))
            val rlOwRecruit = dialogView.findViewById<RelativeLayout>(R.id.rlOwRecruit)
            // The recruit row has its own throttle, so a tap on each row within the same second
            // still opens both pages.
            rlOwRecruit.clicks().throttleFirst(1,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(OpenRecruitWebConsumer(this@TeamCreateSuccessConsumer))
        }else {
            VDialog.Builder(parent.parent.parent.activity ?: throw NullPointerException())
                .title("战队创建成功！\n邀请好友加入战队一起打比赛～")
                .widthPadding(getDp2px(40.9))
                .mainButton("立即邀请").onMainButtonClick(OpenTeamManageClick(this@TeamCreateSuccessConsumer,teamId))
                .cancelButton("取消").build().show()
        }
    }
}
