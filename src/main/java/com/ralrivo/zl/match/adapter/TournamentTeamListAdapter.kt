/*
 * Binds a tournament entrant row whose look depends on the registration mode held in joinType.
 * Mode 1 draws a wide rectangular logo, while any other value draws a small oval avatar and also
 * sets the homepage click, the badge image and the first user label. Every row then gets its
 * 1-based rank, the name and the logo image.
 */
package com.ralrivo.zl.match.adapter

import android.graphics.Color
import android.text.TextUtils

import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentTeamListBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp

class TournamentTeamListAdapter(joinType: Int) :
        BaseBindingAdapter<TournamentTeamListBean>(R.layout.tournament_recycle_item_detail_team) {

    /**
     * It is read on each bind, so a change only shows on rows that are bound afterwards.
     */
    var joinType = joinType//赛事报名方式,0:个人,1:集体

    override fun bind(helper: BindingViewHolder, item: TournamentTeamListBean) {

        val logo = helper.getView<RoundedImageView>(R.id.iv_avatar)
        if (joinType == 1) {
            // Only the width is changed here, and the height stays as the layout sets it.
            logo.layoutParams.width = getDp2px(52)
            logo.isOval = false
        } else {
            logo.layoutParams.width = getDp2px(31)
            logo.isOval = true
            if (!TextUtils.isEmpty(item.user_id)) {
                SocialUtils.gotoHomepage(mContext, item.user_id, logo)
            } else {
                // Clearing the listener stops a recycled view from keeping the previous user's
                // homepage click.
                logo.setOnClickListener(null)
            }
            if (item.user_badge_type != 0) {
                helper.setGone(R.id.badgeTag, true)
                // Only 10 and 11 pick an image. Any other non-zero type hides the badge.
                if (item.user_badge_type == 10) {
                    helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                } else if (item.user_badge_type == 11) {
                    helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                } else {
                    helper.setGone(R.id.badgeTag, false)
                }
            } else {
                helper.setGone(R.id.badgeTag, false)
            }

            //赋值文案
            if (item.user_labels != null && item.user_labels!!.size > 0) {
                //赋值文案
                if (!TextUtils.isEmpty(item.user_labels!![0]?.image) && !TextUtils.isEmpty(item.user_labels!![0]?.name)) {
                    // Only the first label is used, and its block is shown only when both its
                    // image and its name are non-empty.
                    helper.setGone(R.id.clRank, true)
                    GlideApp.with(mContext)
                        .load(item.user_labels!![0]?.image)
                        .into(helper.getView(R.id.ivRank))
                    helper.setText(R.id.tvUserCopy, item.user_labels!![0]?.name)
                } else {
                    helper.setGone(R.id.clRank, false)
                }

                //赋值颜色
                if (!TextUtils.isEmpty(item.user_labels!![0].font_color))
                    // The colour is applied even when the label block was hidden, and
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, such as one not in a form like #RRGGBB.
                    helper.setTextColor(R.id.tvUserCopy, Color.parseColor(item.user_labels!![0].font_color))
                else
                    helper.setTextColor(R.id.tvUserCopy, Color.WHITE)

            } else
                helper.setGone(R.id.clRank, false)
        }

        // The rank is the adapter position plus one, so the first row shows "1".
        helper.setText(R.id.tvRank, (helper.adapterPosition + 1).toString())
            .setText(R.id.member_name, item.name)
        ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.iv_avatar))
    }

}
