/*
 * Binds one schedule row per MatchesBean: it sizes and loads both team images, fills in the
 * tournament, stage and team names, then uses the match status to drive the score, VS and status
 * area. The join_type value picks between small oval avatars and wider logos, and only the logo
 * layout can register the team images as clickable for two game ids. Each handled status branch
 * sets visibility for the scores, VS views and winner icons itself, so a recycled holder does not
 * keep the previous match's state. The row container is registered as a click target on every
 * bind.
 */
package com.ralrivo.zl.match.adapter

import android.util.TypedValue
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchesBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.utils.getDp2px

class TournamentMyScheduleAdapter : BaseBindingAdapter<MatchesBean>(R.layout.tournament_recycle_item_cr_schedule) {
    override fun bind(helper: BindingViewHolder, item: MatchesBean) {
        val ivTeamA = helper.getView<RoundedImageView>(R.id.ivTeamA)
        val ivTeamB = helper.getView<RoundedImageView>(R.id.ivTeamB)
        // Any join_type other than 1 gets 34.8dp oval images with the avatar placeholder;
        // join_type 1 gets 52.2dp non-oval images with the light logo placeholder.
        if (item.join_type != 1) {
            ivTeamA.layoutParams.width = getDp2px(34.8)
            ivTeamA.setOval(true)
            ivTeamB.layoutParams.width = getDp2px(34.8)
            ivTeamB.setOval(true)
            ImageLoad.displayImage(mContext, item.team_a.logo, R.mipmap.common_default_avatar, ivTeamA)
            ImageLoad.displayImage(mContext, item.team_b.logo, R.mipmap.common_default_avatar, ivTeamB)
        } else {
            ivTeamA.layoutParams.width = getDp2px(52.2)
            ivTeamA.setOval(false)
            ivTeamB.layoutParams.width = getDp2px(52.2)
            ivTeamB.setOval(false)
            ImageLoad.displayImage(mContext, item.team_a.logo, R.mipmap.common_default_logo_light, ivTeamA)
            ImageLoad.displayImage(mContext, item.team_b.logo, R.mipmap.common_default_logo_light, ivTeamB)
            // game_id is compared as a string, so only the exact values "3" and "2" register the
            // team-image clicks, and only when join_type is 1.
            if (item.game_id == "3" || item.game_id == "2") {//这两个游戏的头像可点击
                helper.addOnClickListener(R.id.ivTeamA)
                helper.addOnClickListener(R.id.ivTeamB)
            }
        }
        // The game icon always uses the avatar placeholder, whatever the join_type.
        ImageLoad.displayImage(mContext, item.game_icon, R.mipmap.common_default_avatar, helper.getView(R.id.iv_logo))
        val tvScoreA = helper.getView<TextView>(R.id.tvScoreA)
        val tvScoreB = helper.getView<TextView>(R.id.tvScoreB)
        // For each side, team id 0 shows the "determined" string, id 1 shows the "empty" string
        // and any other id shows the team name. The stage is "BO" plus round_match_type, so 3
        // gives "BO3".
        helper.setText(R.id.tvName, item.tournament_name)
                .setText(R.id.tvStage, "BO${item.round_match_type}")
                .setText(R.id.tvNameA, if (item.team_a.id == 0) mContext.resources.getString(R.string.tournament_schedule_team_determined) else if (item.team_a.id == 1) mContext.resources.getString(R.string.tournament_schedule_team_empty) else item.team_a.name)
                .setText(R.id.tvNameB, if (item.team_b.id == 0) mContext.resources.getString(R.string.tournament_schedule_team_determined) else if (item.team_b.id == 1) mContext.resources.getString(R.string.tournament_schedule_team_empty) else item.team_b.name)
        // Status values other than 0, 1 and 2 match no branch, so the score, VS and status views
        // keep whatever this holder showed last.
        when (item.status) {
            0 -> {//比赛未开始：比赛时间待定/即将开始/具体时间
                // Background resource 0 clears the VS background. The winner icons are also
                // switched off here, so a finished match shown earlier in this holder does not
                // leave its trophy visible.
                helper.setBackgroundRes(R.id.tvVS, 0)
                        .setVisible(R.id.tvScoreA, false)
                        .setVisible(R.id.tvScoreB, false)
                        .setGone(R.id.ivWinnerA, false)
                        .setGone(R.id.ivWinnerB, false)
                        .setVisible(R.id.tvVS, true)
                        .setVisible(R.id.ivVS, false)

                // start_time 0 is checked first, so an unset time never reaches the countdown
                // test. The countdown threshold is 300 for game "6" and 600 for every other game:
                // with count_down 450, game "6" shows the formatted time and game "1" shows the
                // starting-soon text.
                if (item.start_time == 0L) {
                    helper.setText(R.id.tvStatus, "比赛时间待定")
                            .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_999999))
                } else if ((item.game_id == "6" && item.count_down < 300) || (item.game_id != "6" && item.count_down < 600)) {
                    helper.setText(R.id.tvStatus, "比赛即将开始")
                            .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_24BCBE))
                } else {
                    // start_time is passed to DateFormatUtils unchanged with a month/day
                    // hour:minute pattern, so its unit must match what that helper expects.
                    helper.setText(R.id.tvStatus, DateFormatUtils.getFormatDate(item.start_time, "MM月dd日 HH:mm"))
                            .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_999999))
                }
            }
            1 -> {//比赛进行中
                // A side that forfeited shows the forfeit string in grey (999999) in place of its
                // score, and any other side shows its score in dark text (111111).
                helper.setVisible(R.id.tvVS, false)
                        .setVisible(R.id.ivVS, true)
                        .setVisible(R.id.tvScoreA, true)
                        .setVisible(R.id.tvScoreB, true)
                        .setGone(R.id.ivWinnerA, false)
                        .setGone(R.id.ivWinnerB, false)
                        .setText(R.id.tvScoreA, if (item.team_a.isIs_waive) mContext.resources.getString(R.string.tournament_schedule_forfeit) else item.team_a.score)
                        .setText(R.id.tvScoreB, if (item.team_b.isIs_waive) mContext.resources.getString(R.string.tournament_schedule_forfeit) else item.team_b.score)
                        .setTextColor(R.id.tvScoreA, if (item.team_a.isIs_waive) mContext.resources.getColor(R.color.color_999999) else mContext.resources.getColor(R.color.color_111111))
                        .setTextColor(R.id.tvScoreB, if (item.team_b.isIs_waive) mContext.resources.getColor(R.color.color_999999) else mContext.resources.getColor(R.color.color_111111))
                        .setText(R.id.tvStatus, "进行中")
                        .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_24BCBE))
                // The text size is set on the TextView itself on every bind, so a recycled row
                // does not keep the previous row's size: 12.8dp for forfeit text and 23.2dp for a
                // numeric score.
                tvScoreA.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (item.team_a.isIs_waive ) 12.8f else 23.2f)
                tvScoreB.setTextSize(TypedValue.COMPLEX_UNIT_DIP,if (item.team_b.isIs_waive) 12.8f else 23.2f)
            }
            2 -> {//比赛已结束，胜者显示奖杯ICON
                helper.setVisible(R.id.tvVS, false)
                        .setVisible(R.id.ivVS, true)
                        .setVisible(R.id.tvScoreA, true)
                        .setVisible(R.id.tvScoreB, true)
                        .setGone(R.id.ivWinnerA, item.win_matcher_id == item.team_a.id)
                        .setGone(R.id.ivWinnerB, item.win_matcher_id == item.team_b.id)
                        .setText(R.id.tvScoreA, if (item.team_a.isIs_waive) mContext.resources.getString(R.string.tournament_schedule_forfeit) else item.team_a.score)
                        .setText(R.id.tvScoreB, if (item.team_b.isIs_waive) mContext.resources.getString(R.string.tournament_schedule_forfeit) else item.team_b.score)
                        .setTextColor(R.id.tvScoreA, if (item.team_a.isIs_waive) mContext.resources.getColor(R.color.color_999999) else mContext.resources.getColor(R.color.color_111111))
                        .setTextColor(R.id.tvScoreB, if (item.team_b.isIs_waive) mContext.resources.getColor(R.color.color_999999) else mContext.resources.getColor(R.color.color_111111))
                        .setText(R.id.tvStatus, "已结束")
                        .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_999999))
                // This uses the same forfeit and score sizing as the in-progress branch, so both
                // states use the same font sizes.
                tvScoreA.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (item.team_a.isIs_waive) 12.8f else 23.2f)
                tvScoreB.setTextSize(TypedValue.COMPLEX_UNIT_DIP,if (item.team_b.isIs_waive) 12.8f else 23.2f)
            }
        }
        // This runs for every row whatever its status, so the whole row always reports child
        // clicks to the adapter.
        helper.addOnClickListener(R.id.clLayout)
    }
}
