/*
 * Binds each TIMFriend from the Tencent IM SDK into the shared shield row layout, filling the
 * avatar, the nickname and the remove button. Avatar, click target and nickname each have an else
 * branch that resets the view, because convert runs again on recycled holders and would otherwise
 * leave an earlier row's content behind.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.imsdk.friendship.TIMFriend
import com.ralrivo.zl.R
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * description: 私信黑名单adapter
 */
class ChatBlackUserAdapter : BaseAdapter<TIMFriend, BaseViewHolder>(R.layout.layout_item_shield) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: TIMFriend) {
        // Every field comes from the friend's timUserProfile; an empty faceUrl shows the default
        // avatar.
        if (!TextUtils.isEmpty(item.timUserProfile.faceUrl)) {
            GlideApp.with(mContext).load(item.timUserProfile.faceUrl).dontAnimate()
                    .placeholder(R.mipmap.common_default_avatar)
                    .into(helper.getView<ImageView>(R.id.user_avatar))
        } else {
            // Clearing first cancels any Glide load still pending on this recycled view, so that
            // load cannot later replace the default avatar.
            GlideApp.with(mContext).clear(helper.getView<ImageView>(R.id.user_avatar))
            helper.setImageResource(R.id.user_avatar, R.mipmap.common_default_avatar)
        }
        if (!TextUtils.isEmpty(item.timUserProfile.identifier)) {
            SocialUtils.gotoHomepage(mContext, item.timUserProfile.identifier, helper.getView(R.id.user_avatar))
        } else {
            helper.getView<ImageView>(R.id.user_avatar).setOnClickListener(null)
        }
        if (!TextUtils.isEmpty(item.timUserProfile.nickName)) {
            helper.setText(R.id.user_nickname, item.timUserProfile.nickName)
        } else {
            helper.setText(R.id.user_nickname, "")
        }
        // Taps on the remove button are reported through the adapter's item child click listener,
        // not handled here.
        helper.addOnClickListener(R.id.btn_remove)
    }
}
