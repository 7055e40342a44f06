/*
 * Lists tournament awards with each row's title and content, and marks each row's place from its
 * adapter position rather than from any field of the item. The first three positions get medal
 * backgrounds with white, empty serial text and a bold title; later rows show a plain number.
 */
package com.ralrivo.zl.match.adapter

import android.widget.TextView

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentAwardListBean
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder

class TournamentAwardListAdapter :
        BaseBindingAdapter<TournamentAwardListBean>(R.layout.tournament_recycle_item_detail_awards_list) {

    override fun bind(helper: BindingViewHolder, item: TournamentAwardListBean) {
        helper.setText(R.id.tvRank, item.title)
                .setText(R.id.tvAward, item.content)
        val tvRank = helper.getView<TextView>(R.id.tvRank)
        // Position is 0-based, so indexes 0 to 2 are the medal places; a row at index 3 shows "4".
        when (helper.adapterPosition) {
            0 -> {
                helper.setText(R.id.tvSerialNum, "")
                        .setTextColor(R.id.tvSerialNum, mContext.resources.getColor(R.color.white))
                        .setBackgroundRes(R.id.tvSerialNum, R.mipmap.ic_match_awards_1)
                tvRank.paint.isFakeBoldText = true
            }
            1 -> {
                helper.setText(R.id.tvSerialNum, "")
                        .setTextColor(R.id.tvSerialNum, mContext.resources.getColor(R.color.white))
                        .setBackgroundRes(R.id.tvSerialNum, R.mipmap.ic_match_awards_2)
                tvRank.paint.isFakeBoldText = true
            }
            2 -> {
                helper.setText(R.id.tvSerialNum, "")
                        .setTextColor(R.id.tvSerialNum, mContext.resources.getColor(R.color.white))
                        .setBackgroundRes(R.id.tvSerialNum, R.mipmap.ic_match_awards_3)
                tvRank.paint.isFakeBoldText = true
            }
            else -> {
                // Each branch resets text, color, background and bold, so a view recycled from a
                // medal row loses the medal look; background 0 clears the image.
                helper.setText(R.id.tvSerialNum, (helper.adapterPosition + 1).toString())
                        .setTextColor(R.id.tvSerialNum, mContext.resources.getColor(R.color.color_111111))
                        .setBackgroundRes(R.id.tvSerialNum, 0)
                tvRank.paint.isFakeBoldText = false
            }
        }
    }
}
