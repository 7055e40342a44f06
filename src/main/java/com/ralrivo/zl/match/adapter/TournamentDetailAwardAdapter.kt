/*
 * Renders award rows with the content text and the item's rank placed inside a fixed label. Ranks
 * 1 to 5 each get their own value color, background image and medal icon. The styling is keyed on
 * item.rank, not the row position.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentAwardListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class TournamentDetailAwardAdapter : BaseAdapter<TournamentAwardListBean, BaseViewHolder>(R.layout.tournament_recycle_item_detail_award) {

    override fun convert(helper: BaseViewHolder, item: TournamentAwardListBean) {
        helper.setText(R.id.tvAwardValue, item.content)
                .setText(R.id.tvAwardRank, "第" + item.rank + "名奖励")
        // Ranks outside 1 to 5 get no styling here, so a recycled view keeps the color and images
        // of the rank it last showed; e.g. rank 3 sets color_a76451 with the third background and
        // icon.
        when (item.rank) {
            1 -> {
                helper.setTextColor(R.id.tvAwardValue, mContext.resources.getColor(R.color.color_f29800))
                        .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_1)
                        .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_1)
            }
            2 -> {
                helper.setTextColor(R.id.tvAwardValue, mContext.resources.getColor(R.color.color_617097))
                        .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_2)
                        .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_2)
            }
            3 -> {
                helper.setTextColor(R.id.tvAwardValue, mContext.resources.getColor(R.color.color_a76451))
                        .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_3)
                        .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_3)
            }
            4 -> {
                helper.setTextColor(R.id.tvAwardValue, mContext.resources.getColor(R.color.color_24BCBE))
                        .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_4)
                        .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_4)
            }
            5 -> {
                helper.setTextColor(R.id.tvAwardValue, mContext.resources.getColor(R.color.color_999999))
                        .setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_5)
                        .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_5)
            }
        }
    }
}
