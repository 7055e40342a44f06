/*
 * Binds one member row of a tournament detail list, with playModel deciding how the avatar and its
 * extras look. Any playModel other than 10 gets a round 31dp avatar, a badge, the first user label
 * and avatar click handling; 10 gets a 52 by 31dp rectangular logo with the badge hidden.
 */
package com.ralrivo.zl.match.adapter

import android.graphics.Color
import android.text.TextUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchMemberBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp

class MatchMembersAdapter(var playModel: Int)
    : BaseBindingAdapter<MatchMemberBean>(R.layout.tournament_recycle_item_detail_team) {

    override fun bind(helper: BindingViewHolder, item: MatchMemberBean)  {
        val head = helper.getView<RoundedImageView>(R.id.iv_avatar)
        if (playModel != 10){
            head.layoutParams.width = getDp2px(31f)
            head.layoutParams.height = getDp2px(31f)
            head.setOval(true)
            // Uses the avatar placeholder here, while the 10 path below uses the light logo
            // placeholder.
            ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.iv_avatar))
            // Badge type 10 and 11 pick their images; other non-zero types hide the badge view.
            if (item.user_badge_type!=0){
                helper.setGone(R.id.badgeTag,true)
                if (item.user_badge_type==10){
                    helper.setImageResource(R.id.badgeTag,R.mipmap.list_vip_tag)
                }else if (item.user_badge_type==11){
                    helper.setImageResource(R.id.badgeTag,R.mipmap.list_common_tag)
                }else{
                    helper.setGone(R.id.badgeTag,false)
                }
            }else{
                helper.setGone(R.id.badgeTag,false)
            }

            //标签
            if (item.user_labels!=null&&item.user_labels!!.size>0){
                // Only the first label is used, and its block is shown only when both image and
                // name are non-empty; a label with an image but an empty name stays hidden.
                if (!TextUtils.isEmpty(item.user_labels!![0]?.image)&&!TextUtils.isEmpty(item.user_labels!![0]?.name)){
                    helper.setGone(R.id.ll_label, true)

                    GlideApp.with(mContext)
                            .load(item.user_labels!![0].image)
                            .into(helper.getView(R.id.ivLabel))

                    helper.setText(R.id.tv_teamName, item.user_labels!![0].name)
                }else{
                    helper.setGone(R.id.ll_label, false)
                }

                // The text colour is set even when the label block is hidden; Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse, and an empty
                // font_color falls back to white.
                if (!TextUtils.isEmpty(item.user_labels!![0].font_color)){
                    helper.setTextColor(R.id.tv_teamName, Color.parseColor(item.user_labels!![0].font_color))
                }else{
                    helper.setTextColor(R.id.tv_teamName, Color.WHITE)
                }
            }else{
                helper.setGone(R.id.ll_label, false)
            }
            if (!TextUtils.isEmpty(item.id)){
                SocialUtils.gotoHomepage(mContext,item.id,helper.getView(R.id.iv_avatar))
            }else{
                // Clearing the listener keeps a recycled row from holding any click listener set
                // on the avatar by an earlier bind when this member has no id.
                head.setOnClickListener(null)
            }
        }else{
            head.layoutParams.width = getDp2px(52f)
            head.layoutParams.height = getDp2px(31f)
            head.setOval(false)
            ImageLoad.displayImage(mContext,item.logo,mContext.resources.getDrawable(R.mipmap.common_default_logo_light),helper.getView(R.id.iv_avatar))
            helper.setGone(R.id.badgeTag,false)
        }
        helper.setText(R.id.player_name, item.name)
    }

}
