/*
 * Binds nearest-match entries to one of two row layouts, chosen by each item's view type. Type 1
 * shows a league row with game-specific left and right icons and an HTML tip built from the start
 * time. Type 3 shows a tournament row with two competitors whose image shape depends on the join
 * type. Any other view type reaches an empty branch, so its row is left unbound.
 */
package com.ralrivo.zl.home.adapter

import android.text.Html
import cn.qqtheme.framework.util.DateUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchNearestBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.dp2px

class HomeNearestAdapter : BaseMultiItemAdapter<MatchNearestBean>() {
    init {
        // Item types 1 and 3 map to their layouts here, and convert switches on the same two
        // numbers, so both places must change together.
        addItemType(1, R.layout.match_recycle_item_nearest_league)
        addItemType(3, R.layout.match_recycle_item_nearest_tournament)
    }

    override fun convert(helper: BaseViewHolder, item: MatchNearestBean) {
        when (helper.itemViewType) {
            1 -> {
                // Game id "6" and any unlisted id share one pair of icons, and only "16" and "14"
                // get their own pictures.
                val icon = when (item.game_id) {
                    "6" -> R.mipmap.king_blue_laughing_final
                    "16" -> R.mipmap.icon_wepop_left
                    "14" -> R.mipmap.icon_bs_left
                    else -> R.mipmap.king_blue_laughing_final
                }
                val iconRight = when (item.game_id) {
                    "6" -> R.mipmap.king_red_angry_final
                    "16" -> R.mipmap.icon_wepop_right
                    "14" -> R.mipmap.icon_bs_right
                    else -> R.mipmap.king_red_angry_final
                }
                // The tip string resource is used as a format pattern with the formatted start
                // time as its argument, then parsed as HTML so that markup in the resource shows
                // styled.
                helper.setText(R.id.tvTitle, item.league_info.league_name)
                    .setText(
                        R.id.tvDes,
                        Html.fromHtml(String.format(mContext.resources.getString(R.string.match_nearest_tips), DateFormatUtils.getFormatTime(item.match_start_time)))
                    )
                    .setImageResource(R.id.iv_left, icon)
                    .setImageResource(R.id.iv_right, iconRight)

            }
            3 -> {
                val teamAView = helper.getView<RoundedImageView>(R.id.ivTeamA)
                val teamBView = helper.getView<RoundedImageView>(R.id.ivTeamB)

                // Both branches set the width and the oval flag on every bind because holders are
                // reused, and setting them in only one branch would leave a recycled row with the
                // previous item's shape. A join type other than 1 gets round 34.8dp avatars, while
                // join type 1 gets square 52.2dp logos.
                if (item.tournament_info.join_type != 1) {
                    teamAView.layoutParams.width = 34.8.dp2px
                    teamAView.isOval = true
                    teamBView.layoutParams.width = 34.8.dp2px
                    teamBView.isOval = true
                    ImageLoad.displayImage(mContext, item.tournament_info.matcher_a.logo, R.mipmap.common_default_avatar, helper.getView(R.id.ivTeamA))
                    ImageLoad.displayImage(mContext, item.tournament_info.matcher_b.logo, R.mipmap.common_default_avatar, helper.getView(R.id.ivTeamB))
                } else {
                    teamAView.layoutParams.width = 52.2.dp2px
                    teamAView.isOval = false
                    teamBView.layoutParams.width = 52.2.dp2px
                    teamBView.isOval = false
                    ImageLoad.displayImage(mContext, item.tournament_info.matcher_a.logo, R.mipmap.common_default_logo_light, helper.getView(R.id.ivTeamA))
                    ImageLoad.displayImage(mContext, item.tournament_info.matcher_b.logo, R.mipmap.common_default_logo_light, helper.getView(R.id.ivTeamB))
                }
                // The start time is multiplied by 1000 only for the today check, and both
                // formatters receive it unscaled. Today's matches get the 今天 prefix followed by
                // the formatted time, and other matches use formatMessageTime.
                val timeHint = if (DateUtils.isToday(item.match_start_time * 1000)) "今天" + DateFormatUtils.getFormatTime(item.match_start_time) else "${DateFormatUtils.formatMessageTime(item.match_start_time)}"
                // round_match_type is appended to "BO", so a value of 3 shows "BO3".
                helper.setText(R.id.tvTitle, item.tournament_info.tournament_name)
                    .setText(R.id.tvScore, "BO" + item.tournament_info.round_match_type)
                    .setText(R.id.tvNameA, item.tournament_info.matcher_a.name)
                    .setText(R.id.tvNameB, item.tournament_info.matcher_b.name)
                    .setText(com.tencent.qcloud.tim.uikit.R.id.tv_time, timeHint)
            }
            else -> {
            }
        }
    }
}
