/*
 * Binds one notification row. The avatar, nickname and time are set first, then a thumbnail URL is
 * built from the payload. A branch on payload.type then sets the label, picks which post and
 * comment views are shown, and installs throttled click handlers. Type "3" uses the
 * va_msg_comment_str label and opens CommentDetailActivity when the row is tapped. Type "2" uses
 * va_msg_posts_str and opens CommunityPostDetailActivity from both the post block and the row.
 * Both branches read region and post ids from payload.link.params.
 */
package com.ralrivo.zl.message.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.comment.CommentDetailActivity
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import java.util.concurrent.TimeUnit

class MessageZanMeAdapter : BaseAdapter<MessageBean, BaseViewHolder>(R.layout.zanme_list_item) {

    /**
     * CheckResult is suppressed because the Disposables returned by subscribe are not kept.
     */
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        item.also {
            ImageLoad.displayImage(mContext, it.avatar, R.mipmap.common_default_avatar, helper.getView(R.id.iv_avatar))
            SocialUtils.gotoHomepage(mContext, it.user_id, helper.getView(R.id.iv_avatar))
            helper.setText(R.id.tv_nickname, it.name)
                    .setText(R.id.tv_time, it.human_create_time)

            // The URL is the thumb url, then DomainConstant.OSS_RULE, then the size as
            // "h_<h>,w_<w>", so a 300-high, 400-wide thumb ends in "h_300,w_400". It is loaded
            // before the type branch, and each branch hides iv_post_img when the thumb is null.
            ImageLoad.displayImage(mContext, "${item.payload.post_title_and_thumb?.thumb?.url}" + DomainConstant.OSS_RULE + "h_${item.payload.post_title_and_thumb?.thumb?.h},w_${item.payload.post_title_and_thumb?.thumb?.w}", helper.getView(R.id.iv_post_img))

            // In these branches setGone(id, true) shows a view and false removes it, so the post
            // block appears only when post_title_and_thumb exists.
            when (item.payload.type) {
                "3" -> {
                    // The content line is content plus img_suffix, with a null suffix treated as
                    // empty, passed through StringUtils.replaceWithBlank.
                    helper.setText(R.id.tv_zan_type, "赞了我的" + mContext.resources.getString(R.string.va_msg_comment_str))
                            .setGone(R.id.post_layout, item.payload.post_title_and_thumb != null)
                            .setGone(R.id.iv_post_img, item.payload.post_title_and_thumb?.thumb != null)
                            .setGone(R.id.ll_content, true)
                            .setText(R.id.tv_post_title, item.payload.post_title_and_thumb?.title ?: "")
                            .setText(R.id.tv_content, StringUtils.replaceWithBlank(item.payload.content + (item.payload.img_suffix ?: "")))

                    helper.getView<LinearLayout>(R.id.post_layout).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        CommunityPostDetailActivity.startActivity(mContext, item.payload.link.params.region_id, item.payload.link.params.posts_id)
                    }

                    helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        // A non-empty origin_id opens the comment detail with origin_id and a true
                        // flag. Otherwise it uses the comment's own payload.id with false.
                        // TextUtils.isEmpty treats null and "" alike.
                        if (!TextUtils.isEmpty(item.payload.origin_id)) {
                            CommentDetailActivity.startActivity(mContext, item.payload.link.params.posts_id, "posts", item.payload.origin_id, item.payload.link.params.region_id, true)
                        } else {
                            CommentDetailActivity.startActivity(mContext, item.payload.link.params.posts_id, "posts", item.payload.id, item.payload.link.params.region_id, false)
                        }
                    }
                }
                "2" -> {
                    // The post branch removes ll_content, since only the comment branch fills
                    // tv_content.
                    helper.setText(R.id.tv_zan_type, "赞了我的" + mContext.resources.getString(R.string.va_msg_posts_str))
                            .setGone(R.id.post_layout, item.payload.post_title_and_thumb != null)
                            .setGone(R.id.iv_post_img, item.payload.post_title_and_thumb?.thumb != null)
                            .setGone(R.id.ll_content, false)
                            .setText(R.id.tv_post_title, item.payload.post_title_and_thumb?.title ?: "")
                    helper.getView<LinearLayout>(R.id.post_layout).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        CommunityPostDetailActivity.startActivity(mContext, item.payload.link.params.region_id, item.payload.link.params.posts_id)
                    }
                    // Here the row tap leads to the same post screen as the post block.
                    helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        CommunityPostDetailActivity.startActivity(mContext, item.payload.link.params.region_id, item.payload.link.params.posts_id)
                    }
                }
            }
        }
    }
}
