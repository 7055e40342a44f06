/*
 * Binds competition cards for a match hall list from MatchItemBean. Type 1 (league) cards read
 * league_info and type 3 (tournament) cards read tournament_info for join count, capacity, status
 * and fallback times. A status badge and a labelled date range follow from that info's status.
 * Tapping a card, throttled to one click per second, opens the league or tournament detail screen
 * with gameId and competition_id.
 */
package com.ralrivo.zl.match.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchItemBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class MatchHallItemAdapter(val gameId: String) : BaseAdapter<MatchItemBean, BaseViewHolder>(R.layout.match_hall_recycle_item) {

    /**
     * The Disposable returned by subscribe below is not kept, which is what the CheckResult lint
     * would flag.
     */
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MatchItemBean) {
        // The dark default logo is the placeholder for competition_image.
        ImageLoad.displayImage(mContext, item.competition_image, R.mipmap.common_default_logo_dark, helper.getView(R.id.iv_logo) as ImageView)
        helper.setText(R.id.tvTitle, item.competition_name)

        // For any competition_type other than 1 or 3, this fresh bean stays in use and both times
        // stay 0.
        var itemBean: MatchItemBean.MatchInfoBean = MatchItemBean.MatchInfoBean()

        var startTime = 0L
        var endTime = 0L
        when (item.competition_type) {
            1 -> {//联赛比赛
                itemBean = item.league_info
                helper.setText(R.id.member_num, itemBean.join_number.toString())
                // A capacity of 0 hides the limit; otherwise it is shown after the join count, for
                // example "12" beside "/16".
                if (itemBean.capacity == 0) {
                    helper.setGone(R.id.tvTeamCapacity, false)
                } else {
                    helper.setGone(R.id.tvTeamCapacity, true)
                    helper.setText(R.id.tvTeamCapacity, "/" + itemBean.capacity)
                }
                // The time on the item wins unless it is 0, in which case the nested info's time
                // is used.
                startTime = if (item.start_time == 0L) itemBean.start_time else item.start_time
                endTime = if (item.end_time == 0L) itemBean.end_time else item.end_time
            }
            3 -> {//赛事比赛
                itemBean = item.tournament_info
                helper.setText(R.id.member_num, itemBean.join_number.toString())
                if (itemBean.capacity == 0) {
                    helper.setGone(R.id.tvTeamCapacity, false)
                } else {
                    helper.setGone(R.id.tvTeamCapacity, true)
                    helper.setText(R.id.tvTeamCapacity, "/" + itemBean.capacity)
                }
                startTime = if (item.start_time == 0L) itemBean.start_time else item.start_time
                endTime = if (item.end_time == 0L) itemBean.end_time else item.end_time
            }
            else -> {
            }
        }
        // Both ends go through getFormatDate2 and are joined with "~".
        var timeToShow: String = DateFormatUtils.getFormatDate2(startTime) + "~" + DateFormatUtils.getFormatDate2(endTime)

        // Statuses 10 and 30 label the range as registration time, while 20 and 40 label it as
        // match time; any other status leaves the status and time views as this bind found them.
        when (itemBean.status) {
            // Status 10 reads as full once join_number reaches a nonzero capacity, for example 16 of 16.
            10 -> if (itemBean.capacity != 0 && itemBean.join_number >= itemBean.capacity) {
                helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_radius_normal_cdcdcd)
                        .setText(R.id.tvStatus, R.string.tournament_team_status_full)
                        .setText(R.id.tv_time, "报名时间：" + timeToShow)
            } else {
                helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_radius_normal_ffb017)
                        .setText(R.id.tvStatus, R.string.tournament_team_status_registration_open)
                        .setText(R.id.tv_time, "报名时间：" + timeToShow)
            }
            20 -> helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_radius_normal_ee3b24)
                    .setText(R.id.tvStatus, R.string.tournament_team_status_ongoing)
                    .setText(R.id.tv_time, "比赛时间：" + timeToShow)

            30 -> helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_radius_normal_1e1e1e)
                    .setText(R.id.tvStatus, R.string.tournament_team_status_upcoming)
                    .setText(R.id.tv_time, "报名时间：" + timeToShow)
            40 -> helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_radius_normal_cdcdcd)
                    .setText(R.id.tvStatus, R.string.tournament_team_status_registration_closed)
                    .setText(R.id.tv_time, "比赛时间：" + timeToShow)
        }

        val itemView = helper.itemView

        // throttleFirst lets the first click through and drops further clicks for one second after
        // it.
        itemView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)//一秒内只执行第一次点击
                .subscribe(object : Consumer<Unit> {
                    // mContext is cast to Activity to start the detail screens; tournaments also
                    // pass tournament_info.status.
                    override fun accept(t: Unit?) {
                        when (item.competition_type) {
                            1 -> //联赛比赛
                                MatchLeagueDetailActivity.startActivity(mContext as Activity, gameId, item.competition_id)

                            3 -> //赛事比赛
                                TournamentDetailActivity.startActivity(mContext as Activity, gameId, item.competition_id, item.tournament_info.status)

                            else -> {
                            }
                        }
                    }

                })


    }
}
