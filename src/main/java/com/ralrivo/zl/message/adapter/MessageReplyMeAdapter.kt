package com.ralrivo.zl.message.adapter

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.comment.CommentDetailActivity
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import java.util.concurrent.TimeUnit

class MessageReplyMeAdapter : BaseAdapter<MessageBean, BaseViewHolder>(R.layout.replyme_list_item) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        ImageLoad.displayImage(mContext, item.avatar,R.mipmap.common_default_avatar,helper.getView(R.id.iv_avatar))
        SocialUtils.gotoHomepage(mContext,item.user_id,helper.getView(R.id.iv_avatar))

        helper.setText(R.id.tv_nickname,item.name)
                .setText(com.tencent.qcloud.tim.uikit.R.id.tv_time,item.human_create_time)
        ImageLoad.displayImage(mContext,"${item.payload.post_title_and_thumb?.thumb?.url}${DomainConstant.OSS_RULE}h_${item.payload.post_title_and_thumb?.thumb?.h},w_${item.payload.post_title_and_thumb?.thumb?.w}",helper.getView(R.id.iv_post_img))
        when(item.payload.origin.type){
            "2"->{
                helper.setGone(R.id.iv_post_img,item.payload.post_title_and_thumb?.thumb!= null)
                        .setGone(R.id.post_layout,item.payload.post_title_and_thumb !=null)
                        .setGone(R.id.ll_content,false)
                        .setText(R.id.tv_reply_content, SpanUtils.makeComentStr(item.payload.comment?.content, item.payload.comment.img_suffix?.isNotEmpty() == true))
                        .setText(R.id.tv_post_title,item.payload.post_title_and_thumb?.title?:"")
                when(item.payload.link.type){
                    "posts_cur_comment"-> helper.setText(R.id.tv_comment_type,"评论了你的帖子")
                    "posts_comment_reply"->helper.setText(R.id.tv_comment_type,"回复了你的帖子")
                }
            }
            "3"->{
                helper.setGone(R.id.iv_post_img,item.payload.post_title_and_thumb?.thumb!= null)
                        .setGone(R.id.post_layout,item.payload.post_title_and_thumb !=null)
                        .setGone(R.id.ll_content,true)
                        .setText(R.id.tv_reply_content, SpanUtils.makeComentStr(item.payload.comment?.content, item.payload.comment.img_suffix?.isNotEmpty() == true))
                        .setText(R.id.tv_post_title,item.payload.post_title_and_thumb?.title?:"")
                        .setText(R.id.tv_content,SpanUtils.makeComentStr("我的评论:${item.payload.origin?.content?:""}", (item.payload.origin.img_suffix?.isNotEmpty() == true) ||false))
                        .setText(R.id.tv_comment_type,"回复了你的评论")
            }
        }

        helper.getView<LinearLayout>(R.id.post_layout).setOnClickListener{
            CommunityPostDetailActivity.startActivity(mContext,item.payload.link.params.region_id,item.payload.link.params.posts_id)
        }
        helper.itemView.clicks()
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    when(item.payload.link.type){
                        "posts_cur_comment"->{//系统消息帖子评论一级
                            CommentDetailActivity.startActivity(mContext,
                                    item.payload.link.params.posts_id,
                                    "posts",
                                    item.payload.link.params.comment_id,
                                    item.payload.link.params.region_id,
                                    false)
                        }
                        "posts_comment_reply"->{//系统消息帖子评论二级评论
                            CommentDetailActivity.startActivity(mContext,
                                    item.payload.link.params.posts_id,
                                    "posts",
                                    item.payload.link.params.comment_id,
                                    item.payload.link.params.region_id,
                                    true)
                        }
                    }
                }
    }
}
