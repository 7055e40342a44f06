/*
 * Binds one ranked user per row. It loads the avatar through ImageLoad, sets a place label taken
 * from the row's adapter position, shows the nickname, and makes the user area open that user's
 * homepage through SocialUtils.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityRankListEntity
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class RankListItemLineAdapter :
    BaseAdapter<CommunityRankListEntity.ListBean.RankUserListBean, BaseViewHolder>(R.layout.item_rank) {
    @SuppressLint("CheckResult")
    override fun convert(
        helper: BaseViewHolder,
        item: CommunityRankListEntity.ListBean.RankUserListBean
    ) {

        val lp = helper.getView<RelativeLayout>(R.id.itemLayout).layoutParams

        // flexGrow is set to 1 only when the row is laid out by a FlexboxLayoutManager, so rows
        // share the line's free space. Under any other layout manager the params are left alone.
        if (lp is FlexboxLayoutManager.LayoutParams) {
            val flexboxLp =
                helper.getView<RelativeLayout>(R.id.itemLayout).layoutParams as FlexboxLayoutManager.LayoutParams
            flexboxLp.flexGrow = 1f
        }
        //设置头像
        ImageLoad.displayImage(
            mContext,
            item.avatar,
            R.mipmap.common_default_avatar,
            helper.getView(R.id.user_avatar)
        )


        // The label follows adapterPosition, not a field of the bean, so the data must already be
        // in rank order. Position 0 gets dark text and "1st", and positions 1 and 2 get grey "2nd"
        // and "3rd". Any later position has no label or color set here.
        when (helper.adapterPosition) {
            0 -> {
                helper.setTextColor(R.id.tvNo, ContextCompat.getColor(mContext, R.color.color_1e1e1e))
                    .setText(R.id.tvNo, "1st")
            }
            1 -> {
                helper.setTextColor(R.id.tvNo, ContextCompat.getColor(mContext, R.color.color_828282))
                    .setText(R.id.tvNo, "2nd")
            }
            2 -> {
                helper.setTextColor(R.id.tvNo, ContextCompat.getColor(mContext, R.color.color_828282))
                    .setText(R.id.tvNo, "3rd")
            }
        }

        helper.setText(R.id.username, item.nickname)

        SocialUtils.gotoHomepage(mContext, item.user_id, helper.getView<RelativeLayout>(R.id.rl_user))

    }
}
