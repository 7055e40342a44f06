/*
 * Binds one invited-friend row from a MyFriendsListBean: avatar, display name, reward amount and
 * description, a progress bar of the reward received, and the editNameBtn and tixingBtn buttons,
 * whose taps go to the adapter's item child click listener. The first-invite tip is shown only on
 * the row whose is_first_friend is true.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MyFriendsListBean
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.widgets.CharacterProgressBar
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * description: 我邀请的好友列表adapter
 */
class FriendsAdapter : BaseAdapter<MyFriendsListBean, BaseViewHolder>(R.layout.item_yaoqing_friends) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MyFriendsListBean) {
        GlideApp.with(mContext).load(item.user_avatar).dontAnimate()
                .placeholder(R.mipmap.common_default_avatar)
                .into(helper.getView<ImageView>(R.id.friends_icon))
        if (!TextUtils.isEmpty(item.user_remark)) {
            // With a remark, the name shows as user_name(remark), each part first cut by
            // StringUtils.subStrByLen with a limit of 16; without a remark only the cut user_name
            // is shown.
            helper.setText(R.id.friends_name, StringUtils.subStrByLen(item.user_name, 16) + "(" + StringUtils.subStrByLen(item.user_remark, 16) + ")")
        } else {
            helper.setText(R.id.friends_name, StringUtils.subStrByLen(item.user_name, 16))
        }
        helper.setText(R.id.tixianJine, "${item.total_reward}元")
        helper.setText(R.id.tixianDesc, item.desc)
        // total_reward goes in as the bar's first value and reward as its second, and reward is
        // repeated in the bar's text.
        helper.getView<CharacterProgressBar>(R.id.tixianProgress).setData(item.total_reward.toFloat(), item.reward.toFloat(), "已到账${item.reward}元")
        helper.addOnClickListener(R.id.editNameBtn)
        helper.addOnClickListener(R.id.tixingBtn)

        if (item.is_first_friend) {
            helper.setGone(R.id.firat_yaoqing_tips, true)
        } else {
            helper.setGone(R.id.firat_yaoqing_tips, false)
        }
    }
}
