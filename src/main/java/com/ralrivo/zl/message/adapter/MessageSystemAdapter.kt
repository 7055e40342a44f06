/*
 * Binds one system-message row. It loads the sender avatar and fills in the name and time, shows
 * the title, content and divider only when the payload carries them, and passes taps on the "more"
 * text to InsideLinkUtils with the payload's link.
 */
package com.ralrivo.zl.message.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import java.util.concurrent.TimeUnit

class MessageSystemAdapter : BaseAdapter<MessageBean, BaseViewHolder>(R.layout.message_recycle_item_system) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        item.let {
            ImageLoad.displayImage(mContext, it.avatar, R.mipmap.common_default_avatar, helper.getView(R.id.iv_avatar))
            SocialUtils.gotoHomepage(mContext, it.user_id, helper.getView(R.id.iv_avatar))
            helper.setText(R.id.tv_name, it.name)
                    .setText(R.id.tv_time, it.human_create_time)
                    .setGone(R.id.view_line, !(it.payload?.link?.type == null))
            // takeIf turns a blank title into null. The let block returns the holder, which is
            // never null, so the elvis branch hides the view only for a null or blank title.
            // Content below follows the same rule.
            it.payload.title?.takeIf { !it.isBlank() }?.let { _ ->
                helper.setGone(R.id.tv_title, true).setText(R.id.tv_title, item.payload?.title)
            } ?: helper.setGone(R.id.tv_title, false)
            it.payload.content?.takeIf { !it.isBlank() }?.let { _ ->
                helper.setGone(R.id.tv_content, true).setText(R.id.tv_content, item.payload?.content)
            } ?: helper.setGone(R.id.tv_content, false)

            // throttleFirst passes the first tap and drops any further taps for one second, so a
            // quick double tap parses the link once.
            helper.getView<TextView>(R.id.tv_more).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                InsideLinkUtils.parseIntent(mContext, item.payload.link)
            }
        }
    }
}
