/*
 * Binds league result and reward rows to seven view types, each tied to a layout in init. convert
 * first picks the entry list for the row: teams from reward_warband when playModel is 10, members
 * from reward_member otherwise. It then fills the layout for the holder's view type. That layout
 * is a single highlighted winner card, a nested four-column grid, a nested vertical list, or plain
 * title and text rows. The nested adapters get the same playModel, so their avatar shape and
 * placeholder match the outer row.
 */
package com.ralrivo.zl.match.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRewardBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.dp2px

/**
 * playModel is read on every bind rather than cached, so a changed value only affects rows bound
 * afterwards.
 */
class MatchCRLeagueResultAdapter(var playModel: Int) : BaseMultiItemAdapter<MatchCRRewardBean.RewardAndResultBean>() {
    override fun convert(helper: BaseViewHolder, item: MatchCRRewardBean.RewardAndResultBean) {
        // play model 10 lists teams (warbands) instead of single members
        val players = if (playModel != 10) item.reward_member else item.reward_warband
        // players may be null; only type 1 checks it, while types 2 and 3 hand it straight to
        // setNewData of their nested adapter.
        when (helper.itemViewType) {
            1 -> {
                // Only the first entry is shown, and with no entries the method returns before any
                // view of this holder is touched.
                if (players.isNullOrEmpty()) return
                val player = players[0]
                val iconIv = helper.getView<RoundedImageView>(R.id.ivAvatar)
                val bgIv = helper.getView<ImageView>(R.id.iv_awards_bg)
                // Both branches set width, height, background margin and shape, so a holder reused
                // across modes gets all four reset: a 38 dp circle for members, a 56x35 dp rounded
                // rectangle for team logos.
                if (playModel != 10) {
                    iconIv.layoutParams.width = 38f.dp2px
                    iconIv.layoutParams.height = 38f.dp2px
                    (bgIv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 19.dp2px
                    iconIv.setOval(true)
                } else {
                    iconIv.layoutParams.width = 56f.dp2px
                    iconIv.layoutParams.height = 35f.dp2px
                    (bgIv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 17.dp2px
                    iconIv.setOval(false)
                }
                // The default avatar drawable is passed as the placeholder in both modes.
                ImageLoad.displayImage(mContext, player.logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar), iconIv)
                // The entry id is handed over the same way for members and teams.
                SocialUtils.gotoHomepage(mContext, player.id, iconIv)
                helper.setText(R.id.name_tv, item.reward_content)
                        .setText(R.id.tv_awards_type, "第" + player.rank + "名奖励")
                // Ranks 1 to 5 each set their own colour for the avatar border and the name, plus
                // matching background and badge images; any other rank matches no branch, so none
                // of these are set here.
                when (player.rank) {
                    1 -> {
                        val color = mContext.resources.getColor(R.color.color_f29800)
                        iconIv.setBorderColor(color)
                        helper.setTextColor(R.id.name_tv, color)
                                .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_1)
                                .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_1)
                    }
                    2 -> {
                        val color = mContext.resources.getColor(R.color.color_617097)
                        iconIv.setBorderColor(color)
                        helper.setTextColor(R.id.name_tv, color)
                                .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_2)
                                .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_2)
                    }
                    3 -> {
                        val color = mContext.resources.getColor(R.color.color_a76451)
                        iconIv.setBorderColor(color)
                        helper.setTextColor(R.id.name_tv, color)
                                .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_3)
                                .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_3)
                    }
                    4 -> {
                        val color = mContext.resources.getColor(R.color.color_24BCBE)
                        iconIv.setBorderColor(color)
                        helper.setTextColor(R.id.name_tv, color)
                                .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_4)
                                .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_4)
                    }
                    5 -> {
                        val color = mContext.resources.getColor(R.color.color_999999)
                        iconIv.setBorderColor(color)
                        helper.setTextColor(R.id.name_tv, color)
                                .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_5)
                                .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_5)
                    }
                }
            }
            // Type 2 fills the shared inner list as a four-column grid with the section item
            // adapter and wraps the reward content in full-width brackets.
            2 -> {
                helper.setText(R.id.tv_awards_name, item.reward_title)
                        .setText(R.id.tv_awards_type, "（奖励：" + item.reward_content + "）")
                val rv = helper.getView<RecyclerView>(R.id.recycler_view)
                // A new nested adapter and layout manager are created on every bind, so the inner
                // list is rebuilt each time the row is rebound.
                val playAdapter = MatchCRLeagueResultSectionItemAdapter(playModel)
                rv.layoutManager = GridLayoutManager(mContext, 4)
                rv.adapter = playAdapter
                playAdapter.setNewData(players)
            }
            // Type 3 uses the same layout as type 2 but a vertical list of floor items, and it
            // blanks the header label because each floor item shows its own reward.
            3 -> {
                helper.setText(R.id.tv_awards_name, item.reward_title)
                        .setText(R.id.tv_awards_type, "")
                val rv = helper.getView<RecyclerView>(R.id.recycler_view)
                val playAdapter = MatchCRLeagueResultFloorItemAdapter(playModel)
                rv.layoutManager = LinearLayoutManager(mContext)
                rv.adapter = playAdapter
                playAdapter.setNewData(players)
            }
            // Type 4 shows title and content, and adds the result message in brackets only when
            // there is one.
            4 -> {
                helper.setText(R.id.tv_awards_name, item.reward_title)
                        ?.setText(R.id.tv_awards_type, item.reward_content)
                // With a non-empty message, let returns the holder from setText and setGone is
                // called with true; with a null or empty message, takeIf yields null and the elvis
                // branch calls setGone with false instead.
                item.result_message?.takeIf { it.isNotEmpty() }?.let {
                    helper.setText(R.id.tvNotice, "（" + item.result_message + "）")
                }?.setGone(R.id.tvNotice, true) ?: helper.setGone(R.id.tvNotice, false)
            }
            // Type 5 binds only the title and content; no list or image is involved.
            5 -> {
                helper.setText(R.id.tv_awards_name, item.reward_title)
                        ?.setText(R.id.tv_awards_type, item.reward_content)
            }
            6 -> {
                // Type 6 uses the same true/false setGone chain as type 4, keyed on
                // reward_content; type 0 shares its layout but has no branch in convert, so it is
                // shown as inflated.
                item.reward_content?.takeIf { it.isNotEmpty() }?.let {
                    helper.setText(R.id.tv_awards_type, item.reward_content ?: "")
                }?.setGone(R.id.tv_awards_type, true) ?: helper.setGone(R.id.tv_awards_type, false)
            }
        }
    }

    init {
        // These type numbers are the ones convert switches on; types 2 and 3 share one layout, and
        // so do types 0 and 6.
        addItemType(0, R.layout.match_recycle_item_cr_league_awards_remark)
        addItemType(1, R.layout.match_recycle_item_cr_league_result)
        addItemType(2, R.layout.match_recycle_item_cr_league_result_floor)
        addItemType(3, R.layout.match_recycle_item_cr_league_result_floor)
        addItemType(4, R.layout.match_recycle_item_cr_league_result_lucky)
        addItemType(5, R.layout.match_recycle_item_cr_league_awards_join)
        addItemType(6, R.layout.match_recycle_item_cr_league_awards_remark)
    }
}
