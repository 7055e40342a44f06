/*
 * Binds one PayloadBean per row of the user's comment list: the comment time, the commented-on
 * author when known, the commented-on text, the user's reply, a delete button and a row tap. Row
 * taps are throttled and open CommentDetailActivity from the ids in item.link, while delete taps
 * are passed on to the adapter's item-child click listener.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PayloadBean
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.comment.CommentDetailActivity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

import java.util.concurrent.TimeUnit

class MyCommentListAdapter() :
    BaseAdapter<PayloadBean, BaseViewHolder>(R.layout.my_comment_list_item) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: PayloadBean) {
        helper.setText(
            R.id.tv_time,
            "评论于 ${item.created_at}"
        )


        // setGone with true shows the user block only when origin.user_info is non-null, and the
        // elvis branch hides it otherwise, so a recycled row keeps no other author's avatar or
        // name.
        item?.origin?.user_info?.let {
            GlideApp.with(mContext).load(item.origin?.user_info?.avatar).dontAnimate()
                .placeholder(R.mipmap.common_default_avatar)
                .into(helper.getView<ImageView>(R.id.userIcon))
            helper.setGone(R.id.cl_user, true)
                .setText(R.id.nickName, item.origin?.user_info?.nickname)
        } ?: helper.setGone(R.id.cl_user, false)

        // Both branches set size, colour and weight because rows are recycled: without the else
        // branch, a type "2" row's 14sp bold style would carry over to the next item bound to the
        // same views.
        if (item.origin.type == "2") {
            helper.getView<TextView>(R.id.tv_content).textSize = 14f
            helper.getView<TextView>(R.id.tv_content).setTextColor(mContext.resources.getColor(R.color.color_111111))
            helper.getView<TextView>(R.id.tv_content).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            helper.getView<TextView>(R.id.tv_content).textSize = 11f
            helper.getView<TextView>(R.id.tv_content).setTextColor(mContext.resources.getColor(R.color.color_777777))
            helper.getView<TextView>(R.id.tv_content).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        helper.setText(R.id.tv_reply_content, StringUtils.replaceWithBlank(item.comment.content))
        // The shown reply text comes from makeComentStr, whose flag is true only when img_suffix
        // is non-null and non-empty.
        helper.setText(R.id.tv_reply_content,SpanUtils.makeComentStr(item.comment?.content,item.comment.img_suffix?.isNotEmpty() == true))
        helper.setText(R.id.tv_content, SpanUtils.makeComentStr(item.origin?.content,item.origin.img_suffix?.isNotEmpty() == true))
        helper.setVisible(R.id.btn_delete, true)
            .addOnClickListener(R.id.btn_delete)

        // throttleFirst lets the first tap through and drops any others within one second, so a
        // quick double tap opens one screen; link types other than the two below do nothing.
        helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            when (item.link.type) {
                "posts_comment_reply" -> {
                    // Both cases open the same post comment and differ only in the last flag: true
                    // for a reply, false for the current comment.
                    CommentDetailActivity.startActivity(
                        mContext,
                        item.link.params.posts_id,
                        "posts",
                        item.link.params.comment_id,
                        item.link.params.region_id,
                        true
                    )
                }
                "posts_cur_comment" -> {
                    CommentDetailActivity.startActivity(
                        mContext,
                        item.link.params.posts_id,
                        "posts",
                        item.link.params.comment_id,
                        item.link.params.region_id,
                        false
                    )
                }
            }
        }


    }
}
