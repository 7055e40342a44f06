/*
 * Renders a person's community activity list, in which each row is a liked post, a liked comment,
 * a post comment, a reply, an own post or a favorite. It uses the BaseRecyclerViewAdapterHelper
 * multi-type adapter. Each item's type picks a layout in init and a branch in convert. Post rows
 * flow through setPostData into bindData, comment and reply rows through setCommentData, and
 * liked-comment rows through setZanCommentData. Row taps open post, comment or video screens,
 * while the share button is only registered as a child click for the adapter's listener. Every
 * bind reads mContext, and bindData casts it to BaseActivity, so the adapter must live inside one.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PersonCommunityListItemBean
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.widgets.MessagePicturesLayout
import com.ralrivo.zl.comment.CommentDetailActivity
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.community.CommunityGameTopicDetailActivity
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp
import java.util.ArrayList

/**
 * Starts with an empty list; rows are added later through the base adapter's data methods, and
 * each bean's item type must be one registered in init.
 */
class PersonCommunityListAdapter : BaseMultiItemQuickAdapter<PersonCommunityListItemBean, BaseViewHolder>(ArrayList()) {
    /**
     * Dispatches on the holder's view type, which the base adapter takes from the bean's item
     * type; a type outside 0 to 5 binds nothing and leaves the recycled views as they were.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, itemBean: PersonCommunityListItemBean) {
        when (holder.itemViewType) {
            0 -> {
                // In BRVAH, setGone(id, true) makes the view visible and false makes it GONE, so
                // this shows the header; with created_at "10:30" it reads the "liked at" prefix
                // followed by "10:30".
                holder.setGone(R.id.do_type_layout, true)
                holder.setText(R.id.doType, "赞于 " + itemBean.created_at)
                setPostData(holder, itemBean)
                holder.itemView.setOnClickListener { CommunityPostDetailActivity.startActivity(mContext, itemBean.region_id, itemBean.posts_id) }
            }
            1 -> {
                holder.setGone(R.id.do_type_layout, true)
                holder.setText(R.id.doType, "赞于 " + itemBean.created_at)
                setZanCommentData(holder, itemBean)
                // When there is no comment id, the listener is cleared so a recycled row does not
                // keep opening the previous item's comment.
                if (itemBean.comment_id != null) {
                    holder.itemView.setOnClickListener { CommentDetailActivity.startActivity(mContext, itemBean.posts_id, "posts", itemBean.comment_id
                            ?: "", itemBean.region_id, false) }
                } else {
                    holder.itemView.setOnClickListener(null)
                }
            }
            // Types 2 and 4 share a layout; type 2 opens the row's own comment_id with false,
            // while type 4 opens comment_detail.comment_id with true.
            2 -> {
                setCommentData(holder, itemBean)
                holder.itemView.setOnClickListener {
                    CommentDetailActivity.startActivity(mContext, itemBean.posts_id, "posts", itemBean.comment_id, itemBean.region_id, false)
                }
            }
            3 -> {
                // Own posts hide the action header, so no doType text is set for this type.
                holder.setGone(R.id.do_type_layout, false)
                setPostData(holder, itemBean)
                holder.itemView.setOnClickListener { CommunityPostDetailActivity.startActivity(mContext, itemBean.region_id, itemBean.posts_id) }
            }

            4 -> {
                setCommentData(holder, itemBean)
                holder.itemView.setOnClickListener {
                    CommentDetailActivity.startActivity(mContext, itemBean.posts_id, "posts", itemBean.comment_detail.comment_id, itemBean.region_id, true)
                }
            }

            5 -> {
                holder.setGone(R.id.do_type_layout, true)
                holder.setText(R.id.doType, "收藏于 " + itemBean.created_at)
                setPostData(holder, itemBean)
                holder.itemView.setOnClickListener { CommunityPostDetailActivity.startActivity(mContext, itemBean.region_id, itemBean.posts_id) }
            }
        }
    }

    /**
     * Fills the shared comment layout; the action text, reply text and image are common to both
     * comment types, and the quoted block below depends on the bean's type.
     */
    private fun setCommentData(holder: BaseViewHolder, itemBean: PersonCommunityListItemBean) {
        holder.setText(R.id.doType, "评论于 " + itemBean.created_at)
        // Empty reply text hides the view instead of showing a blank line.
        if (itemBean.content.isNotEmpty()) {
            holder.setGone(R.id.tv_reply_content, true)
            holder.setText(R.id.tv_reply_content, itemBean.content)
        } else {
            holder.setGone(R.id.tv_reply_content, false)
        }

        // Only the first image is loaded, and a failed load falls back to the default logo.
        if (itemBean.imgs.isNotEmpty()) {
            holder.setGone(R.id.iv_reply_img, true)
            GlideApp.with(mContext!!)
                    .load(itemBean.imgs[0]?.url)
                    .error(R.drawable.default_logo_light)
                    .dontAnimate()
                    .into(holder.getView(R.id.iv_reply_img))
        } else {
            holder.setGone(R.id.iv_reply_img, false)
        }

        // Branches on itemBean.type rather than the holder's view type; any type other than 2 or 4
        // leaves the avatar, nickname and quoted text from the previous bind.
        if (itemBean.type == 2) {
            GlideApp.with(mContext!!)
                    .load(itemBean.posts_detail?.user?.avatar)
                    .error(R.drawable.default_logo_light)
                    .dontAnimate()
                    .into(holder.getView(R.id.civ_comment_icon))
            holder.setText(R.id.nickName, itemBean.posts_detail?.user?.nickname)
            // Type 2 quotes the post: its author, plus the title in bold 13 sp in the dark color.
            holder.getView<TextView>(R.id.tv_content).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setText(R.id.tv_content, itemBean.posts_detail?.title)
            holder.getView<TextView>(R.id.tv_content).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            holder.getView<TextView>(R.id.tv_content).setTextColor(mContext!!.resources.getColor(R.color.color_111111))
            holder.getView<TextView>(R.id.tv_content).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (itemBean.type == 4) {
            GlideApp.with(mContext!!)
                    .load(itemBean.comment_detail?.user?.avatar)
                    .error(R.drawable.default_logo_light)
                    .dontAnimate()
                    .into(holder.getView(R.id.civ_comment_icon))
            holder.setText(R.id.nickName, itemBean.comment_detail?.user?.nickname)
            holder.getView<TextView>(R.id.tv_content).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.setText(R.id.tv_content, itemBean.comment_detail.content)
            holder.getView<TextView>(R.id.tv_content).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            holder.getView<TextView>(R.id.tv_content).setTextColor(mContext!!.resources.getColor(R.color.color_777777))
            holder.getView<TextView>(R.id.tv_content).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * Liked-comment rows show only the liked comment's author avatar, nickname and content, and
     * comment_detail and its user are read without null checks.
     */
    private fun setZanCommentData(holder: BaseViewHolder, itemBean: PersonCommunityListItemBean) {
        GlideApp.with(mContext!!)
                .load(itemBean.comment_detail.user.avatar)
                .error(R.drawable.default_logo_light)
                .dontAnimate()
                .into(holder.getView(R.id.civ_comment_icon))
        holder.setText(R.id.tv_nickname, itemBean.comment_detail.user.nickname)
        holder.setText(R.id.tv_comment_content, itemBean.comment_detail.content)
    }

    /**
     * Binds the shared post header, tags and counters first, then shows either the video block
     * (posts_type 2) or the image-and-text block, hiding the other so recycled rows never show
     * both.
     */
    private fun setPostData(holder: BaseViewHolder, itemBean: PersonCommunityListItemBean) {
        bindData(holder, itemBean)
        if (itemBean.posts_type == 2) {
            holder.setGone(R.id.img_text_content, false)
            holder.setGone(R.id.video_content, true)

            // With a non-empty tag list, the title goes through SpanUtils.makeTitleStr instead of
            // being set as plain text.
            if (itemBean.posts_detail?.tags != null && itemBean.posts_detail?.tags!!.isNotEmpty()) {
                holder.setText(R.id.community_video_item_title, SpanUtils.makeTitleStr(mContext, itemBean.posts_detail?.title))
            } else {
                holder.setText(R.id.community_video_item_title, itemBean.posts_detail?.title)
            }

            if (!TextUtils.isEmpty(itemBean.posts_detail?.summary)) {
                holder.setGone(R.id.community_video_item_content, true)
                holder.setText(R.id.community_video_item_content, StringUtils.replaceWithBlank(itemBean.posts_detail?.summary))
            } else {
                holder.setGone(R.id.community_video_item_content, false)
            }

            if (itemBean.posts_detail?.video != null) {
                if (itemBean.posts_detail?.video!!.video_info != null) {
                    // The thumbnail URL gets OSS_RULE plus a width parameter; if dp2px(318)
                    // returns 954, the URL ends in "w_954". A failed load shows the black
                    // background.
                    if (!TextUtils.isEmpty(itemBean.posts_detail?.video!!.video_info.thumb)) {
                        holder.setGone(R.id.video_img, true)
                        GlideApp.with(mContext!!)
                                .load(itemBean.posts_detail?.video!!.video_info.thumb + DomainConstant.OSS_RULE + "w_"
                                        + SmartUtil.dp2px(318f).toString())
                                .error(R.drawable.bg_black)
                                .dontAnimate()
                                .into(holder.getView(R.id.video_img))
                    } else {
                        holder.setGone(R.id.video_img, false)
                    }

                    // The duration badge appears only when video_time is non-empty.
                    if (!TextUtils.isEmpty(itemBean.posts_detail?.video!!.video_info.url_info.video_time)) {
                        holder.setGone(R.id.video_length, true)
                        holder.setText(R.id.video_length, itemBean.posts_detail?.video!!.video_info.url_info.video_time)
                    } else {
                        holder.setGone(R.id.video_length, false)
                    }

                } else {
                    holder.setGone(R.id.video_img, false)
                    holder.setGone(R.id.video_length, false)
                }
            } else {
                holder.setGone(R.id.video_img, false)
                holder.setGone(R.id.video_length, false)
            }

            // Tapping the video area opens the player with the region, post id and the video's
            // input, even when no thumbnail is shown.
            holder.getView<RelativeLayout>(R.id.video_layout).setOnClickListener {
                SimplePlayer.goActivity(mContext, itemBean.region_id, itemBean.posts_id, itemBean.posts_detail?.video?.input)
            }

        } else {
            holder.setGone(R.id.img_text_content, true)
            holder.setGone(R.id.video_content, false)
            if (itemBean.posts_detail?.tags != null && itemBean.posts_detail?.tags!!.isNotEmpty()) {
                holder.setText(R.id.community_item_title, SpanUtils.makeTitleStr(mContext, itemBean.posts_detail?.title))
            } else {
                holder.setText(R.id.community_item_title, itemBean.posts_detail?.title)
            }

            if (!TextUtils.isEmpty(itemBean.posts_detail?.summary)) {
                holder.setGone(R.id.community_item_content, true)
                holder.setText(R.id.community_item_content, StringUtils.replaceWithBlank(itemBean.posts_detail?.summary))
            } else {
                holder.setGone(R.id.community_item_content, false)
            }
            if (itemBean.posts_detail?.imgs != null && itemBean.posts_detail?.imgs!!.isNotEmpty()) {
                holder.setGone(R.id.rv_community_img, true)

                // Each image entry and its url are dereferenced with !!, so a null entry or url
                // throws here.
                val list = ArrayList<String>()
                val imags = ArrayList<ImageViewerHelper.ImageInfo>()
                itemBean.posts_detail!!.imgs!!.forEach {
                    list.add(it?.url!!)

                    imags.add(ImageViewerHelper.ImageInfo(it.url!!))
                }


                val mcl: MessagePicturesLayout = holder.getView(R.id.rv_community_img)
                // The callback is replaced on every bind, so a thumbnail tap always opens the
                // viewer on this item's images, starting at the tapped index p.
                mcl.set(itemBean.posts_detail?.imgs!!)
                mcl.setCallback(object : MessagePicturesLayout.Callback {
                    override fun onThumbPictureClick(p: Int, views: List<View>) {
                        ImageViewerHelper.showImages(mContext, views, imags, p, true)
                    }

                })

            } else {
                holder.setGone(R.id.rv_community_img, false)
            }
        }
    }

    /**
     * Fills the post header (author, time, region, label), the topic and reward row, the reply
     * count, the share hook and the like control.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData(holder: BaseViewHolder, item: PersonCommunityListItemBean) {
        // The header fields are written only when the post has a user.
        item.posts_detail?.user?.let { user ->
            GlideApp.with(mContext)
                    .load(user.avatar)
                    .dontAnimate()
                    .placeholder(R.mipmap.common_default_logo_light)
                    .into(holder.getView(R.id.community_item_iv_avatar))
            // A blank user id clears the avatar listener so a recycled row cannot open the
            // previous author's homepage.
            if (!TextUtils.isEmpty(user.id)) {
                SocialUtils.gotoHomepage(mContext, user.id, holder.getView(R.id.ll_avator))
            } else {
                holder.getView<View>(R.id.ll_avator).setOnClickListener(null)
            }
            holder.setText(R.id.community_item_tv_nickname, user.nickname)
            holder.setText(R.id.community_item_tv_time, item.posts_detail?.publish_time ?: "")
            // A non-empty region title is shown with a " · " separator before the time.
            if (item.posts_detail?.region_title != null && item.posts_detail?.region_title!!.isNotEmpty()) {
                holder.setText(R.id.community_item_tv_gameName, item.posts_detail?.region_title + " · ")
                holder.setGone(R.id.community_item_tv_gameName, true)
            } else {
                holder.setGone(R.id.community_item_tv_gameName, false)
            }

            // Only the first label is used; its badge shows only when both its image and its name
            // are non-empty.
            if (user.user_labels != null && user.user_labels!!.isNotEmpty()) {
                if (!TextUtils.isEmpty(user.user_labels!![0].image)) {
                    if (!TextUtils.isEmpty(user.user_labels!![0].name)) {
                        holder.setGone(R.id.ll_label, true)
                        GlideApp.with(mContext)
                                .load(user.user_labels!![0].image)
                                .into(holder.getView(R.id.iv_label))
                        holder.setText(R.id.tv_label, user.user_labels!![0].name)
                    } else {
                        holder.setGone(R.id.ll_label, false)
                    }
                } else {
                    holder.setGone(R.id.ll_label, false)
                }
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as "red1"; "#FF8800" works, and an empty value falls back to white.
                if (!TextUtils.isEmpty(user.user_labels!![0].font_color))
                    holder.setTextColor(R.id.tv_label, Color.parseColor(user.user_labels!![0].font_color))
                else
                    holder.setTextColor(R.id.tv_label, Color.WHITE)
            } else {
                holder.setGone(R.id.ll_label, false)
            }

        }
        // && binds tighter than ||, so the row shows when there is at least one topic or a
        // non-empty reward. With no topics and points "0", the row is shown but both of its
        // children end up hidden.
        if (item.posts_detail?.topics != null && item.posts_detail?.topics!!.size > 0 || item.posts_detail?.reward != null && !TextUtils.isEmpty(item.posts_detail?.reward!!.points)) {
            holder.setGone(R.id.llTags, true)
            if (item.posts_detail?.topics != null) {
                if (item.posts_detail?.topics != null && item.posts_detail?.topics!!.size > 0) {
                    holder.setGone(R.id.community_topic_tag, true)
                    // Old chips are removed first, because a recycled holder would otherwise keep
                    // the previous post's topics and add more.
                    holder.getView<LinearLayout>(R.id.community_topic_tag).removeAllViews()

                    // Each chip is built in code at 17 dp high with 5 dp side padding and the text
                    // "#" followed by the topic name.
                    for (index in item.posts_detail?.topics?.indices!!) {
                        val tagView = TextView(mContext)
                        tagView.height = getDp2px(17)
                        tagView.gravity = Gravity.CENTER_VERTICAL
                        tagView.setPadding(getDp2px(5), 0, getDp2px(5), 0)
                        tagView.text = "#" + item.posts_detail?.topics!![index].name
                        tagView.setTextColor(ContextCompat.getColor(mContext, R.color.color_24BCBE))
                        tagView.setBackgroundResource(R.drawable.shape_radius_big_f2f2f2)
                        tagView.textSize = 10f
                        tagView.paint.isFakeBoldText = true

                        // The lambda captures index, so each chip opens its own topic with that
                        // topic's id and name and the row's region.
                        tagView.setOnClickListener {
                            CommunityGameTopicDetailActivity.startActivity(mContext, item.posts_detail?.topics!![index].id,
                                    item.region_id, item.posts_detail?.topics!![index].name)
                        }
                        // The margin is set after addView because the LinearLayout supplies the
                        // chip's layout params then; the 9 dp right margin spaces the chips apart.
                        holder.getView<LinearLayout>(R.id.community_topic_tag).addView(tagView)
                        (tagView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = getDp2px(9)
                    }
                } else {
                    holder.setGone(R.id.community_topic_tag, false)
                }
            } else {
                holder.setGone(R.id.community_topic_tag, false)
            }


            // The reward chip also needs points other than "0"; "20" shows as "+20V".
            if (item.posts_detail?.reward != null && !TextUtils.isEmpty(item.posts_detail?.reward!!.points) && item.posts_detail?.reward!!.points !="0") {
                holder.setGone(R.id.community_item_point, true)
                holder.setText(R.id.community_item_point, "+" + item.posts_detail?.reward!!.points + "V")

            } else {
                holder.setGone(R.id.community_item_point, false)
            }

        } else {
            holder.setGone(R.id.llTags, false)
        }

        // A missing or "0" reply count shows "0"; other values pass through
        // NumberUtils.formatBigNumber.
        if (!TextUtils.isEmpty(item.posts_detail?.reply) && item.posts_detail?.reply != "0") {
            holder.setText(R.id.community_item_comment_num, item.posts_detail?.reply?.let { NumberUtils.formatBigNumber(it) })
        } else {
            holder.setText(R.id.community_item_comment_num, "0")
        }
        // Registers the share button so its taps reach the adapter's item-child click listener
        // rather than the row's listener.
        holder.addOnClickListener(R.id.community_item_share)

        // Like state and taps are handed to SocialUtils with this post's id and details; the cast
        // fails with ClassCastException unless mContext is a BaseActivity.
        SocialUtils.makeUpDown(mContext as BaseActivity,
                holder.getView(R.id.community_item_zan_img),
                holder.getView(R.id.community_item_zan_num),
                "posts",
                item.posts_id,
                item.posts_detail)
    }

    /**
     * Maps each type to its layout; post-style types 0, 3 and 5 share one layout, and comment
     * types 2 and 4 share another.
     */
    init {
        addItemType(0, R.layout.person_post_item)           //赞（帖子）
        addItemType(1, R.layout.person_zan_comment_item)    //赞（评论）
        addItemType(2, R.layout.person_comment_item)        //帖子评论
        addItemType(4, R.layout.person_comment_item)        //回复
        addItemType(3, R.layout.person_post_item)          //帖子
        addItemType(5, R.layout.person_post_item)          //收藏（帖子）
    }
}
