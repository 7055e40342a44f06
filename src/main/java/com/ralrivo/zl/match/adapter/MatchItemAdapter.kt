/*
 * Binds one competition row in the match list: logo, name, entry type, applicant count against
 * capacity, date range and a status icon, then makes the row open a detail screen.
 * competition_type picks which nested info block (league_info for 1, tournament_info for 3) feeds
 * the count, dates, status and the click target. Each bind also subscribes a fresh throttled click
 * stream on the row view.
 */
package com.ralrivo.zl.match.adapter

import android.annotation.SuppressLint
import android.app.Activity
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchItemBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import java.util.concurrent.TimeUnit

class MatchItemAdapter(val gameId:String)
    : BaseAdapter<MatchItemBean, BaseViewHolder>(R.layout.match_recycle_item) {


    /**
     * CheckResult is suppressed because the Disposable returned by subscribe below is not kept.
     */
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MatchItemBean) {
        val head = item.competition_image
        ImageLoad.displayImage(mContext, head, R.mipmap.common_default_logo_dark, helper.getView(R.id.iv_logo))
        helper.setText(R.id.match_name, item.competition_name)
        //1为队伍，其它则为单人
        if (item.join_type==1){
            helper.setBackgroundRes(R.id.ivJoinType, R.mipmap.icon_match_teams)
        }else{
            helper.setBackgroundRes(R.id.ivJoinType, R.mipmap.icon_match_person)
        }
        // Starts as an empty MatchInfoBean; for a competition_type other than 1 or 3 it stays so,
        // both times stay 0L and this default object drives the status icon.
        var info=MatchItemBean.MatchInfoBean()
        var startTime = 0L
        var endTime = 0L
        when(item.competition_type){//1 联赛，3 大赛
            1-> {
                info = item.league_info
                helper.setText(R.id.applicant_num, info.join_number.toString())
                // A capacity of 0 hides the "/capacity" suffix; otherwise, with 8 joined of 16,
                // the row reads "8" and "/16".
                if (info.capacity == 0)
                    helper.setGone(R.id.capacity,false)
                else{
                    helper.setGone(R.id.capacity,true)
                    helper.setText(R.id.capacity,"/${info.capacity}")
                }

                // The item's own time wins unless it is 0L, in which case the info block's time is
                // used, e.g. item.start_time 0 and info.start_time 500 give 500.
                startTime = if (item.start_time == 0L) info.start_time else item.start_time
                endTime = if (item.end_time == 0L) info.end_time else item.end_time
            }
            3-> {
                info = item.tournament_info
                helper.setText(R.id.applicant_num, info.join_number.toString())
                if (info.capacity == 0)
                    helper.setGone(R.id.capacity,false)
                else{
                    helper.setGone(R.id.capacity,true)
                    helper.setText(R.id.capacity,"/${info.capacity}")
                }

                startTime = if (item.start_time == 0L) info.start_time else item.start_time
                endTime = if (item.end_time == 0L) info.end_time else item.end_time
            }
        }
        helper.setText(R.id.tv_time, "${DateFormatUtils.getFormatDate2(startTime)}~${DateFormatUtils.getFormatDate2(endTime)}")
        when(info.status){
            // Status 10 counts as full only with a non-zero capacity, so 16 joined of 16 shows the
            // ended-application image while a capacity of 0 never does.
            10 ->{
                //满员-报名已满，未满-报名中
                if (info.capacity != 0 && info.join_number>=info.capacity) helper.setImageResource(R.id.matchStatusIcon,R.mipmap.match_apply_end_img)
                else helper.setImageResource(R.id.matchStatusIcon,R.mipmap.match_applying_img)
            }
            20 ->{
                helper.setImageResource(R.id.matchStatusIcon,R.mipmap.match_starting_img)
            }
            30 ->{
                helper.setImageResource(R.id.matchStatusIcon,R.mipmap.match_no_start_img)
            }
            40 ->{
                helper.setImageResource(R.id.matchStatusIcon,R.mipmap.match_over_img)
            }
        }

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // starts one detail screen; mContext must be an Activity or the cast throws.
        helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    when(item.competition_type){//1 联赛，3 大赛
                        1-> {
                            MatchLeagueDetailActivity.startActivity(mContext as Activity,item.game_id,item.competition_id)
                        }
                        3-> {
                            TournamentDetailActivity.startActivity(mContext as Activity,item.game_id,item.competition_id,item.tournament_info.status)
                        }
                        else -> {}
                    }
                }
    }

}
