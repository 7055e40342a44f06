/*
 * Lists league rewards using seven registered row types mapped to layouts. Types 2 and 3 share the
 * floor layout, and types 0 and 6 share the remark layout. convert fills text by view type; type 0
 * has no branch, so its rows show the layout as inflated.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRewardBean
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class MatchCRLeagueAwardsAdapter(var playModel: Int) : BaseMultiItemAdapter<MatchCRRewardBean.RewardAndResultBean>() {

    init {
        this.addItemType(0, R.layout.match_recycle_item_cr_league_awards_remark)
        this.addItemType(1, R.layout.match_recycle_item_cr_league_awards)
        this.addItemType(2, R.layout.match_recycle_item_cr_league_awards_floor)
        this.addItemType(3, R.layout.match_recycle_item_cr_league_awards_floor)
        this.addItemType(4, R.layout.match_recycle_item_cr_league_awards_lucky)
        this.addItemType(5, R.layout.match_recycle_item_cr_league_awards_join)
        this.addItemType(6, R.layout.match_recycle_item_cr_league_awards_remark)
    }

    override fun convert(helper: BaseViewHolder, item: MatchCRRewardBean.RewardAndResultBean) {
        when (helper.itemViewType) {
            // The label is built from rank_from. Ranks 1 through 5 each also get their own text
            // color, background and badge; any other rank sets none of these.
            1 -> {
                helper.setText(R.id.tv_content, item.reward_content)
                        .setText(R.id.tv_remark, "第" + item.rank_from + "名奖励")
                when (item.rank_from) {
                    1 -> helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.color_f29800))
                            .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_1)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_1)
                    2 -> helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.color_617097))
                            .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_2)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_2)
                    3 -> helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.color_a76451))
                            .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_3)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_3)
                    4 -> helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.color_24BCBE))
                            .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_4)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_4)
                    5 -> helper.setTextColor(R.id.tv_content, mContext.resources.getColor(R.color.color_999999))
                            .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_5)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_5)
                }
            }
            // Null title or content becomes an empty string, and the content is shown after a
            // fixed prefix.
            2 -> helper.setText(R.id.tv_title, item.reward_title ?: "")
                    .setText(R.id.tv_remark, "奖励：" + (item.reward_content ?: ""))
            // Types 3, 4 and 5 show title and content unchanged, with nulls turned into empty
            // strings.
            3, 4, 5 -> helper.setText(R.id.tv_title, item.reward_title ?: "")
                    .setText(R.id.tv_remark, item.reward_content ?: "")
            6 -> {
                // Null or empty content hides the remark entirely (setGone with false means gone),
                // rather than leaving a blank line.
                if ((item.reward_content?.length ?: 0) > 0) {
                    helper.setText(R.id.tv_remark, item.reward_content ?: "")
                    helper.setGone(R.id.tv_remark, true)
                } else {
                    helper.setGone(R.id.tv_remark, false)
                }
            }
        }
    }
}
