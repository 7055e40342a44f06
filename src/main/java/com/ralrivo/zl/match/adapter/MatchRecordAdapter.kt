/*
 * Binds one match-record row in a RecyclerView: logo, competition name, match count and date
 * range, then a status or rank display chosen from competition_status and rank. Team matches also
 * fill the team logo and name, and show or hide the reason and exchange actions by status. Items
 * with play mode 10 then hide the regular status, rank and action views and run the same status
 * and rank choice on the tvWarBand views; all other items hide those views. Rows are reused, so
 * each branch sets the visibility of every view it uses, and later blocks override what earlier
 * ones set.
 */
package com.ralrivo.zl.match.adapter

import android.app.Activity

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * gameId is only compared with "6" in the rank branches below; with competition_type 1 it makes
 * ranks above 3 show as a number with its label instead of suffixed text.
 */
class MatchRecordAdapter(var gameId: String) :
    BaseAdapter<MatchRecordBean, BaseViewHolder>(R.layout.match_recycle_item_record) {

    /**
     * Called by the base adapter each time a row is bound, including when a holder is reused for
     * another item, so every view shown here must be set again for each item.
     */
    override fun convert(helper: BaseViewHolder, item: MatchRecordBean) {
        mContext?.let {
            // The cast assumes the context is an Activity; once it is destroyed the whole binding
            // is skipped and the row keeps whatever it showed before.
            if (!(it as Activity).isDestroyed) {
                ImageLoad.displayImage(it, item.competition_image, R.mipmap.common_default_logo_dark, helper.getView(
                    R.id.iv_logo))
                // In this library setGone(id, true) makes a view visible and false makes it GONE,
                // so clTeam appears only for team matches; taps on iv_logo go to the adapter's
                // child click listener.
                helper.addOnClickListener(R.id.iv_logo)
                    .setText(R.id.tv_match_name, item.competition_name)
                    .setText(R.id.tv_total_match, "进行了" + item.total_match + "场比赛")
                    .setText(R.id.tvDate, DateFormatUtils.getFormatDate(item.competition_start_time) + " - " + DateFormatUtils.getFormatDate(item.competition_end_time))
                    .setGone(R.id.clTeam, item.isIs_team_match)
                    .setGone(R.id.tv_total_match, true)

                // 状态：11 报名审核中，12 报名成功，13 被拒绝，14 被删除，20 进行中，40 显示名次
                when (item.competition_status) {
                    // Each status branch shows either tvStatus alone or tvRank with tvLabel, never
                    // both; statuses other than 11, 12, 13, 14, 20 and 40 change none of these
                    // three views.
                    20 -> {
                        helper.setGone(R.id.tvStatus, true)
                            .setGone(R.id.tvRank, false)
                            .setGone(R.id.tvLabel, false)
                            .setText(R.id.tvStatus, "进行中")
                            .setTextColor(R.id.tvStatus, it.resources.getColor(R.color.color_ffb017))
                    }
                    // For finished competitions the rank picks one of three displays: a message
                    // text, a number with its label, or the rank followed by a suffix in tvStatus.
                    40 -> {
                        // tv_total_match is shown for every status except 12, which hides it.
                        helper.setGone(R.id.tv_total_match, true)
                        // 名次 0 表示未获得名次
                        when (item.rank) {
                            // Rank 0 uses the grey colour and hides the number and label.
                            0 -> {
                                helper.setGone(R.id.tvStatus, true)
                                    .setGone(R.id.tvRank, false)
                                    .setGone(R.id.tvLabel, false)
                                    .setText(R.id.tvStatus, "未获得名次")
                                    .setTextColor(R.id.tvStatus, it.resources.getColor(R.color.color_a0a0a0))
                            }
                            // First place shows the number and label in the same highlight colour
                            // that status 20 uses.
                            1 -> {
                                helper.setGone(R.id.tvStatus, false)
                                    .setGone(R.id.tvRank, true)
                                    .setGone(R.id.tvLabel, true)
                                    .setText(R.id.tvRank, item.rank.toString())
                                    .setTextColor(R.id.tvRank, it.resources.getColor(R.color.color_ffb017))
                                    .setTextColor(R.id.tvLabel, it.resources.getColor(R.color.color_ffb017))
                            }
                            // Second and third place share the dark colour and the
                            // number-with-label layout.
                            2,
                            3 -> {
                                helper.setGone(R.id.tvStatus, false)
                                    .setGone(R.id.tvRank, true)
                                    .setGone(R.id.tvLabel, true)
                                    .setText(R.id.tvRank, item.rank.toString())
                                    .setTextColor(R.id.tvRank, it.resources.getColor(R.color.color_1e1e1e))
                                    .setTextColor(R.id.tvLabel, it.resources.getColor(R.color.color_1e1e1e))
                            }
                            else -> {
                                // Ranks above 3, or negative ones, reach here: with gameId "6" and
                                // competition_type 1, rank 5 shows "5" in tvRank with its label;
                                // otherwise rank 8 becomes the text "8强" in tvStatus.
                                if (gameId == "6" && item.competition_type == 1) {
                                    helper.setGone(R.id.tvStatus, false)
                                        .setGone(R.id.tvRank, true)
                                        .setGone(R.id.tvLabel, true)
                                        .setText(R.id.tvRank, item.rank.toString())
                                        .setTextColor(R.id.tvRank, it.resources.getColor(R.color.color_1e1e1e))
                                        .setTextColor(R.id.tvLabel, it.resources.getColor(R.color.color_1e1e1e))
                                } else {
                                    helper.setGone(R.id.tvStatus, true)
                                        .setGone(R.id.tvRank, false)
                                        .setGone(R.id.tvLabel, false)
                                        .setText(R.id.tvStatus, item.rank.toString() + "强")
                                        .setTextColor(R.id.tvStatus, it.resources.getColor(R.color.color_1e1e1e))
                                }
                            }
                        }
                    }
                    // Apart from the status text, this branch also hides the match count that the
                    // chain above always shows.
                    12 -> {
                        helper.setGone(R.id.tvStatus, true)
                            .setGone(R.id.tvRank, false)
                            .setGone(R.id.tvLabel, false)
                            .setGone(R.id.tv_total_match, false)
                            .setText(R.id.tvStatus, "报名成功")
                            .setTextColor(R.id.tvStatus, it.resources.getColor(R.color.color_60b21d))
                    }
                    // Statuses 13 and 14 share the same colour resource and differ only in their
                    // text.
                    13 -> {
                        helper.setGone(R.id.tvStatus, true)
                            .setGone(R.id.tvRank, false)
                            .setGone(R.id.tvLabel, false)
                            .setText(R.id.tvStatus, "被拒绝")
                            .setTextColor(R.id.tvStatus, it.resources.getColor(R.color.color_ff513a))
                    }
                    14 -> {
                        helper.setGone(R.id.tvStatus, true)
                            .setGone(R.id.tvRank, false)
                            .setGone(R.id.tvLabel, false)
                            .setText(R.id.tvStatus, "被删除")
                            .setTextColor(R.id.tvStatus, it.resources.getColor(R.color.color_ff513a))
                    }
                    // Status 11 uses the dark colour, the same one used for ranks 2 and 3.
                    11 -> {
                        helper.setGone(R.id.tvStatus, true)
                            .setGone(R.id.tvRank, false)
                            .setGone(R.id.tvLabel, false)
                            .setText(R.id.tvStatus, "报名审核中")
                            .setTextColor(R.id.tvStatus, it.resources.getColor(R.color.color_1e1e1e))
                    }
                }

                // The team area is filled only for team matches; for other items the views inside
                // clTeam are left as they were, since clTeam itself is hidden.
                if (item.isIs_team_match) {
                    ImageLoad.displayImage(it, item.team_logo, R.mipmap.common_default_logo_dark, helper.getView(R.id.iv_team_logo))
                    helper.setText(R.id.tv_team_name, item.team_name)
                    // Statuses 12 and 20 never show the reason link; the exchange link appears
                    // only when the viewer is the team captain and the item allows joining after
                    // approval.
                    if (item.competition_status == 12 || item.competition_status == 20) {
                        if (item.isIs_team_captain && item.isIs_allow_join_after_pass) {
                            helper.setGone(R.id.tv_reason, false).setGone(R.id.tv_exchange, true)
                        } else {
                            helper.setGone(R.id.tv_reason, false).setGone(R.id.tv_exchange, false)
                        }
                    } else if (item.competition_status == 13 || item.competition_status == 14) {
                        // Rejected or deleted entries show the reason link and hide exchange.
                        helper.setGone(R.id.tv_reason, true).setGone(R.id.tv_exchange, false)
                    } else {
                        // All other statuses hide both links.
                        helper.setGone(R.id.tv_reason, false).setGone(R.id.tv_exchange, false)
                    }
                    // Both listeners are added whatever the visibility; a GONE view cannot receive
                    // taps, so only the visible link reacts.
                    helper.addOnClickListener(R.id.tv_reason).addOnClickListener(R.id.tv_exchange)
                }

                // 玩法 10：状态显示在战队区域
                if (item.competition_play_mode == 10) {
                    // This block runs after the team block, so for mode 10 it overrides the status
                    // and action visibility set above, and it fills the team logo and name even
                    // when isIs_team_match is false.
                    ImageLoad.displayImage(it, item.team_logo, R.mipmap.common_default_logo_dark, helper.getView(R.id.iv_team_logo))
                    helper.setText(R.id.tv_team_name, item.team_name)
                    helper.setGone(R.id.tvStatus, false)
                        .setGone(R.id.tvRank, false)
                        .setGone(R.id.tvLabel, false)
                        .setGone(R.id.tv_reason, false)
                        .setGone(R.id.tv_exchange, false)

                    // Same status and rank mapping as the first when, applied to the tvWarBand
                    // views; a change to one mapping needs the same change in the other.
                    when (item.competition_status) {
                        20 -> {
                            helper.setGone(R.id.tvWarBandStatus, true)
                                .setGone(R.id.tvWarBandRank, false)
                                .setGone(R.id.tvWarBandLabel, false)
                                .setText(R.id.tvWarBandStatus, "进行中")
                                .setTextColor(R.id.tvWarBandStatus, it.resources.getColor(R.color.color_ffb017))
                        }
                        40 -> {
                            when (item.rank) {
                                0 -> {
                                    helper.setGone(R.id.tvWarBandStatus, true)
                                        .setGone(R.id.tvWarBandRank, false)
                                        .setGone(R.id.tvWarBandLabel, false)
                                        .setText(R.id.tvWarBandStatus, "未获得名次")
                                        .setTextColor(R.id.tvWarBandStatus, it.resources.getColor(R.color.color_a0a0a0))
                                }
                                1 -> {
                                    helper.setGone(R.id.tvWarBandStatus, false)
                                        .setGone(R.id.tvWarBandRank, true)
                                        .setGone(R.id.tvWarBandLabel, true)
                                        .setText(R.id.tvWarBandRank, item.rank.toString())
                                        .setTextColor(R.id.tvWarBandRank, it.resources.getColor(R.color.color_ffb017))
                                        .setTextColor(R.id.tvWarBandLabel, it.resources.getColor(R.color.color_ffb017))
                                }
                                2,
                                3 -> {
                                    helper.setGone(R.id.tvWarBandStatus, false)
                                        .setGone(R.id.tvWarBandRank, true)
                                        .setGone(R.id.tvWarBandLabel, true)
                                        .setText(R.id.tvWarBandRank, item.rank.toString())
                                        .setTextColor(R.id.tvWarBandRank, it.resources.getColor(R.color.color_1e1e1e))
                                        .setTextColor(R.id.tvWarBandLabel, it.resources.getColor(R.color.color_1e1e1e))
                                }
                                else -> {
                                    // As in the first mapping, gameId "6" with competition_type 1
                                    // keeps large ranks as a number with its label.
                                    if (gameId == "6" && item.competition_type == 1) {
                                        helper.setGone(R.id.tvWarBandStatus, false)
                                            .setGone(R.id.tvWarBandRank, true)
                                            .setGone(R.id.tvWarBandLabel, true)
                                            .setText(R.id.tvWarBandRank, item.rank.toString())
                                            .setTextColor(R.id.tvWarBandRank, it.resources.getColor(R.color.color_1e1e1e))
                                            .setTextColor(R.id.tvWarBandLabel, it.resources.getColor(R.color.color_1e1e1e))
                                    } else {
                                        // Example: rank 16 outside that case shows "16强" in
                                        // tvWarBandStatus.
                                        helper.setGone(R.id.tvWarBandStatus, true)
                                            .setGone(R.id.tvWarBandRank, false)
                                            .setGone(R.id.tvWarBandLabel, false)
                                            .setText(R.id.tvWarBandStatus, item.rank.toString() + "强")
                                            .setTextColor(R.id.tvWarBandStatus, it.resources.getColor(R.color.color_1e1e1e))
                                    }
                                }
                            }
                        }
                        12 -> {
                            helper.setGone(R.id.tvWarBandStatus, true)
                                .setGone(R.id.tvWarBandRank, false)
                                .setGone(R.id.tvWarBandLabel, false)
                                .setText(R.id.tvWarBandStatus, "报名成功")
                                .setTextColor(R.id.tvWarBandStatus, it.resources.getColor(R.color.color_60b21d))
                        }
                        13 -> {
                            helper.setGone(R.id.tvWarBandStatus, true)
                                .setGone(R.id.tvWarBandRank, false)
                                .setGone(R.id.tvWarBandLabel, false)
                                .setText(R.id.tvWarBandStatus, "被拒绝")
                                .setTextColor(R.id.tvWarBandStatus, it.resources.getColor(R.color.color_ff513a))
                        }
                        14 -> {
                            helper.setGone(R.id.tvWarBandStatus, true)
                                .setGone(R.id.tvWarBandRank, false)
                                .setGone(R.id.tvWarBandLabel, false)
                                .setText(R.id.tvWarBandStatus, "被删除")
                                .setTextColor(R.id.tvWarBandStatus, it.resources.getColor(R.color.color_ff513a))
                        }
                        11 -> {
                            helper.setGone(R.id.tvWarBandStatus, true)
                                .setGone(R.id.tvWarBandRank, false)
                                .setGone(R.id.tvWarBandLabel, false)
                                .setText(R.id.tvWarBandStatus, "报名审核中")
                                .setTextColor(R.id.tvWarBandStatus, it.resources.getColor(R.color.color_1e1e1e))
                        }
                    }
                } else {
                    // Rows that are not mode 10 hide all three war-band views, which clears any
                    // that a reused mode-10 row left visible.
                    helper.setGone(R.id.tvWarBandStatus, false)
                        .setGone(R.id.tvWarBandRank, false)
                        .setGone(R.id.tvWarBandLabel, false)
                }
            }
        }
    }
}
