/*
 * Shows user cards in a multi-type list where view type 1 is the only type registered and bound.
 * Each card reads its fields from the item's info: an avatar that opens the user's homepage, a
 * one-line nickname, an optional badge, the first user label, and like and post counts. It also
 * shows one of three follow buttons, chosen by follow_state. These buttons are registered as child
 * clicks, so the follow action runs in whatever item-child click listener the owner sets on this
 * adapter.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityRecFollowItemBean
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.wrapper.GlideApp

class RecordUserCardAdapter :
        BaseMultiItemQuickAdapter<CommunityRecFollowItemBean, BaseViewHolder>(ArrayList()) {

    init {
        // Type 1 maps to community_card_item, and no layout is registered for any other type.
        addItemType(1, R.layout.community_card_item)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, itemBean: CommunityRecFollowItemBean) {
        // Items of any other view type are left unbound.
        if (helper.itemViewType == 1) {
            val bean = itemBean.info
            GlideApp.with(mContext).load(bean.avatar).dontAnimate().placeholder(R.mipmap.common_default_logo_light)
                    .into(helper.getView<ImageView>(R.id.community_item_iv_avatar1))
            //用户头像
            if (!TextUtils.isEmpty(bean.id)) {
                SocialUtils.gotoHomepage(mContext, bean.id, helper.getView<ImageView>(R.id.community_item_iv_avatar1))
            } else {
                helper.getView<ImageView>(R.id.community_item_iv_avatar1).setOnClickListener(null)
            }

            val nickname = helper.getView<TextView>(R.id.tvName1)
            // Long nicknames are cut to one line ending with an ellipsis.
            nickname!!.ellipsize = TextUtils.TruncateAt.END
            nickname.setLines(1)
            nickname.text = bean.nickname
            // Badge type 0 hides the badge, and 10 and 11 pick its image. Any other value hides it
            // too.
            if (bean.user_badge_type != 0) {
                helper.setGone(R.id.badgeTag1, true)
                if (bean.user_badge_type == 10) {
                    helper.setImageResource(R.id.badgeTag1, R.mipmap.list_vip_tag)
                } else if (bean.user_badge_type == 11) {
                    helper.setImageResource(R.id.badgeTag1, R.mipmap.list_common_tag)
                } else {
                    helper.setGone(R.id.badgeTag1, false)
                }
            } else {
                helper.setGone(R.id.badgeTag1, false)
            }

            // Only the first label is used. Its layout is shown only when both its image and its
            // name are non-empty, and it is hidden when the list is null or empty.
            if (bean.user_labels != null && bean.user_labels!!.size > 0) {
                if (!TextUtils.isEmpty(bean.user_labels!![0].image) && !TextUtils.isEmpty(bean.user_labels!![0].name)) {
                    helper.setVisible(R.id.tagLayout1, true)
                    GlideApp.with(mContext).load(bean.user_labels!![0].image).into(helper.getView<ImageView>(R.id.imageTag1))
                    helper.setText(R.id.tagStr1, bean.user_labels!![0].name)
                } else {
                    helper.setVisible(R.id.tagLayout1, false)
                }
                // The text color is set whether or not the label is visible. A non-empty
                // font_color must be a form Color.parseColor accepts, such as "#RRGGBB", or the
                // call throws. An empty value falls back to white.
                if (!TextUtils.isEmpty(bean.user_labels!![0].font_color)) {
                    helper.setTextColor(R.id.tagStr1, Color.parseColor(bean.user_labels!![0].font_color))
                } else {
                    helper.setTextColor(R.id.tagStr1, Color.WHITE)
                }
            } else {
                helper.setVisible(R.id.tagLayout1, false)
            }

            helper.setText(R.id.zanNum1, "获赞" + bean.received_likes)
            helper.setText(R.id.postNum1, "发帖" + bean.posts_count)
            // Exactly one follow button is visible: follow_state 0 or 2 shows btn_follow_no, 1
            // shows btn_follow_yes, and any other value shows btn_follow_our.
            if (bean.follow_state == 2 || bean.follow_state == 0) {
                helper.setGone(R.id.btn_follow_no, true)
                helper.setGone(R.id.btn_follow_yes, false)
                helper.setGone(R.id.btn_follow_our, false)
            } else if (bean.follow_state == 1) {
                helper.setGone(R.id.btn_follow_no, false)
                helper.setGone(R.id.btn_follow_yes, true)
                helper.setGone(R.id.btn_follow_our, false)
            } else { //相互关注
                helper.setGone(R.id.btn_follow_no, false)
                helper.setGone(R.id.btn_follow_yes, false)
                helper.setGone(R.id.btn_follow_our, true)
            }
            // The adapter's child-click listener receives the view id, so it can tell the three
            // follow buttons apart.
            helper.addOnClickListener(R.id.btn_follow_no)
            helper.addOnClickListener(R.id.btn_follow_yes)
            helper.addOnClickListener(R.id.btn_follow_our)
        }

    }


}
