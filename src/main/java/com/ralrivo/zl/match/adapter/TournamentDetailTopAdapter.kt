/*
 * Binds tournament ranking entries in a list with several row types. Type 1 rows use the top
 * layout with award artwork for each rank, while types 2 through 5 share a compact layout.
 * join_type, passed to setNewData with the list, decides each avatar's size and whether it is a
 * rounded rectangle or a circle. Every row loads item.logo into the avatar and links it to the
 * user's homepage when a user_id is present.
 */
package com.ralrivo.zl.match.adapter

import android.view.ViewGroup
import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentTopListBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.getDp2px

class TournamentDetailTopAdapter : BaseMultiItemAdapter<TournamentTopListBean>() {

    /**
     * A value of 1 draws avatars as wider-than-tall rectangles; any other value draws them as
     * circles.
     */
    private var join_type = 1

    /**
     * Types 2 through 5 all use the same compact layout, and convert styles them identically.
     */
    init {
        addItemType(1, R.layout.tournament_recycle_item_top)
        addItemType(2, R.layout.tournament_recycle_item_eight)
        addItemType(3, R.layout.tournament_recycle_item_eight)
        addItemType(4, R.layout.tournament_recycle_item_eight)
        addItemType(5, R.layout.tournament_recycle_item_eight)
    }

    protected override fun convert(helper: BaseViewHolder, item: TournamentTopListBean) {
        val ivCls = helper.getView<RoundedImageView>(R.id.ivCls)
        helper.setText(R.id.tvName, item.name)
        when (item.type) {
            1 -> {
                // The top avatar is 56 by 35 dp with a 13 dp top margin here; otherwise it is a 38
                // dp circle with a 10 dp margin.
                if (join_type == 1) {
                    ivCls.layoutParams.height = getDp2px(35)
                    ivCls.layoutParams.width = getDp2px(56)
                    (ivCls.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp2px(13)
                    ivCls.isOval = false
                } else {
                    ivCls.layoutParams.height = getDp2px(38)
                    ivCls.layoutParams.width = getDp2px(38)
                    (ivCls.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp2px(10)
                    ivCls.isOval = true
                }
                // Ranks 1 to 3 each set a border color plus an award background and icon, and rank
                // 3 uses the _5 award images. Any other rank matches no branch and leaves these
                // untouched.
                when (item.rank) {
                    1 -> {
                        ivCls.borderColor = mContext.resources.getColor(R.color.color_f29800)
                        helper.setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_1)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_1)
                    }
                    2 -> {
                        ivCls.borderColor = mContext.resources.getColor(R.color.color_617097)
                        helper.setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_2)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_2)
                    }
                    3 -> {
                        ivCls.borderColor = mContext.resources.getColor(R.color.color_999999)
                        helper.setBackgroundRes(R.id.iv_awards_bg, R.mipmap.bg_match_awards_5)
                            .setBackgroundRes(R.id.iv_award, R.mipmap.ic_match_awards_5)
                    }
                }
            }
            // Compact rows only resize the avatar and choose its shape, at 35 by 21 dp or a 26 dp
            // circle. Margin, border and award images are not set for them.
            2, 3, 4, 5 -> {
                if (join_type == 1) {
                    ivCls.layoutParams.height = getDp2px(21)
                    ivCls.layoutParams.width = getDp2px(35)
                    ivCls.isOval = false
                } else {
                    ivCls.layoutParams.height = getDp2px(26)
                    ivCls.layoutParams.width = getDp2px(26)
                    ivCls.isOval = true
                }
            }
        }
        val currentUrl = item.logo
        val drawable = mContext.resources.getDrawable(R.mipmap.common_default_avatar)
        ImageLoad.displayImage(mContext, currentUrl, drawable, ivCls)
        // The homepage link is attached to the avatar only when user_id is non-empty; otherwise
        // an earlier bind's link is cleared.
        if (!TextUtils.isEmpty(item.user_id)){
            SocialUtils.gotoHomepage(mContext,item.user_id,ivCls)
        }else{
            ivCls.setOnClickListener(null)
        }
    }

    fun setNewData(data: List<TournamentTopListBean>?, join_type: Int) {
        // join_type is stored before the list goes to the base adapter, so binds of the new rows
        // size their avatars with it.
        this.join_type = join_type
        super.setNewData(data)
    }
}
