/*
 * Binds team member rows and switches the image view between two looks on playModel. When it is
 * 10, the view is a 43.5 by 26 dp rectangle with a light logo placeholder and no click action.
 * Otherwise it is a 35 dp oval avatar that opens the member's homepage when an id is present.
 */
package com.ralrivo.zl.match.adapter

import android.text.TextUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.utils.getDp2px

/**
 * 战队成员
 */
class MatchDetailPlayerAdapter(var playModel: Int) : BaseBindingAdapter<MatchDetailInfoBean.LeagueInfoBean.LeagueMemberBean>(R.layout.tournament_recycle_item_detail_player) {

    override fun bind(helper: BindingViewHolder, item: MatchDetailInfoBean.LeagueInfoBean.LeagueMemberBean) {
        if (playModel != 10) {
            helper.getView<RoundedImageView>(R.id.iv_avatar).layoutParams.width = getDp2px(35f)
            helper.getView<RoundedImageView>(R.id.iv_avatar).layoutParams.height = getDp2px(35f)
            helper.getView<RoundedImageView>(R.id.iv_avatar).isOval = true
            ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.iv_avatar))
            if (!TextUtils.isEmpty(item.id)) {
                SocialUtils.gotoHomepage(mContext, item.id, helper.getView(R.id.iv_avatar))
            } else {
                // The empty listener replaces any click action a recycled row got from an earlier
                // bind, so a member without an id opens nothing.
                helper.getView<RoundedImageView>(R.id.iv_avatar).setOnClickListener {

                }
            }
        } else {
            helper.getView<RoundedImageView>(R.id.iv_avatar).layoutParams.width = getDp2px(43.5f)
            helper.getView<RoundedImageView>(R.id.iv_avatar).layoutParams.height = getDp2px(26f)
            helper.getView<RoundedImageView>(R.id.iv_avatar).isOval = false
            ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_logo_light), helper.getView(R.id.iv_avatar))
            // Same reset here, so a reused view keeps no click action from an earlier bind.
            helper.getView<RoundedImageView>(R.id.iv_avatar).setOnClickListener {

            }
        }
    }
}
