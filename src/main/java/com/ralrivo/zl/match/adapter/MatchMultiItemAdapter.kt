/*
 * Binds a mixed list of competition entries to four row layouts: a header with a level name and a
 * "more" button, two card kinds that share one layout, and a footer. Each card reads its counts,
 * status and dates from either the league or the tournament info nested in the item, chosen by
 * competition_type. It then maps the status code to a badge background, a badge string and a time
 * label. The "more" button and each card open other screens through RxBinding click streams
 * throttled to one event per second, and pass along the game_id given to the constructor.
 */
package com.ralrivo.zl.match.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchItemBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.match.MatchHallActivity
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * 赛事代表item适配器
 */
class MatchMultiItemAdapter(var game_id: String) :
    BaseMultiItemAdapter<MatchItemBean>() {

    /**
     * View types 2 and 3 share a layout and differ only in the padding set in convert; type 4 has
     * no branch in convert, so the footer is shown as its layout inflates it.
     */
    init {
        addItemType(1, R.layout.match_recycle_item_recommened_header)
        addItemType(2, R.layout.match_recycle_recommend_item)
        addItemType(3, R.layout.match_recycle_recommend_item)
        addItemType(4, R.layout.match_recycle_item_recommened_footer)
    }

    /**
     * Dispatches on the registered view type; any other type leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MatchItemBean) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tv_level, item.competition_level)
                // throttleFirst keeps only the first click in each one-second window, so a double
                // tap opens MatchHallActivity once, for this header's competition_level_id.
                helper.getView<View>(R.id.tv_more).clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(object : Consumer<Any?> {
                        override fun accept(t: Any?) {
                            MatchHallActivity.startActivity(
                                mContext,
                                game_id,
                                item.competition_level_id
                            )
                        }

                    })
            }
            2, 3 -> {

                // The two card kinds mirror each other's horizontal padding: type 2 gets 10dp left
                // and 5dp right, type 3 gets 5dp left and 10dp right.
                val view = helper.getView<ConstraintLayout>(R.id.cl_item)
                when (helper.itemViewType) {
                    2 -> {
                        view.setPadding(getDp2px(10), 0, getDp2px(5), 0)
                    }
                    3 -> {
                        view.setPadding(getDp2px(5), 0, getDp2px(10), 0)
                    }
                }
                ImageLoad.displayImage(
                    mContext, item.competition_image,
                    R.mipmap.common_default_logo_dark,
                    helper.getView<ImageView>(R.id.iv_logo)
                )
                helper.setText(R.id.tv_title, item.competition_name)


                var time=""
                var startTime=0L
                var endTime=0L
                // Unknown competition types fall back to an empty info bean
                var bean = MatchItemBean.MatchInfoBean()

                // Only competition types 1 and 3 fill the counts and dates; for any other type
                // startTime and endTime stay 0 and the status branch reads the empty bean.
                when(item.competition_type){
                    1 ->{
                        bean = item.league_info
                        with(bean){
                            helper.setText(R.id.tv_match_num, join_number.toString())
                            // A capacity of 0 hides the "/capacity" suffix, so only the joined
                            // count shows; with join_number 12 and capacity 16 the row reads "12"
                            // and "/16".
                            if (capacity ==0) {
                                helper.setGone(R.id.tv_join_num, false)
                            } else {
                                helper.setGone(R.id.tv_join_num, true)
                                helper.setText(R.id.tv_join_num, "/$capacity")
                            }
                            // The item's own times take precedence, and the nested bean's times
                            // are used only when the item's value is 0; item.start_time 0 with
                            // league_info.start_time 5000 gives startTime 5000.
                            startTime = if (item.start_time==0L) this.start_time else item.start_time

                            endTime = if (item.end_time==0L) this.end_time else item.end_time
                        }

                    }
                    3 ->{
                        bean = item.tournament_info
                        with(bean){
                            helper.setText(R.id.tv_match_num, join_number.toString())
                            if (capacity ==0) {
                                helper.setGone(R.id.tv_join_num, false)
                            } else {
                                helper.setGone(R.id.tv_join_num, true)
                                helper.setText(R.id.tv_join_num, "/$capacity")
                            }
                            startTime = if (item.start_time==0L) this.start_time else item.start_time

                            endTime = if (item.end_time==0L) this.end_time else item.end_time
                        }
                    }
                }
                // Both ends go through the same formatter and are joined with "~", and a time left
                // at 0 is still formatted.
                time = DateFormatUtils.getFormatDate2(startTime)+"~"+DateFormatUtils.getFormatDate2(endTime)

                // Statuses 10 and 30 label the range as a registration time, and 20 and 40 label
                // it as a match time; a status outside these four leaves the badge and the time
                // text as they were.
                when(bean.status){
                    10->{
                        // A capacity of 0 never counts as full, so the full badge appears only
                        // once join_number reaches a nonzero capacity, for example 16 of 16.
                        if (bean.capacity != 0 && bean.join_number >= bean.capacity) {
                        helper.setBackgroundRes(
                            R.id.iv_status,
                            R.drawable.shape_radius_normal_cdcdcd)
                            .setText(
                                R.id.iv_status,
                                R.string.tournament_team_status_full
                            )
                            .setText(R.id.tv_time, "报名时间：$time")

                    } else {
                        helper.setBackgroundRes(
                            R.id.iv_status,
                            R.drawable.shape_radius_normal_ffb017)
                            .setText(
                                R.id.iv_status,
                                R.string.tournament_team_status_registration_open
                            )
                            .setText(R.id.tv_time, "报名时间：$time")

                    }
                    }
                    20->{
                        helper.setBackgroundRes(
                            R.id.iv_status,
                            R.drawable.shape_radius_normal_ee3b24)
                            .setText(
                                R.id.iv_status,
                                R.string.tournament_team_status_ongoing
                            )
                            .setText(R.id.tv_time, "比赛时间：$time")

                    }

                    30->{
                        helper.setBackgroundRes(R.id.iv_status,
                            R.drawable.shape_radius_normal_1e1e1e)
                            .setText(R.id.iv_status,
                                R.string.tournament_team_status_upcoming)
                            .setText(R.id.tv_time, "报名时间：" + time)

                    }
                    40->{
                        helper.setBackgroundRes(
                            R.id.iv_status,
                            R.drawable.shape_radius_normal_cdcdcd)
                            .setText(
                                R.id.iv_status,
                                R.string.tournament_team_status_registration_closed
                            )
                            .setText(R.id.tv_time, "比赛时间：$time")

                    }
                }


                // The whole card takes clicks with the same one-second throttle; competition_type
                // picks the destination at click time, and types other than 1 and 3 do nothing.
                helper.itemView.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(object : Consumer<Any?> {
                        override fun accept(t: Any?) {
                            when (item.competition_type) {
                                1 -> {
                                    // The detail screens take an Activity, so mContext is cast
                                    // here, unlike the header's hall screen, which takes the
                                    // context as is.
                                    MatchLeagueDetailActivity.startActivity(
                                        mContext as Activity,
                                        game_id,
                                        item.competition_id
                                    )
                                }
                                3 -> {
                                    // The tournament screen also receives the status read from
                                    // tournament_info at the moment of the click.
                                    TournamentDetailActivity.startActivity(
                                        mContext as Activity,
                                        game_id,
                                        item.competition_id,item.tournament_info.status
                                    )
                                }
                            }
                        }

                    })
            }
        }
    }
}
