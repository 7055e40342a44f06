/*
 * Binds the prize-winner rows of a league detail screen. Every row gets an avatar and name; types
 * 1 and 2 also get a rank title and an award icon. The avatar opens the user's homepage only for
 * game "12" with a non-empty user_id. Otherwise it gets a click listener that does nothing, which
 * replaces any homepage listener left from a recycled holder.
 */
package com.ralrivo.zl.match.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class MatchDetailTopAdapter(var game_id: String?)
    : BaseMultiItemAdapter<MatchDetailInfoBean.LeagueInfoBean.RankInfoBean>() {


    /**
     * Types 1 and 2 share one layout, and types 3 to 5 share another.
     */
    init {
        addItemType(1, R.layout.tournament_recycle_item_top)
        addItemType(2, R.layout.tournament_recycle_item_top)
        addItemType(3, R.layout.tournament_recycle_item_eight)
        addItemType(4, R.layout.tournament_recycle_item_eight)
        addItemType(5, R.layout.tournament_recycle_item_eight)
    }


    override fun convert(helper: BaseViewHolder, item: MatchDetailInfoBean.LeagueInfoBean.RankInfoBean) {

        ImageLoad.displayImage(mContext, item.user_logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar)
                , helper.getView<View>(R.id.iv_avatar) as ImageView)

        if (!TextUtils.isEmpty(item.user_id) && game_id == "12") {
            SocialUtils.gotoHomepage(mContext, item.user_id, helper.getView<View>(R.id.iv_avatar))
        } else {
            // The cast expects the avatar view in both layouts to be a RoundedImageView.
            var view = helper.getView<View>(R.id.iv_avatar) as RoundedImageView
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                }
            })
        }

        helper.setText(R.id.tvName, item.user_name)
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tvRank, item.title)
                // For type 1 the award icon follows adapter position: 0 champion, 1 runner-up, 2
                // third; positions past 2 get no background set here.
                when (helper.adapterPosition) {
                    0 -> helper.setBackgroundRes(R.id.iv_award, R.mipmap.tournament_icon_champion_small)
                    1 -> helper.setBackgroundRes(R.id.iv_award, R.mipmap.tournament_icon_runner_up_small)
                    2 -> helper.setBackgroundRes(R.id.iv_award, R.mipmap.tournament_icon_third_place_small)
                    else -> {
                    }
                }
            }
            2 -> {
                helper.setText(R.id.tvRank, item.title)
                // Type 2 rows always show the fourth-place icon whatever their position.
                helper.setBackgroundRes(R.id.iv_award, R.mipmap.tournament_icon_fourth_place)
            }
            3 -> {
            }
            4 -> {
            }
            5 -> {
            }
            else -> {
            }
        }

    }

}
