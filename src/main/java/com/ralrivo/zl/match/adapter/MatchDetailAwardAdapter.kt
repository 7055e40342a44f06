/*
 * Binds prize rows on a match detail screen as a podium, choosing the icon, its size and the award
 * text color by adapter position rather than by data. Position 0 gets the runner-up icon, 1 the
 * larger champion icon and 2 the third place icon. The reward list has to arrive in that order for
 * the titles to match their icons.
 */
package com.ralrivo.zl.match.adapter

import androidx.databinding.ObservableList
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.base.adapter.SimpleBindAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import android.widget.ImageView

class MatchDetailAwardAdapter(data: ObservableList<MatchDetailInfoBean.LeagueInfoBean.RewardListBean>) : SimpleBindAdapter<MatchDetailInfoBean.LeagueInfoBean.RewardListBean>(R.layout.tournament_recycle_item_detail_award, data) {
    override fun convert(helper: BindingViewHolder, item: MatchDetailInfoBean.LeagueInfoBean.RewardListBean) {
        val ivAward = helper.getView<ImageView>(R.id.iv_award)
        // Positions past 2 match no branch and get no binding.
        when (helper.adapterPosition) {
            0 -> {
                // 40.6 dp for the side places against 52.2 dp for the champion makes the middle
                // slot the largest.
                ivAward.layoutParams.width = getDp2px(40.6f)
                ivAward.layoutParams.height = getDp2px(40.6f)
                ivAward.setBackgroundResource(R.mipmap.tournament_icon_runner_up)
                helper.setText(R.id.tvRank, item.reward_title)
                        .setText(R.id.tvAward, item.reward_content)
                        .setTextColor(R.id.tvAward, mContext.resources.getColor(R.color.color_888888))
                        .setVisible(R.id.clLayout, (item.reward_title?.length ?: 0) > 0)
            }
            1 -> {
                ivAward.layoutParams.width = getDp2px(52.2f)
                ivAward.layoutParams.height = getDp2px(52.2f)
                ivAward.setBackgroundResource(R.mipmap.tournament_icon_champion)
                helper.setText(R.id.tvRank, item.reward_title)
                        .setText(R.id.tvAward, item.reward_content)
                        .setTextColor(R.id.tvAward, mContext.resources.getColor(R.color.color_f1c20b))
                        .setVisible(R.id.clLayout, (item.reward_title?.length ?: 0) > 0)

            }
            2 -> {
                ivAward.layoutParams.width = getDp2px(40.6f)
                ivAward.layoutParams.height = getDp2px(40.6f)
                ivAward.setBackgroundResource(R.mipmap.tournament_icon_third_place)
                helper.setText(R.id.tvRank, item.reward_title)
                        .setText(R.id.tvAward, item.reward_content)
                        .setTextColor(R.id.tvAward, mContext.resources.getColor(R.color.color_aa7e5f))
                        .setVisible(R.id.clLayout, (item.reward_title?.length ?: 0) > 0)
            }

        }


    }

}
