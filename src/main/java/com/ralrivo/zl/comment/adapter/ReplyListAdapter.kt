/*
 * Shows one comment thread as a list: the parent comment (view type 5), a separator row (type 4),
 * then its replies (type 7). `initData` stores the entity and copies its replies. `setData` then
 * tags each bean with its view type and replaces the adapter's data. `loadMoreData` tags further
 * replies and appends them. `convert` picks `setComment` or `setReply` by view type, and both bind
 * the user, text, first image and the like button. `getUserId` should run before rows bind so the
 * author tag can match, and `isReply` must be non-null before a comment row binds.
 */
package com.ralrivo.zl.comment.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.model.CommentPrarentBean
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.model.ReplyListEntity
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp

class ReplyListAdapter(
    private var resource_type: String,
    private var resource_id: String,
    var vm: CommonVM,
    private var isReply: Boolean?
) :
    BaseMultiItemQuickAdapter<CommentPrarentBean, BaseViewHolder>(mutableListOf()) {
    /**
     * Holds the entity from the last `initData` call; `setData` dereferences it with `!!`, so
     * `setData` can only run after `initData` has received a non-null entity.
     */
    private var replyListEntity: ReplyListEntity? = null
    private var replyList: MutableList<ReplyBean>? = mutableListOf()
    /**
     * Compared against each row's user id to decide whether `tag_author` shows; set through
     * `getUserId`.
     */
    private var userId: String? = ""
    private var replyNum: String? = ""

    /**
     * Maps the view-type codes that `setData` and `loadMoreData` write into each bean's `type` to
     * their layouts.
     */
    init {
        addItemType(7, R.layout.reply_list_item_reply)
        addItemType(5, R.layout.reply_list_item_comment)
        addItemType(4, R.layout.reply_list_item_separate)
    }

    /**
     * Casts the item to match its view type; type 4 matches no branch, so a separator row shows
     * its layout with nothing bound.
     */
    override fun convert(helper: BaseViewHolder, item: CommentPrarentBean) {
        when (helper.itemViewType) {
            5 -> {
                setComment(helper, item as CommentBean)
            }
            7 -> {
                setReply(helper, item as ReplyBean)
            }
        }
    }

    private fun setComment(helper: BaseViewHolder, item: CommentBean) {
        GlideApp.with(mContext)
            .load(item.user?.avatar)
            .dontAnimate()
            .skipMemoryCache(true)
            .error(R.drawable.default_avatar)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        // With no user id, the avatar's click listener is cleared so a recycled view does not keep
        // the listener set for an earlier row.
        if (!TextUtils.isEmpty(item.user?.id)) {
            SocialUtils.gotoHomepage(
                mContext,
                item.user!!.id!!,
                helper.getView<View>(R.id.iv_avatar)
            )
        } else {
            helper.getView<View>(R.id.iv_avatar).setOnClickListener(null)
        }
        // `addOnClickListener` registers the view for the adapter's child-click callback rather
        // than handling the click here.
        helper.addOnClickListener(R.id.permissionBtn)
        helper.setText(R.id.tv_nickname, item.user?.nickname)
        // Badge rule: 0 hides it, 10 and 11 pick a mipmap, and any other value shows an empty
        // badge. With a null user the type is null, not 0, so the badge view is shown with a null
        // drawable.
        if (item.user?.user_badge_type == 0) {
            helper.setGone(R.id.badgeTag, false)
        } else {
            helper.setGone(R.id.badgeTag, true)
            if (item.user?.user_badge_type == 10) {
                helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
            } else if (item.user?.user_badge_type == 11) {
                helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
            } else {
                helper.setImageDrawable(R.id.badgeTag, null)
            }
        }
        // Only the first user label is shown, and only when both its image and name are non-empty.
        // A null or empty list, or a missing image or name, hides `rl_user_tag`.
        if (item.user?.user_labels != null) {
            if (item.user!!.user_labels!!.size > 0) {
                if (TextUtils.isEmpty(item.user!!.user_labels!![0].image)) {
                    helper.setGone(R.id.rl_user_tag, false)
                } else {
                    if (TextUtils.isEmpty(item.user!!.user_labels!![0].image) ||
                        TextUtils.isEmpty(item.user!!.user_labels!![0].name)
                    ) {
                        helper.setGone(R.id.rl_user_tag, false)
                    } else {
                        helper.setGone(R.id.rl_user_tag, true)
                        GlideApp.with(mContext)
                            .load(item.user!!.user_labels!![0].image)
                            .into(helper.getView(R.id.comment_user_tag_image))
                        helper.setText(
                            R.id.comment_user_tag_text,
                            item.user!!.user_labels!![0].name
                        )
                    }
                    // The colour is set whenever the image is present, even if the tag was just
                    // hidden for a missing name. -1 is `Color.WHITE`, and `Color.parseColor`
                    // throws `IllegalArgumentException` for a string it cannot parse.
                    if (TextUtils.isEmpty(item.user!!.user_labels!![0].font_color)) {
                        helper.setTextColor(R.id.comment_user_tag_text, -1)
                    } else {
                        helper.setTextColor(
                            R.id.comment_user_tag_text,
                            Color.parseColor(item.user!!.user_labels!![0].font_color)
                        )
                    }
                }
            } else {
                helper.setGone(R.id.rl_user_tag, false)
            }
        } else {
            helper.setGone(R.id.rl_user_tag, false)
        }
        helper.setText(R.id.tv_louceng, item.height)

        // `==` on nullable strings: a row with a null user also matches when `userId` is null,
        // which shows the author tag.
        if (userId == item.user?.id) {
            helper.setGone(R.id.tag_author, true)
        } else {
            helper.setGone(R.id.tag_author, false)
        }

        // A non-zero count is written as text, e.g. 12 becomes "12"; a zero count sets no text
        // here.
        if (item.updown != 0) {
            helper.setText(R.id.zan_num, item.updown.toString() + "")
        }
        // The time view's id comes from the IM UI kit's `R` class, not this module's.
        helper.setText(com.tencent.qcloud.tim.uikit.R.id.tv_time, item.created_at)
        helper.setGone(R.id.comment_area, true).addOnClickListener(R.id.comment_area)

        // Non-empty content is passed with its `TextView` to `SpanUtils.makeCommentUrlStr`, and
        // the returned text is shown; empty content hides the view.
        if (item.content.isNotEmpty()) {
            helper.setGone(R.id.tv_comment_content, true)
            helper.setText(
                R.id.tv_comment_content, SpanUtils.makeCommentUrlStr(
                    mContext, item.content,
                    helper.getView(R.id.tv_comment_content)
                )
            )
        } else {
            helper.setGone(R.id.tv_comment_content, false)
        }

        // Only the first image is shown, and only if its url is non-empty; otherwise the card is
        // hidden.
        if (item.imgs.isNotEmpty()) {
            val imgUrl: String? = item.imgs[0].url
            if (!imgUrl.isNullOrEmpty()) {
                helper.setGone(R.id.cardview, true)
                // Tapping opens a single-image viewer on the url with `OSS_RULE_QUALITY` appended,
                // using the thumbnail view as the source view.
                helper.getView<ImageView>(R.id.iv_comment_img).setOnClickListener {
                    val imgList = mutableListOf<String>()
                    imgList.add(item.imgs[0].url!!)

                    ImageViewerHelper.showSimpleImage(
                        mContext, ImageViewerHelper.ImageInfo(
                            item.imgs[0].url!! + DomainConstant.OSS_RULE_QUALITY
                        ), helper.getView<View>(R.id.iv_comment_img), true
                    )
                }
                // The card is forced to a square of 173.9 dp converted by `getDp2px`, then laid
                // out again so the new size applies.
                val cardview = helper.getView<CardView>(R.id.cardview)
                cardview.layoutParams.height = 173.9.getDp2px()
                cardview.layoutParams.width = 173.9.getDp2px()
                cardview.requestLayout()
                // The same pixel width goes into the load url: if `getDp2px` returns 522, the url
                // ends with `OSS_RULE` followed by "w_522".
                ImageLoad.displayImage(
                    mContext,
                    item.imgs[0].url + DomainConstant.OSS_RULE + "w_" + 173.9.getDp2px(),
                    helper.getView(R.id.iv_comment_img)
                )
            } else {
                helper.setGone(R.id.cardview, false)
            }
        } else {
            helper.setGone(R.id.cardview, false)
        }

        (mContext as BaseActivity).let {
            // Hands the like button, count view, resource type and id, and the row bean to
            // `SocialUtils.makeUpDown` with the view model. The cast above throws
            // `ClassCastException` when the adapter's context is not a `BaseActivity`.
            SocialUtils.makeUpDown(
                it,
                vm,
                helper.getView<ImageView>(R.id.btn_zan),
                helper.getView<TextView>(R.id.zan_num),
                resource_type,
                resource_id,
                item
            )
        }
        // `isReply!!` throws if the flag is null. When true, the bottom buttons show and the
        // detail button's label depends on `resource_type`: "article" and "posts" get their own
        // strings. Any other type leaves that button's text and click registration unset.
        if (isReply!!) {
            helper.setGone(R.id.comment_bottom_btn_layout, true)
            helper.setGone(R.id.btn_more_comment, true).addOnClickListener(R.id.btn_more_comment)
            if (TextUtils.equals("article", resource_type)) {
                helper.setText(R.id.btn_goto_detail, mContext.resources.getString(R.string.comment_goto_news))
                    .addOnClickListener(R.id.btn_goto_detail)
            } else if (TextUtils.equals("posts", resource_type)) {
                helper.setText(R.id.btn_goto_detail,  mContext.resources.getString(R.string.comment_goto_community))
                    .addOnClickListener(R.id.btn_goto_detail)
            }
        } else {
            helper.setGone(R.id.comment_bottom_btn_layout, false)
        }
    }

    /**
     * Binds a reply row the same way as a comment row for avatar, author tag, likes, time, badge
     * and image. It differs in the label block, the content text, and in having no floor text or
     * bottom buttons.
     */
    private fun setReply(helper: BaseViewHolder, item: ReplyBean) {
        GlideApp.with(mContext)
            .load(item.user?.avatar)
            .dontAnimate()
            .skipMemoryCache(true)
            .error(R.drawable.default_avatar)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        if (!TextUtils.isEmpty(item.user?.id)) {
            SocialUtils.gotoHomepage(
                mContext,
                item.user!!.id!!,
                helper.getView<View>(R.id.iv_avatar)
            )
        } else {
            helper.getView<View>(R.id.iv_avatar).setOnClickListener(null)
        }
        helper.addOnClickListener(R.id.permissionBtn)
        helper.setText(R.id.tv_nickname, item.user?.nickname)

        if (userId == item.user?.id) {
            helper.setGone(R.id.tag_author, true)
        } else {
            helper.setGone(R.id.tag_author, false)
        }

        if (item.updown != 0) {
            helper.setText(R.id.zan_num, item.updown.toString() + "")
        }

        helper.setText(com.tencent.qcloud.tim.uikit.R.id.tv_time, item.created_at)

        if (item.user?.user_badge_type == 0) {
            helper.setGone(R.id.badgeTag, false)
        } else {
            helper.setGone(R.id.badgeTag, true)
            if (item.user?.user_badge_type == 10) {
                helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
            } else if (item.user?.user_badge_type == 11) {
                helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
            } else {
                helper.setImageDrawable(R.id.badgeTag, null)
            }
        }

        // When the label list is null or empty, this block does not change `rl_user_tag`
        // visibility.
        val user_labels = item.user?.user_labels
        if ( user_labels!= null) {
            if (item.user!!.user_labels!!.size > 0) {
                if (TextUtils.isEmpty(item.user!!.user_labels!![0].image)) {
                    helper.setGone(R.id.rl_user_tag, false)
                } else {
                    if (TextUtils.isEmpty(item.user!!.user_labels!![0].image) ||
                        TextUtils.isEmpty(item.user!!.user_labels!![0].name)
                    ) {
                        helper.setGone(R.id.rl_user_tag, false)
                    } else {
                        helper.setGone(R.id.rl_user_tag, true)
                        GlideApp.with(mContext)
                            .load(item.user!!.user_labels!![0].image)
                            .into(helper.getView(R.id.comment_user_tag_image))
                        helper.setText(
                            R.id.comment_user_tag_text,
                            item.user!!.user_labels!![0].name
                        )
                    }
                    if (TextUtils.isEmpty(item.user!!.user_labels!![0].font_color)) {
                        helper.setTextColor(R.id.comment_user_tag_text, -1)
                    } else {
                        helper.setTextColor(
                            R.id.comment_user_tag_text,
                            Color.parseColor(item.user!!.user_labels!![0].font_color)
                        )
                    }
                    // Sets visibility again from the name alone. With an image present, a
                    // non-empty name leaves the tag visible and an empty name leaves it hidden,
                    // matching the branch above.
                    helper.setGone(
                        R.id.rl_user_tag,
                        !TextUtils.isEmpty(item.user!!.user_labels!![0].name)
                    )
                }
            }
        }

        helper.setGone(R.id.reply_area, true).addOnClickListener(R.id.reply_area)

        // Shown first; with a reply target, the target's nickname and the content are combined by
        // `makeReplayNikeName2`, even when the content is empty.
        helper.setGone(R.id.tv_reply_content, true)
        if (item.reply_to_user != null) {
            helper.setText(
                R.id.tv_reply_content,
                SpanUtils.makeReplayNikeName2(
                    mContext, item.reply_to_user!!.nickname,
                    item.content, helper.getView(R.id.tv_reply_content)
                )
            )
        } else {
            // Without a reply target, the comment's handling applies: content goes through
            // `makeCommentUrlStr`, and empty content hides the view.
            if (item.content.isNotEmpty()) {
                helper.setGone(R.id.tv_reply_content, true)
                helper.setText(
                    R.id.tv_reply_content,
                    SpanUtils.makeCommentUrlStr(
                        mContext, item.content,
                        helper.getView(R.id.tv_reply_content)
                    )
                )
            } else {
                helper.setGone(R.id.tv_reply_content, false)
            }
        }

        if (item.imgs.isNotEmpty()) {
            val imgUrl: String? = item.imgs[0].url
            if (!imgUrl.isNullOrEmpty()) {
                helper.setGone(R.id.cardview, true)
                helper.getView<ImageView>(R.id.iv_reply_img).setOnClickListener {
                    val imgList = mutableListOf<String>()
                    imgList.add(item.imgs[0].url!!)
                    imgList.add(item.imgs[0].url!!)
                    ImageViewerHelper.showSimpleImage(
                        mContext, ImageViewerHelper.ImageInfo(
                            item.imgs[0].url!! + DomainConstant.OSS_RULE_QUALITY
                        ), helper.getView<View>(R.id.iv_reply_img), true
                    )
                }
                val cardview = helper.getView<CardView>(R.id.cardview)
                cardview.layoutParams.height = 173.9.getDp2px()
                cardview.layoutParams.width = 173.9.getDp2px()
                cardview.requestLayout()
                ImageLoad.displayImage(
                    mContext,
                    item.imgs[0].url + DomainConstant.OSS_RULE + "w_" + 173.9.getDp2px(),
                    helper.getView(R.id.iv_reply_img)
                )
            } else {
                helper.setGone(R.id.cardview, false)
            }
        } else {
            helper.setGone(R.id.cardview, false)
        }

        (mContext as BaseActivity).let {
            SocialUtils.makeUpDown(
                it,
                vm,
                helper.getView<ImageView>(R.id.btn_zan),
                helper.getView<TextView>(R.id.zan_num),
                resource_type,
                resource_id,
                item
            )
        }
    }

    /**
     * Replaces the whole list. `toMutableList` copies the replies into a new list, and a null
     * entity makes `setData` throw at its first `!!`.
     */
    fun initData(replyListEntity: ReplyListEntity?) {
        this.replyListEntity = replyListEntity
        replyList = replyListEntity?.reply?.toMutableList()
        // Stores the entity's `comment_count` in `replyNum`.
        replyNum = replyListEntity?.comment_count
        setData()
    }

    /**
     * Appends another page of replies after the current rows. A null list throws, an empty list
     * appends nothing, and each bean's `type` is overwritten with 7 before `addData` adds it.
     */
    fun loadMoreData(rList: MutableList<ReplyBean>?) {
        val items = mutableListOf<CommentPrarentBean>()
        if (rList == null) throw NullPointerException()
        for (i in rList.indices) {
            val bean = rList[i]
            bean.type = 7
            items.add(bean)
        }
        addData(items)
    }

    /**
     * Builds the rows in fixed order: origin comment if present, separator, then replies. A
     * missing origin leaves the separator as the first row.
     */
    private fun setData() {
        val items = mutableListOf<CommentPrarentBean>()
        if (replyListEntity!!.origin != null) {
            replyListEntity!!.origin!!.type = 5
            items.add(replyListEntity!!.origin!!)
        }

        // A blank `ReplyBean` serves only as the type-4 row; `convert` binds none of its fields.
        val separateBean = ReplyBean()
        separateBean.type = 4
        items.add(separateBean)

        if (replyList != null && replyList!!.isNotEmpty()) {
            for (i in replyList!!.indices) {
                val bean = replyList!![i]
                bean.type = 7
                items.add(bean)
            }
        }
        // `setNewData` replaces any previously shown rows, including pages added by
        // `loadMoreData`.
        setNewData(items)
    }

    /**
     * Despite its name this stores the id and returns nothing. It does not rebind existing rows,
     * so only rows bound afterwards compare against the new id.
     */
    fun getUserId(userId: String?) {
        this.userId = userId
    }
}
