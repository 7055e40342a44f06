package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.BlockUserBean
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * description: 屏蔽用户列表adapter
 */
class BlockUserAdapter : BaseAdapter<BlockUserBean, BaseViewHolder>(R.layout.layout_item_shield) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: BlockUserBean) {
        // Only a non-empty avatar URL is loaded; the light logo placeholder covers the view while
        // it loads, and stays for an empty one.
        if (!TextUtils.isEmpty(item.avatar)) {
            GlideApp.with(mContext).load(item.avatar).dontAnimate()
                    .placeholder(R.mipmap.common_default_logo_light)
                    .into(helper.getView<ImageView>(R.id.user_avatar))
        } else {
            GlideApp.with(mContext).clear(helper.getView<ImageView>(R.id.user_avatar))
            helper.setImageResource(R.id.user_avatar, R.mipmap.common_default_logo_light)
        }
        // The avatar view is passed to SocialUtils.gotoHomepage only when the blocked entry
        // carries a user_id; otherwise the listener left by an earlier bind is cleared.
        if (!TextUtils.isEmpty(item.user_id)) {
            SocialUtils.gotoHomepage(mContext, item.user_id, helper.getView(R.id.user_avatar))
        } else {
            helper.getView<ImageView>(R.id.user_avatar).setOnClickListener(null)
        }
        if (!TextUtils.isEmpty(item.nickname)) {
            helper.setText(R.id.user_nickname, item.nickname)
        } else {
            helper.setText(R.id.user_nickname, "")
        }
        // Remove taps go to the adapter's child-click listener, so the host screen handles them by
        // position.
        helper.addOnClickListener(R.id.btn_remove)
    }
}
