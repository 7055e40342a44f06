/*
 * Binds rows of a RecyclerView list of community posts, in two row layouts: item type 0 for text
 * and image posts and type 2 for video posts. The init block registers both layouts, and convert
 * chooses which one to fill from helper.itemViewType. The isCollection flag picks the header:
 * collection rows show the author's avatar, nickname, badge and first label, while other rows show
 * a time and a delete button. Both types share the title, summary, reply count, topic chips, share
 * button and like binding. Row taps open the post detail screen and are throttled to one per
 * second.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.widgets.MessagePicturesLayout
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.community.CommunityGameTopicDetailActivity
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.mine.vm.MyPostsVM
import java.util.concurrent.TimeUnit

/**
 * Starts with an empty item list. Whether rows show the author header or the delete header is
 * fixed per adapter instance by isCollection.
 */
class MyPostsListAdapter(isCollection: Boolean, vm: MyPostsVM) : BaseMultiItemQuickAdapter<CommunityListItemBean, BaseViewHolder>(ArrayList<CommunityListItemBean>()) {
    /**
     * True shows collect_header_layout with author details and hides btn_delete; false shows
     * publish_header_layout with only the time and exposes btn_delete.
     */
    private val isCollection: Boolean
    /**
     * Kept as a public property set in init; convert does not read it.
     */
    var vm: MyPostsVM

