/*
 * Binds a match video row. It shows both players' pictures, a result label colored by an outcome
 * code, the score, date, mana values and play count, and six click targets. Each side's cards fill
 * a four-column grid that has its own card adapter.
 */
package com.ralrivo.zl.match.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchCRVideoAdapter :
    BaseAdapter<MatchVideoItemBean, BaseViewHolder>(R.layout.match_recycle_cr_video) {

    override fun convert(helper: BaseViewHolder, item: MatchVideoItemBean) {
        // Shows the default light logo while the red player's picture loads or when it cannot
        // load.
        ImageLoad.displayImage(
            mContext, item.red_pic,
            R.mipmap.common_default_logo_light,
            helper.getView(R.id.iv_player_red)
        )

        ImageLoad.displayImage(
            mContext, item.blue_pic,
            R.mipmap.common_default_logo_light,
            helper.getView(R.id.iv_player_blue)
        )

        // A result of 2 shows a blue "win" label and 1 shows a dark "draw". Every other value,
        // including 0 or an unexpected code, falls through to a grey "loss".
        when (item.result) {
            2 -> {
                helper.setText(R.id.tv_result, "胜利")
                    .setTextColor(
                    R.id.tv_result,
                    mContext.resources.getColor(R.color.color_2a97f3)
                )
            }
            1 -> {
                helper.setText(R.id.tv_result, "平局")
                    .setTextColor(
                    R.id.tv_result,
                    mContext.resources.getColor(R.color.color_1e1e1e)
                )
            }
            else -> {
                helper.setText(R.id.tv_result, "失败")
                    .setTextColor(
                    R.id.tv_result,
                    mContext.resources.getColor(R.color.color_a0a0a0)
                )
            }
        }
        helper.setText(R.id.tv_score, item.score)
            .setText(
                R.id.tv_time,
                DateFormatUtils.getFormatDate4(item.date)
            )
            .setText(R.id.tv_score, item.score)
            .setText(R.id.tv_cr_mana_blue, item.blue_hw)
            .setText(R.id.tv_cr_mana_red, item.red_hw)
            .setText(
                R.id.tv_cr_play_times,
                "${item.play_times}次播放"
            )
            .addOnClickListener(R.id.iv_cr_save_red)
            .addOnClickListener(R.id.iv_cr_save_blue)
            .addOnClickListener(R.id.iv_cr_to_app_red)
            .addOnClickListener(R.id.iv_cr_to_app_blue)
            .addOnClickListener(R.id.iv_cr_video_share)
            .addOnClickListener(R.id.viewContent)

        // Each bind sets a fresh layout manager and card adapter on the recycled RecyclerView.
        // This replaces anything left from the item that last used this view, so cards from an
        // earlier row never linger.
        helper.getView<RecyclerView>(R.id.rv_card_blue).run {
            layoutManager = GridLayoutManager(mContext, 4)
            val cardAdapter = MatchCRCardAdapter()
            adapter = cardAdapter
            cardAdapter.setNewData(item.blue_cards)
        }

        // The red side's grid is rebuilt the same way from the red card list.
        helper.getView<RecyclerView>(R.id.rv_card_red).run {
            layoutManager = GridLayoutManager(mContext, 4)
            val cardAdapter = MatchCRCardAdapter()
            adapter = cardAdapter
            cardAdapter.setNewData(item.red_cards)
        }
    }
}
