/*
 * Binds one match-record row: the competition logo, name, played-match count, date range and game
 * icon are filled first, and then competition_status picks which status views show and in what
 * color. Finished matches (status 40) go one level deeper and use rank and competition_type to
 * choose between a status text and a rank number with its label. Each branch sets the visibility
 * of tvStatus, tvRank and tvLabel together, so a recycled row does not keep another record's
 * state.
 */
package com.ralrivo.zl.mine.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchRecordBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MyMatchRecordAdapter : BaseAdapter<MatchRecordBean, BaseViewHolder>(R.layout.mine_match_recycle_item_record) {


    override fun convert(helper: BaseViewHolder, item: MatchRecordBean) {
        ImageLoad.displayImage(mContext, item.competition_image, R.mipmap.common_default_logo_dark, helper.getView(R.id.iv_logo))
        // The match count is made visible here as the default, and later branches only hide it for
        // status 12. The date line joins the start and end times, each formatted by
        // DateFormatUtils, with " - " between them.
        helper.setText(R.id.tvMyMatchTitle, item.competition_name)
                .setText(R.id.tv_total_match, "进行了${item.total_match}场比赛")
                .setGone(R.id.tv_total_match, true)
                .setText(R.id.tvDate, "${DateFormatUtils.getFormatDate(item.competition_start_time)} - ${DateFormatUtils.getFormatDate(item.competition_end_time)}")
        ImageLoad.displayImage(mContext, item.game_icon, R.mipmap.common_default_logo_light, helper.getView(R.id.gameLogo))
        // Status codes that are not listed here leave tvStatus, tvRank and tvLabel as this
        // recycled row last had them.
        when(item.competition_status){
            // Statuses 11, 13 and 14 share one layout: only tvStatus shows, with its own text and
            // color. The rank views stay hidden because there is no result yet.
            11->{
                //报名审核中
                helper.setGone(R.id.tvStatus, true)
                        .setGone(R.id.tvRank, false)
                        .setGone(R.id.tvLabel, false)
                        .setText(R.id.tvStatus,"报名审核中")
                        .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_1e1e1e))
            }
            // A successful registration has no games played yet, so the match count is hidden.
            // Every other code shows it.
            12->{
                //报名成功
                helper.setGone(R.id.tvStatus, true)
                        .setGone(R.id.tvRank, false)
                        .setGone(R.id.tvLabel, false)
                        .setGone(R.id.tv_total_match, false)
                        .setText(R.id.tvStatus,"报名成功")
                        .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_60b21d))
            }
            13->{
                //被拒绝
                helper.setGone(R.id.tvStatus, true)
                        .setGone(R.id.tvRank, false)
                        .setGone(R.id.tvLabel, false)
                        .setText(R.id.tvStatus,"被拒绝")
                        .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_ff513a))
            }
            14->{
                //被删除
                helper.setGone(R.id.tvStatus, true)
                        .setGone(R.id.tvRank, false)
                        .setGone(R.id.tvLabel, false)
                        .setText(R.id.tvStatus,"被删除")
                        .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_ff513a))
            }
            // An ongoing match shows the count of games played so far, together with the status
            // text.
            20->{
                //正在进行
                helper.setGone(R.id.tvStatus, true)
                        .setGone(R.id.tvRank, false)
                        .setGone(R.id.tvLabel, false)
                        .setGone(R.id.tv_total_match, true)
                        .setText(R.id.tvStatus,"进行中")
                        .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_ffb017))
            }
            40->{
                //比赛结束
                helper.setGone(R.id.tv_total_match, true)
                // Rank 0 means no placing and shows a gray text. Ranks 1 to 3 show the number in
                // tvRank next to tvLabel, gold for first place and dark for second and third.
                when(item.rank){
                    0->{
                        helper.setGone(R.id.tvStatus, true)
                                .setGone(R.id.tvRank, false)
                                .setGone(R.id.tvLabel, false)
                                .setText(R.id.tvStatus,"未获得名次")
                                .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_a0a0a0))
                    }

                    1->{
                        //第一名
                        helper.setGone(R.id.tvStatus, false)
                                .setGone(R.id.tvRank, true)
                                .setGone(R.id.tvLabel, true)
                                .setText(R.id.tvRank,item.rank.toString())
                                .setTextColor(R.id.tvRank, mContext.resources.getColor(R.color.color_ffb017))
                                .setTextColor(R.id.tvLabel, mContext.resources.getColor(R.color.color_ffb017))
                    }
                    2,3->{
                        //其他前三名
                        helper.setGone(R.id.tvStatus, false)
                                .setGone(R.id.tvRank, true)
                                .setGone(R.id.tvLabel, true)
                                .setText(R.id.tvRank,item.rank.toString())
                                .setTextColor(R.id.tvRank, mContext.resources.getColor(R.color.color_1e1e1e))
                                .setTextColor(R.id.tvLabel, mContext.resources.getColor(R.color.color_1e1e1e))
                    }
                    else->{
                        // For ranks above 3, competition_type 1 still shows the number in tvRank.
                        // Any other type shows a text such as "8强" for rank 8 in tvStatus and
                        // hides the rank views.
                        if(item.competition_type == 1){
                            //大于第三名
                            helper.setGone(R.id.tvStatus, false)
                                    .setGone(R.id.tvRank, true)
                                    .setGone(R.id.tvLabel, true)
                                    .setText(R.id.tvRank,item.rank.toString())
                                    .setTextColor(R.id.tvRank, mContext.resources.getColor(R.color.color_1e1e1e))
                                    .setTextColor(R.id.tvLabel, mContext.resources.getColor(R.color.color_1e1e1e))
                        }else{
                            helper.setGone(R.id.tvStatus, true)
                                    .setGone(R.id.tvRank, false)
                                    .setGone(R.id.tvLabel, false)
                                    .setText(R.id.tvStatus,"${item.rank}强")
                                    .setTextColor(R.id.tvStatus, mContext.resources.getColor(R.color.color_1e1e1e))
                        }
                    }
                }
            }
        }
    }

}
