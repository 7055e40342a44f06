/*
 * Turns comment data into a multi-type RecyclerView list for a comment screen, where each
 * CommentBean's type field picks the row layout. initData stores the focused comment, the
 * "wonderful" list, the full list and the count, then setData lays them out in a fixed section
 * order. It wraps the real comments, tagged 3, with marker beans of types 9, 8, 1, 2 and 4.
 * convert binds only types 9, 2 and 3; rows of types 8, 1 and 4 get no binding. Child views
 * register clicks through addOnClickListener, so the hosting screen receives the taps.
 */
package com.ralrivo.zl.comment.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.comment.vm.CommentDetailVM
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * resource_type picks the go-to-detail text and, with resource_id, is passed to the like control;
 * user_id is compared with each commenter's id to show the author tag.
 */
class CommentListAdapter(
    private val resource_type: String,
    private val resource_id: String,
    var vm: CommentDetailVM,
    private val user_id: String?
) :
    BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(ArrayList()) {

    /**
     * Each type number is registered against a layout, so every bean handed to the adapter must
     * carry one of these six types.
     */
    init {
        addItemType(9, R.layout.comment_list_item_goto_detail)
        addItemType(8, R.layout.comment_list_item_current_comment_title)
        addItemType(1, R.layout.comment_list_item_wounder_comment_title)
        addItemType(2, R.layout.comment_list_item_all_comment_title)
        addItemType(3, R.layout.comment_list_item_comment)
        addItemType(4, R.layout.comment_list_item_separate)
    }

    /**
     * Dispatches on the row's view type, which the base adapter takes from the bean's type field.
     */
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        when (helper.itemViewType) {
            9 -> setBtn(helper)
            2 -> setTitle(helper)
            3 -> setComment(helper, item)
        }
    }

    /**
     * Only "article" and "posts" set a text and register a click; any other resource_type leaves
     * the row as the layout defines it and clickless.
     */
    private fun setBtn(helper: BaseViewHolder) {
        when (resource_type) {
            "article" -> helper.setText(
                R.id.tv_goto_detail,
                mContext.resources.getString(R.string.comment_goto_news)
            ).addOnClickListener(R.id.tv_goto_detail)
            "posts" -> helper.setText(
                R.id.tv_goto_detail,
                mContext.resources.getString(R.string.comment_goto_community)
            ).addOnClickListener(R.id.tv_goto_detail)
        }
    }

    /**
     * Written by initData and read by setData and setTitle.
     */
    private var currentComment: CommentBean? = null
    private var wonderfulList: List<CommentBean>? = ArrayList()
    private var commentList: List<CommentBean>? = ArrayList()
    private var commentCount: String? = ""

    private fun setTitle(helper: BaseViewHolder) {
        // A count of "15" shows "(15)"; a null count prints "(null)" through the string template.
        helper.setText(R.id.tv_comment_num, "($commentCount)")
    }

    private fun setComment(helper: BaseViewHolder, item: CommentBean) {
        ImageLoad.displayImage(

            mContext,
            item.user?.avatar,
            R.mipmap.common_default_avatar
            , helper.getView(R.id.iv_avatar)
        )
        // When there is no user id the listener is cleared, so a recycled view does not keep the
        // previous row's homepage handler.
        item.user?.id?.let { SocialUtils.gotoHomepage(mContext, it, helper.getView(R.id.iv_avatar)) }
            ?: helper.getView<ImageView>(R.id.iv_avatar).setOnClickListener(null)

        helper.addOnClickListener(R.id.permissionBtn)
        helper.setText(R.id.tv_nickname, item.user?.nickname)
        // 0 hides the badge, 10 and 11 pick an image, and any other value shows an empty badge; a
        // null user gives a null badge type, which is not 0, so it also shows an empty badge.
        if (item.user?.user_badge_type == 0) {
            helper.setGone(R.id.badgeTag, false)
        } else {
            helper.setGone(R.id.badgeTag, true)
            if (item.user?.user_badge_type == 10) {
                // VIP会员
                helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
            } else if (item.user?.user_badge_type == 11) {
                //普通会员
                helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
            } else {
                helper.setImageDrawable(R.id.badgeTag, null)
            }
        }

        // Only the first label is used, and it is shown only when both its image and its name are
        // non-empty.
        if (item.user?.user_labels != null && item.user!!.user_labels!!.size > 0) {
            if (!TextUtils.isEmpty(item.user!!.user_labels!![0].image) && !TextUtils.isEmpty(
                    item.user!!.user_labels!![0].name
                )
            ) {
                helper.setGone(R.id.user_labels, true)
                GlideApp.with(mContext)
                    .load(item.user!!.user_labels!![0].image)
                    .into(helper.getView<ImageView>(R.id.iv))
                helper.setText(R.id.tv_label, item.user!!.user_labels!![0].name)
            } else helper.setGone(R.id.user_labels, false)

            // The colour is set even when the label was hidden; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, and white is the default.
            if (!TextUtils.isEmpty(item.user!!.user_labels!![0].font_color))
                helper.setTextColor(
                    R.id.tv_label,
                    Color.parseColor(item.user!!.user_labels!![0].font_color)
                )
            else helper.setTextColor(R.id.tv_label, Color.WHITE)
        } else helper.setGone(R.id.user_labels, false)



        helper.setText(R.id.tv_louceng, item.height)


        // The tag shows when the ids are equal, which includes the case where both are null.
        if (user_id == item.user?.id) {
            helper.setGone(R.id.tag_author, true)
        } else {
            helper.setGone(R.id.tag_author, false)
        }

        // The comment area is always made visible and clickable, whatever the content.
        helper.setText(com.tencent.qcloud.tim.uikit.R.id.tv_time, item.created_at)
            .setGone(R.id.comment_area, true)
            .addOnClickListener(R.id.comment_area)

        // Empty text hides the content view instead of leaving a blank line.
        if (item.content.isNotEmpty()) {
            helper.setGone(R.id.tv_comment_content, true)
            helper.setText(R.id.tv_comment_content, item.content)
        } else helper.setGone(R.id.tv_comment_content, false)

        // Only the first image is shown, and only when its URL is non-empty.
        if (!item.imgs.isNullOrEmpty() && !item.imgs[0].url.isNullOrEmpty()) {
            helper.setGone(R.id.cardview, true)
            // A tap opens the viewer on the original URL with DomainConstant.OSS_RULE_QUALITY
            // appended.
            helper.getView<ImageView>(R.id.iv_comment_img).setOnClickListener {
                val list = ArrayList<String>()
                list.add(item.imgs[0].url!!)

                val img = item.imgs[0].url!!
                ImageViewerHelper.showSimpleImage(
                    mContext,
                    ImageViewerHelper.ImageInfo(img + DomainConstant.OSS_RULE_QUALITY),
                    helper.getView(R.id.iv_comment_img), true
                )

            }
            // The card is forced to a square of 173.9 dp converted to pixels, and the same pixel
            // value is sent as the "w_" width after DomainConstant.OSS_RULE in the image URL.
            val lp = helper.getView<CardView>(R.id.cardview).layoutParams
            val itemImageHeight = 173.9

            lp.width = getDp2px(itemImageHeight)
            lp.height = getDp2px(itemImageHeight)
            helper.getView<CardView>(R.id.cardview).requestLayout()
            ImageLoad.displayImage(
                mContext,
                item.imgs[0].url + DomainConstant.OSS_RULE +
                        "w_" + getDp2px(itemImageHeight),
                helper.getView(R.id.iv_comment_img)
            )
        } else helper.setGone(R.id.cardview, false)

        // The casts require the context to be a BaseActivity and vm to be a CommonVM; otherwise a
        // ClassCastException is thrown.
        SocialUtils.makeUpDown(
            mContext as BaseActivity,
            vm as CommonVM,
            helper.getView(R.id.btn_zan),
            helper.getView(R.id.zan_num),
            resource_type,
            resource_id,
            item
        )
        //回复
        if (item.reply != null && item.reply!!.isNotEmpty()) {
            // At most two replies are previewed: one reply hides the second slot, and two or more
            // show the first two.
            if (item.reply!!.size == 1) {
                helper.setGone(R.id.reply_layout1, true)
                helper.setText(R.id.reply_layout1, makeReplyStyle(item.reply!![0]))
                    .addOnClickListener(R.id.reply_layout1)
                helper.setGone(R.id.reply_layout2, false)
            } else if (item.reply!!.size > 1 || item.reply!!.size == 2) {
                helper.setGone(R.id.reply_layout1, true)
                helper.setText(R.id.reply_layout1, makeReplyStyle(item.reply!![0]))
                    .addOnClickListener(R.id.reply_layout1)
                helper.setGone(R.id.reply_layout2, true)
                helper.setText(R.id.reply_layout2, makeReplyStyle(item.reply!![1]))
                    .addOnClickListener(R.id.reply_layout2)
            }
        } else {
            helper.setGone(R.id.reply_layout1, false)
            helper.setGone(R.id.reply_layout2, false)
        }

        // The "more" row formats comment_count into the comment_more_text string resource.
        if (item.has_more) {
            helper.setGone(R.id.reply_layout_more, true)
            val s = String.format(
                mContext.getString(R.string.comment_more_text),
                item.comment_count
            )
            helper.setText(R.id.reply_layout_more, s)
                .addOnClickListener(R.id.reply_layout_more)
        } else helper.setGone(R.id.reply_layout_more, false)
    }

    /**
     * Chooses the "user replies to user" span when reply_to_user is set and the plain nickname
     * span otherwise; content goes through StringUtils.replaceWithBlank first.
     */
    private fun makeReplyStyle(item: ReplyBean): SpannableStringBuilder {
        return if (item.reply_to_user != null) {
            SpanUtils.makeReplyCommentNameSpan(
                mContext,
                item.user?.nickname,
                item.reply_to_user!!.nickname,
                StringUtils.replaceWithBlank(item.content),
                item.imgs
            )
        } else {
            SpanUtils.makeReplayNikeName(
                mContext,
                item.user?.nickname ?: "",
                StringUtils.replaceWithBlank(item.content),
                item.imgs
            )
        }

    }

    /**
     * Replaces the whole list; it must be called before any comment rows appear.
     */
    fun initData(
        commentBean: CommentBean?,
        cList: List<CommentBean>?,
        wList: List<CommentBean>?,
        commentCount: String?
    ) {
        this.currentComment = commentBean
        this.commentList = cList
        this.wonderfulList = wList
        this.commentCount = commentCount
        setData()
    }

    /**
     * Given a current comment, two wonderful comments and three comments, the result is types 9,
     * 8, 3, 4, 1, 3, 3, 4, 2, 3, 3, 3, for twelve rows; an empty section adds no title or
     * separator.
     */
    private fun setData() {
        val list = ArrayList<CommentBean>()
        if (currentComment != null) {
            val titleLabel = CommentBean()
            titleLabel.type = 9
            list.add(titleLabel)
            val currentTitle = CommentBean()
            currentTitle.type = 8
            list.add(currentTitle)
            // Sets the type on the caller's own bean rather than on a copy, and the same holds for
            // the list items below.
            currentComment!!.type = 3
            list.add(currentComment!!)

            val sep = CommentBean()
            sep.type = 4
            list.add(sep)

        }

        if (!wonderfulList.isNullOrEmpty()) {
            val title = CommentBean()
            title.type = 1
            list.add(title)
            for (i in 0 until wonderfulList!!.size) {
                val item = wonderfulList!![i]
                item.type = 3
                list.add(item)
            }
            val sep = CommentBean()
            sep.type = 4
            list.add(sep)
        }

        if (!commentList.isNullOrEmpty()) {
            val allTitle = CommentBean()
            allTitle.type = 2
            list.add(allTitle)

            for (i in 0 until commentList!!.size) {
                val commentBean = commentList!![i]
                commentBean.type = 3
                list.add(commentBean)
            }
        }
        // setNewData replaces everything the adapter held before.
        setNewData(list)

    }

    /**
     * Appends type-3 rows after the existing ones, which places them in the all-comments section
     * because it comes last; a null list throws NullPointerException at the !!.
     */
    fun loadMoreData(cList: List<CommentBean>?) {
        val list = ArrayList<CommentBean>()
        for (i in 0 until cList!!.size) {
            val commentBean = cList[i]
            commentBean.type = 3
            list.add(commentBean)
        }
        addData(list)
    }

}
