/*
 * Fills one follow or fan row from a FollowListBean: avatar, nickname, an optional badge, the
 * first user label and one of three follow buttons. Every branch sets both the shown and the
 * hidden state of its view, because convert rebinds recycled holders and any view left untouched
 * would keep an earlier row's state. Whoever owns the adapter receives the button taps through the
 * item child click listener.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.FollowListBean
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * description: 关注、粉丝列表adapter
 */
class FollowAndFansListAdapter : BaseAdapter<FollowListBean, BaseViewHolder>(R.layout.layout_item_follow) {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: FollowListBean) {
        if (!TextUtils.isEmpty(item.avatar)) {
            GlideApp.with(mContext).load(item.avatar).dontAnimate()
                    .placeholder(R.mipmap.common_default_avatar)
                    .into(helper.getView<ImageView>(R.id.user_avatar))
        } else {
            GlideApp.with(mContext).clear(helper.getView<ImageView>(R.id.user_avatar))
            helper.setImageResource(R.id.user_avatar, R.mipmap.common_default_avatar)
        }
        if (!TextUtils.isEmpty(item.id)) {
            SocialUtils.gotoHomepage(mContext, item.id, helper.getView(R.id.user_avatar))
        } else {
            helper.getView<ImageView>(R.id.user_avatar).setOnClickListener(null)
        }
        if (!TextUtils.isEmpty(item.nickname)) {
            helper.setText(R.id.user_nickname, item.nickname)
        } else {
            helper.setText(R.id.user_nickname, "")
        }
        // Badge type 0 hides the badge. 10 and 11 pick the image; any other non-zero value shows
        // the badge view with no image.
        if (item.user_badge_type != 0) {
            // In this holder, setGone with true makes the view visible and false makes it GONE.
            helper.setGone(R.id.badgeTag, true)
            when (item.user_badge_type) {
                10 -> helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                11 -> helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                else -> helper.setImageDrawable(R.id.badgeTag, null)
            }
        } else {
            helper.setGone(R.id.badgeTag, false)
        }

        // only the first label is shown
        if (item.user_labels != null && item.user_labels!!.size > 0) {
            // The label needs both an image and a name; a null first element makes both checks see
            // null, which hides the label.
            if (!TextUtils.isEmpty(item.user_labels!![0]?.image) &&
                    !TextUtils.isEmpty(item.user_labels!![0]?.name)) {
                helper.setGone(R.id.labelRoot, true)
                GlideApp.with(mContext).load(item.user_labels!![0]?.image).into(helper.getView<ImageView>(R.id.labelImg))
                helper.setText(R.id.labelDesc, item.user_labels!![0]?.name)
            } else {
                helper.setGone(R.id.labelRoot, false)
            }
            // The text color is set even when the label is hidden; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (!TextUtils.isEmpty(item.user_labels!![0]?.font_color)) {
                helper.setTextColor(R.id.labelDesc, Color.parseColor(item.user_labels!![0]?.font_color))
            } else {
                helper.setTextColor(R.id.labelDesc, Color.WHITE)
            }
        } else {
            helper.setGone(R.id.labelRoot, false)
        }

        // Exactly one follow button is shown: state 0 or 2 shows btn_follow_no, 1 shows
        // btn_follow_yes, and any other value, such as 3 or -1, shows btn_follow_our.
        if (item.follow_state == 0 || item.follow_state == 2) {
            helper.setGone(R.id.btn_follow_no, true)
            helper.setGone(R.id.btn_follow_yes, false)
            helper.setGone(R.id.btn_follow_our, false)
        } else if (item.follow_state == 1) {
            helper.setGone(R.id.btn_follow_no, false)
            helper.setGone(R.id.btn_follow_yes, true)
            helper.setGone(R.id.btn_follow_our, false)
        } else {
            helper.setGone(R.id.btn_follow_no, false)
            helper.setGone(R.id.btn_follow_yes, false)
            helper.setGone(R.id.btn_follow_our, true)
        }
        // All three buttons are registered on every bind; only the visible one can receive a tap.
        helper.addOnClickListener(R.id.btn_follow_no)
        helper.addOnClickListener(R.id.btn_follow_yes)
        helper.addOnClickListener(R.id.btn_follow_our)

    }
}