    /**
     * CheckResult covers the Disposable returned by each clicks().subscribe call, which is not
     * stored.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CommunityListItemBean) {
        // The value is the type registered in init. A type other than 0 or 2 leaves the row
        // unbound.
        when (helper.itemViewType) {
            0 -> {
                if (isCollection) {
                    // In this holder, setGone(id, true) makes the view visible and setGone(id,
                    // false) sets it to GONE, so the two headers are always switched together.
                    helper.setGone(R.id.publish_header_layout, false)
                    helper.setGone(R.id.collect_header_layout, true)
                    // The placeholder shows until the avatar loads. dontAnimate turns off Glide's
                    // transition so the image appears at once.
                    GlideApp.with(mContext).load(item.user.avatar).dontAnimate().placeholder(R.mipmap.common_default_logo_light).into(helper.getView<ImageView>(R.id.collect_item_iv_avatar))
                    helper.setText(R.id.collect_item_tv_nickname, item.user.nickname)
                        .setText(R.id.collect_item_tv_time, item.recent_reply_time)
                    // Collection rows never offer deletion.
                    helper.setGone(R.id.btn_delete, false)
                    // Badge type 0 hides the tag; 10 and 11 show it with their image, and any other
                    // value hides it.
                    if (item.user.user_badge_type != 0) {
                        helper.setGone(R.id.badgeTag, true)
                        if (item.user.user_badge_type == 10) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                        } else if (item.user.user_badge_type == 11) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                        } else {
                            helper.setGone(R.id.badgeTag, false)
                        }
                    } else {
                        helper.setGone(R.id.badgeTag, false)
                    }
                    // Only the first label is used. The badge and label are set in both branches
                    // because recycled rows keep the previous row's state.
                    if (item.user?.user_labels != null && item.user!!.user_labels!!.size > 0) {
                        // The label layout is shown only when the image and the name are both
                        // non-empty; otherwise the whole label is hidden.
                        if (!TextUtils.isEmpty(item.user.user_labels!![0].image) && !TextUtils.isEmpty(item.user.user_labels!![0].name)) {
                            helper.setGone(R.id.publisher_label_layout, true)
                            GlideApp.with(mContext).load(item.user.user_labels!![0].image).into(helper.getView(R.id.publisher_label) as ImageView)
                            helper.setText(R.id.publisher_label_text, item.user.user_labels!![0].name)
                        } else {
                            helper.setGone(R.id.publisher_label_layout, false)
                        }
                        // The colour string goes through Color.parseColor, so "#FF0000" gives red.
                        // Without a font_color the text is reset to white, so a colour from a
                        // recycled row is not carried over.
                        if (!TextUtils.isEmpty(item.user.user_labels!![0].font_color)) {
                            helper.setTextColor(R.id.publisher_label_text, Color.parseColor(item.user.user_labels!![0].font_color))
                        } else {
                            helper.setTextColor(R.id.publisher_label_text, Color.WHITE)
                        }
                    } else {
                        helper.setGone(R.id.publisher_label_layout, false)
                    }
                } else {
                    // Own-post rows have no author details, only the recent reply time and a
                    // delete button.
                    helper.setGone(R.id.publish_header_layout, true)
                    helper.setGone(R.id.collect_header_layout, false)
                    helper.setText(R.id.publish_item_tv_time, item.recent_reply_time)
                    // addOnClickListener sends taps on the delete button to the adapter's item
                    // child click listener, where the host handles deletion.
                    helper.setGone(R.id.btn_delete, true).addOnClickListener(R.id.btn_delete)
                }
                helper.setText(R.id.community_item_title, item.title)
                    .setText(R.id.community_item_content, StringUtils.replaceWithBlank(item.summary))
                // Example: reply "12" shows "12" followed by the community_reply_str text. A null,
                // empty or "0" reply shows only that text.
                if (!TextUtils.isEmpty(item.reply) && item.reply != "0") {
                    helper.setText(R.id.community_item_comment_num, item.reply + mContext.resources.getString(R.string.community_reply_str))
                } else {
                    helper.setText(R.id.community_item_comment_num, mContext.resources.getString(R.string.community_reply_str))
                }
                // Each image must have a non-null url, because of the !! below. imags is built in
                // the same order as item.imgs, so the tapped thumbnail index i points to the same
                // picture in the viewer.
                if (item.imgs != null && item.imgs.size > 0) {
                    helper.setGone(R.id.rv_community_img, true)
                    val list: MutableList<String> = ArrayList()
                    val imags: MutableList<ImageViewerHelper.ImageInfo> = ArrayList()
                    for (imageEntity in item.imgs) {
                        list.add(imageEntity.url!!)
                        imags.add(ImageViewerHelper.ImageInfo(imageEntity.url!!))
                    }
                    (helper.getView(R.id.rv_community_img) as MessagePicturesLayout).set(item.imgs!!)
                    (helper.getView(R.id.rv_community_img) as MessagePicturesLayout).setCallback(object : MessagePicturesLayout.Callback {
                        override fun onThumbPictureClick(i: Int, views: List<View>) {
                            // The tapped index, the thumbnail views and the whole image list go to
                            // showImages.
                            ImageViewerHelper.showImages(mContext, views, imags, i, true)
                        }
                    })
                } else {
                    helper.setGone(R.id.rv_community_img, false)
                }
                // throttleFirst lets the first tap through and drops further taps within one
                // second, so quick double taps do not open the detail screen twice.
                helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { CommunityPostDetailActivity.startActivity(mContext, item.region_id, item.id) }
                // The chip container is cleared before refilling because a recycled row still
                // holds the previous item's chips; without it, chips would pile up.
                if (item.topics != null && item.topics.size > 0) {
                    helper.setGone(R.id.community_topic_tag, true)
                    val layout = helper.getView(R.id.community_topic_tag) as LinearLayout
                    layout.removeAllViews()
                    for (j in item.topics.indices) {
                        val topicView = TextView(mContext)
                        // A right padding of 10 pixels separates one chip from the next.
                        topicView.setPadding(0, 0, 10, 0)
                        // Example: a topic named "RPG" is shown as "#RPG#".
                        topicView.text = "#" + item.topics[j].name + "#"
                        topicView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffb017))
                        topicView.textSize = 12f
                        // Each listener captures its own j, so a tap opens the topic at that
                        // position with its id, the post's region_id and the topic name.
                        topicView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                CommunityGameTopicDetailActivity.startActivity(mContext, item.topics[j].id, item.region_id, item.topics[j].name)
                                val properties = HashMap<String, String>()
                                properties["game_type"] = item.region_title
                                properties["Click_Source"] = "帖子下方"
                                properties["Topic"] = item.topics[j].name
                            }
                        })
                        layout.addView(topicView)
                    }
                } else {
                    helper.setGone(R.id.community_topic_tag, false)
                }
                // Share taps go to the adapter's child click listener and are told apart by this
                // view id.
                helper.addOnClickListener(R.id.community_item_share)
                // The cast requires the adapter's context to be a BaseActivity; any other context
                // throws ClassCastException. The like icon and count views are passed with the
                // "posts" type, the post id and the item.
                SocialUtils.makeUpDown(
                    mContext as BaseActivity,
                    helper.getView<View>(R.id.community_item_zan_img) as ImageView,
                    helper.getView<View>(R.id.community_item_zan_num) as TextView,
                    "posts",
                    item.id,
                    item
                )
            }
            // The header, title, summary and reply-count binding matches type 0. Video-specific
            // views follow.
            2 -> {
                if (isCollection) {
                    helper.setGone(R.id.publish_header_layout, false)
                    helper.setGone(R.id.collect_header_layout, true)
                    GlideApp.with(mContext).load(item.user.avatar).dontAnimate().placeholder(R.mipmap.common_default_logo_light).into(helper.getView<ImageView>(R.id.collect_item_iv_avatar))
                    helper.setText(R.id.collect_item_tv_nickname, item.user.nickname)
                        .setText(R.id.collect_item_tv_time, item.recent_reply_time)
                    helper.setGone(R.id.btn_delete, false)
                    // Same badge rule as the type 0 branch: 10 and 11 pick their images, and any
                    // other value hides the tag.
                    if (item.user.user_badge_type != 0) {
                        helper.setGone(R.id.badgeTag, true)
                        if (item.user.user_badge_type == 10) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                        } else if (item.user.user_badge_type == 11) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                        } else {
                            helper.setGone(R.id.badgeTag, false)
                        }
                    } else {
                        helper.setGone(R.id.badgeTag, false)
                    }
                    if (item.user?.user_labels != null && item.user!!.user_labels!!.size > 0) {
                        if (!TextUtils.isEmpty(item.user.user_labels!![0].image) && !TextUtils.isEmpty(item.user.user_labels!![0].name)) {
                            helper.setGone(R.id.publisher_label_layout, true)
                            GlideApp.with(mContext).load(item.user.user_labels!![0].image).into(helper.getView(R.id.publisher_label) as ImageView)
                            helper.setText(R.id.publisher_label_text, item.user.user_labels!![0].name)
                        } else {
                            helper.setGone(R.id.publisher_label_layout, false)
                        }
                        if (!TextUtils.isEmpty(item.user.user_labels!![0].font_color)) {
                            helper.setTextColor(R.id.publisher_label_text, Color.parseColor(item.user.user_labels!![0].font_color))
                        } else {
                            helper.setTextColor(R.id.publisher_label_text, Color.WHITE)
                        }
                    } else {
                        helper.setGone(R.id.publisher_label_layout, false)
                    }
                } else {
                    helper.setGone(R.id.publish_header_layout, true)
                    helper.setGone(R.id.collect_header_layout, false)
                    helper.setText(R.id.publish_item_tv_time, item.recent_reply_time)
                    helper.setGone(R.id.btn_delete, true).addOnClickListener(R.id.btn_delete)
                }
                helper.setText(R.id.community_item_title, item.title)
                    .setText(R.id.community_item_content, StringUtils.replaceWithBlank(item.summary))
                if (!TextUtils.isEmpty(item.reply) && item.reply != "0") {
                    helper.setText(R.id.community_item_comment_num, item.reply + mContext.resources.getString(R.string.community_reply_str))
                } else {
                    helper.setText(R.id.community_item_comment_num, mContext.resources.getString(R.string.community_reply_str))
                }
                // States 20 and 21 show a text overlay (resolving_str or resolving_fail_str), a
                // black thumbnail and no duration. A row tap then only shows that text as an error
                // toast instead of opening the post.
                if (item.state == 20) {
                    helper.setGone(R.id.tv_video_state, true)
                    helper.setText(R.id.tv_video_state, mContext.resources.getString(R.string.resolving_str))
                    // The black drawable replaces any thumbnail left from a recycled row.
                    GlideApp.with(mContext).load(R.drawable.bg_black).dontAnimate().into(helper.getView<ImageView>(R.id.video_img))
                    helper.setGone(R.id.video_length, false)
                    helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { showErrorToast(mContext.resources.getString(R.string.resolving_str)) }
                } else if (item.state == 21) {
                    helper.setGone(R.id.tv_video_state, true)
                    helper.setText(R.id.tv_video_state, mContext.resources.getString(R.string.resolving_fail_str))
                    GlideApp.with(mContext).load(R.drawable.bg_black).dontAnimate().into(helper.getView<ImageView>(R.id.video_img))
                    helper.setGone(R.id.video_length, false)
                    helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { showErrorToast(mContext.resources.getString(R.string.resolving_fail_str)) }
                } else {
                    // For any other state the overlay is hidden and the real thumbnail and
                    // duration are bound.
                    helper.setGone(R.id.tv_video_state, false)
                    // With no video_info, neither thumbnail nor duration is shown, but a row tap
                    // still opens the post.
                    if (item.video != null && item.video.video_info != null) {
                        if (!TextUtils.isEmpty(item.video.video_info.thumb)) {
                            helper.setGone(R.id.video_img, true)
                            // If the thumbnail URL fails to load, error() puts bg_black in its
                            // place.
                            GlideApp.with(mContext).load(item.video.video_info.thumb).error(R.drawable.bg_black).dontAnimate().into(helper.getView<ImageView>(R.id.video_img))
                        } else {
                            helper.setGone(R.id.video_img, false)
                        }
                        // video_time is shown as the string it arrives as, with no formatting.
                        if (!TextUtils.isEmpty(item.video.video_info.url_info.video_time)) {
                            helper.setGone(R.id.video_length, true)
                            helper.setText(R.id.video_length, item.video.video_info.url_info.video_time)
                        } else {
                            helper.setGone(R.id.video_length, false)
                        }
                        (helper.getView(R.id.video_layout) as RelativeLayout).setOnClickListener {
                            SimplePlayer.goActivity(mContext, item.region_id, item.id, item.video.input)
                        }
                        helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            CommunityPostDetailActivity.startActivity(mContext, item.region_id, item.id)
                        }
                    } else {
                        // Both views are hidden so a recycled row shows neither an old thumbnail
                        // nor an old duration.
                        helper.setGone(R.id.video_img, false)
                        helper.setGone(R.id.video_length, false)
                        helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            CommunityPostDetailActivity.startActivity(mContext, item.region_id, item.id)
                        }
                    }
                }
                // The topic chips are rebuilt the same way as in type 0, including the clearing
                // step.
                if (item.topics != null && item.topics.size > 0) {
                    helper.setGone(R.id.community_topic_tag, true)
                    val layout = helper.getView(R.id.community_topic_tag) as LinearLayout
                    layout.removeAllViews()
                    for (j in item.topics.indices) {
                        val topicView = TextView(mContext)
                        topicView.setPadding(0, 0, 10, 0)
                        topicView.text = "#" + item.topics[j].name + "#"
                        topicView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffb017))
                        topicView.textSize = 12f

                        topicView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                CommunityGameTopicDetailActivity.startActivity(mContext, item.topics[j].id, item.region_id, item.topics[j].name)
                                val properties = HashMap<String, String>()
                                properties["game_type"] = item.region_title
                                properties["Click_Source"] = "帖子下方"
                                properties["Topic"] = item.topics[j].name
                            }
                        })
                        layout.addView(topicView)
                    }
                } else {
                    helper.setGone(R.id.community_topic_tag, false)
                }
                // The video layout uses its own share id, community_item_video_share, so the
                // host's child click handler must check this id and not community_item_share.
                helper.addOnClickListener(R.id.community_item_video_share)
                (helper.getView(R.id.video_layout) as RelativeLayout).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (item.video != null && item.state != 20 && item.state != 21) SimplePlayer.goActivity(mContext, item.region_id, item.id, item.video.input)
                    }
                })
                // Same like binding as type 0, but with the video layout's own icon and count view
                // ids.
                SocialUtils.makeUpDown(
                    mContext as BaseActivity,
                    helper.getView<View>(R.id.community_item_video_zan_img) as ImageView,
                    helper.getView<View>(R.id.community_item_video_zan_num) as TextView,
                    "posts",
                    item.id,
                    item
                )
            }
        }
    }

    /**
     * Each item type is tied to its layout: 0 to my_posts_list_item and 2 to
     * my_posts_list_item_video. These types must match the values convert switches on. The
     * properties are assigned here because they are declared without initializers.
     */
    init {
        addItemType(0, R.layout.my_posts_list_item)
        addItemType(2, R.layout.my_posts_list_item_video)
        this.isCollection = isCollection
        this.vm = vm
    }
}
