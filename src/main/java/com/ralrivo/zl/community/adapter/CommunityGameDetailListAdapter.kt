/*
 * Binds community posts into a multi-type list and picks a layout from each item's view type.
 * Image and video posts share their header, title, summary, tags and voting setup through
 * bindData. Banner components only show an image that opens an in-app link and records a
 * statistics event. Read state is kept in a local ObjectBox box of UserReadBean keyed by post id:
 * a title is greyed when a record exists, and tapping a row writes one before the detail screen
 * opens. The constructor flags and the three setters only affect later binds, so rows already on
 * screen change only after the list is refreshed.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserReadBean
import com.ralrivo.zl.base.db.model.UserReadBean_
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.widgets.MessagePicturesLayout
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.community.CommunityGameTopicDetailActivity
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.extend.formatBigNumber
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp
import io.objectbox.Box
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CommunityGameDetailListAdapter(private val isCollection: Boolean, private val isHandPick: Boolean) :
    BaseMultiItemQuickAdapter<CommunityListItemBean, BaseViewHolder>(ArrayList<CommunityListItemBean>()) {
    /**
     * When true, the more button is shown for every post. When false, it is shown only when the
     * logged-in user's id differs from the author's id.
     */
    private var isPublish = false
    /**
     * Opened once for each adapter from the application's shared store. It is queried on every
     * bind and written when a row is clicked.
     */
    private var userReadBox: Box<UserReadBean> = BaseApplication.boxStore.boxFor(UserReadBean::class.java)
    /**
     * Only the exact value "RECENT_REPLY" puts recent_reply_time in the time field. Any other
     * string falls back to publish_time.
     */
    private var sortString="RECENT_REPLY"
    private var isShowGameName=true

    // 0: image post, 2: video post, 3: component (banner) item
    init {
        addItemType(0, R.layout.community_game_detail_list_item)
        addItemType(2, R.layout.community_game_detail_list_item_video)
        addItemType(3, R.layout.community_game_detail_list_item_component)
    }


    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CommunityListItemBean) {
        // Item types other than 0, 2 and 3 fall through every branch, so nothing is bound for
        // them.
        when (helper.itemViewType) {
            0 -> {
                bindData(helper, item)
                // The picture layout is shown only for a non-empty imgs list. Otherwise it is
                // hidden, so a reused row does not keep the pictures of a post it showed earlier.
                if (item.imgs != null && item.imgs.size > 0) {
                    helper.setGone(R.id.rv_community_img, true)
                    val imgList = ArrayList<String>()
                    val images = ArrayList<ImageViewerHelper.ImageInfo>()
                    // Every url is force-unwrapped, so a null url in any entry throws during the
                    // bind.
                    item.imgs.forEach {
                        imgList.add(it.url!!)
                        images.add(ImageViewerHelper.ImageInfo(it.url!!))
                    }
                    helper.getView<MessagePicturesLayout>(R.id.rv_community_img).apply {
                        set(item.imgs!!)
                        // The images list is built in the same order as imgs, so the index the
                        // layout reports points to the same picture in the viewer.
                        setCallback(object : MessagePicturesLayout.Callback {
                            override fun onThumbPictureClick(index: Int, views: List<View>) {
                                ImageViewerHelper.showImages(
                                    mContext, views, images, index, true
                                )
                            }
                        })
                    }
                } else {
                    helper.setGone(R.id.rv_community_img, false)
                }
            }

            2 -> {
                bindData(helper, item)
                // The thumbnail and duration are shown only when video_info exists. Both are
                // hidden when video or video_info is null.
                if (item.video != null && item.video.video_info != null) {
                    if (!TextUtils.isEmpty(item.video.video_info.thumb)) {
                        helper.setGone(R.id.video_img, true)
                        // Requests a resized thumbnail by appending OSS_RULE, "w_" and the pixel
                        // width of 318dp. For example, a 3x screen gives 954, so the url ends in
                        // "w_954". If loading fails, bg_black is shown instead.
                        GlideApp.with(mContext!!).load(item.video.video_info.thumb + DomainConstant.OSS_RULE + "w_" + SmartUtil.dp2px(320 - 2f))
                            .error(R.drawable.bg_black).dontAnimate().into(helper.getView<ImageView>(R.id.video_img))
                    } else {
                        helper.setGone(R.id.video_img, false)
                    }
                    if (!TextUtils.isEmpty(item.video.video_info.url_info.video_time)) {
                        helper.setGone(R.id.video_length, true)
                        helper.setText(R.id.video_length, item.video.video_info.url_info.video_time)
                    } else {
                        helper.setGone(R.id.video_length, false)
                    }
                } else {
                    helper.setGone(R.id.video_img, false)
                    helper.setGone(R.id.video_length, false)
                }
                // item.video is read when the click happens. If it is null, the click does
                // nothing.
                helper.getView<RelativeLayout>(R.id.video_layout).setOnClickListener {
                    item.video?.let { video ->
                        SimplePlayer.goActivity(mContext, item.region_id, item.id, video.input)
                    }
                }
            }

            // bindData is not called here, so a banner row binds only main_img and its click.
            3 -> {
                ImageLoad.displayImage(mContext, item.main_img, helper.getView<ImageView>(R.id.iv_post_img))
                helper.setOnClickListener(R.id.iv_post_img) {
                    InsideLinkUtils.parseIntent(mContext, item.link)
                    val map: MutableMap<String, String> = HashMap()
                    // A null banner id is sent as an empty bannerID.
                    map["bannerID"] = item.id ?: ""
                    StatisticsUtils.onEvent(mContext, "App_ZLDJSQFY_ZLDJSQGCGGDJ_YSDJ", null, map)
                }
            }
        }
    }

    /**
     * Binds the fields shared by image and video posts.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun bindData(helper: BaseViewHolder, item: CommunityListItemBean) {

        // The header is bound only for a non-null user. Otherwise the avatar, nickname and label
        // keep whatever an earlier bind set on this view.
        item.user?.let {
            GlideApp.with(mContext).load(it.avatar).dontAnimate().placeholder(R.mipmap.common_default_logo_light).into(helper.getView<ImageView>(R.id.community_item_iv_avatar))
            // The homepage link is attached only when the user id is non-empty; otherwise an
            // earlier bind's link is cleared.
            if (!TextUtils.isEmpty(it.id)) SocialUtils.gotoHomepage(mContext, it.id!!, helper.getView(R.id.ll_avator))
            else helper.getView<View>(R.id.ll_avator).setOnClickListener(null)
            helper.setText(R.id.community_item_tv_nickname, it.nickname)
            // Only the first label is used. Its badge is shown only when both image and name are
            // non-empty.
            if (it.user_labels != null && it.user_labels.size > 0) {
                if (!TextUtils.isEmpty(it.user_labels[0].image) && !TextUtils.isEmpty(it.user_labels[0].name)) {
                    helper.setGone(R.id.ll_certification, true)
                    GlideApp.with(mContext).load(it.user_labels[0].image).into(helper.getView<ImageView>(R.id.iv_certification))
                    helper.setText(R.id.tv_certification, it.user_labels[0].name)
                } else {
                    helper.setGone(R.id.ll_certification, false)
                }
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse. An
                // empty font_color falls back to white.
                if (!TextUtils.isEmpty(it.user_labels[0].font_color)) {
                    helper.setTextColor(R.id.tv_certification, Color.parseColor(it.user_labels[0].font_color))
                } else {
                    helper.setTextColor(R.id.tv_certification, Color.WHITE)
                }
            } else {
                helper.setGone(R.id.ll_certification, false)
            }
        }
        // Adds a " · " separator after the region title, for example "Chess" becomes "Chess · ".
        // It is shown only when the title is non-empty and isShowGameName is true.
        if(item.region_title!=null&&item.region_title.isNotEmpty()&&isShowGameName){
            helper.setText(R.id.community_item_tv_gameName, item.region_title+" · ")
            helper.setGone(R.id.community_item_tv_gameName,true)
        }else{
            helper.setGone(R.id.community_item_tv_gameName,false)
        }
        // In collection mode, the do-type line shows publish_time after a fixed prefix, and the
        // time and more views are hidden. The iv_collection child click is registered here,
        // whereas the other mode registers community_item_more.
        if (isCollection) {
            helper.setGone(R.id.do_type_layout, true).setGone(R.id.community_item_tv_time, false)
                .setGone(R.id.community_item_more, false).setText(R.id.doType, "收藏于 ${item.publish_time}")
                .addOnClickListener(R.id.iv_collection)
        } else {
            helper.setGone(R.id.do_type_layout, false).setGone(R.id.community_item_tv_time, true)
                .setGone(R.id.community_item_more, if (isPublish) true else (getUserInfo()?.user_id != item.user?.id)).addOnClickListener(R.id.community_item_more)
            if (sortString.equals("RECENT_REPLY")) {
                helper.setText(R.id.community_item_tv_time, item.recent_reply_time)
            } else {
                helper.setText(R.id.community_item_tv_time, item.publish_time)
            }
        }
        // The title is styled with SpanUtils.makeTitleStr only when the adapter is not in
        // hand-pick mode and tags are non-empty. Otherwise the plain title is used. Both branches
        // show color_c8c8c8 when a read record exists and color_1e1e1e when it does not.
        if (!isHandPick && item.tags != null && item.tags.size > 0) {
            helper.setText(R.id.community_item_title, SpanUtils.makeTitleStr(mContext, item.title))
                .setTextColor(R.id.community_item_title, if (userReadBox.query().equal(UserReadBean_.itemId, item.id).build()
                        .findFirst() != null
                ) ContextCompat.getColor(mContext, R.color.color_c8c8c8) else ContextCompat.getColor(mContext, R.color.color_1e1e1e))
        } else {
            helper.setText(R.id.community_item_title, item.title).setTextColor(R.id.community_item_title, if (userReadBox.query().equal(UserReadBean_.itemId, item.id).build()
                    .findFirst() != null
            ) ContextCompat.getColor(mContext, R.color.color_c8c8c8) else ContextCompat.getColor(mContext, R.color.color_1e1e1e))
        }
        // On the first bind, the view's original ColorStateList is stored in a tag keyed by its
        // own id. Later binds restore it, which undoes the grey set by a click on a post this
        // reused view showed earlier.
        val contentView = helper.getView<TextView>(R.id.community_item_content)
        val contentColors = (contentView.getTag(R.id.community_item_content) as? ColorStateList)
            ?: contentView.textColors.also { contentView.setTag(R.id.community_item_content, it) }
        contentView.setTextColor(contentColors)
        if (!TextUtils.isEmpty(item.summary)) {
            helper.setGone(R.id.community_item_content, true)
            helper.setText(R.id.community_item_content, StringUtils.replaceWithBlank(item.summary))
        } else {
            helper.setGone(R.id.community_item_content, false)
        }
        // An empty reply or "0" shows "0". Any other value is passed through formatBigNumber.
        if (!TextUtils.isEmpty(item.reply) && !TextUtils.equals("0", item.reply)) {
            helper.setText(R.id.community_item_comment_num, item.reply.formatBigNumber())
        } else {
            helper.setText(R.id.community_item_comment_num, "0")
        }
        // Each bind subscribes a new click stream on itemView. throttleFirst keeps only the first
        // click in each one-second window, so a quick double tap opens the detail screen once.
        helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The first open writes a read record and greys the title and content at once, without
            // waiting for a rebind.
            if (userReadBox.query().equal(UserReadBean_.itemId, item.id).build()
                    .findFirst() == null
            ) {
                val bean = UserReadBean()
                bean.itemId = item.id
                userReadBox.put(bean)
                helper.setTextColor(R.id.community_item_title, ContextCompat.getColor(mContext, R.color.color_999999))
                helper.setTextColor(R.id.community_item_content, ContextCompat.getColor(mContext, R.color.color_999999))
            }
            // The detail screen opens only when region_id and id are both non-empty. The read
            // record above is written regardless of this check.
            if (!(TextUtils.isEmpty(item.region_id) || TextUtils.isEmpty(item.id))) {
                CommunityPostDetailActivity.startActivity(mContext, item.region_id, item.id)
            }
        }
        // The tag row is shown when there are topics, reward points, or both. Each part is then
        // shown or hidden on its own.
        if ((item.topics != null && item.topics.size > 0) || (item.reward != null && !TextUtils.isEmpty(item.reward.points))) {
            helper.setGone(R.id.llTags, true)
            if (item.topics != null && item.topics.size > 0) {
                helper.setGone(R.id.community_topic_tag, true)
                // Clearing the container first stops a reused row from piling up chips from
                // earlier binds.
                helper.getView<LinearLayout>(R.id.community_topic_tag).removeAllViews()
                for (index in 0 until item.topics.size) {
                    val bottomTextView = TextView(mContext)
                    // Each chip is 17dp high, with 5dp padding on each side and 10sp fake-bold
                    // text.
                    bottomTextView.height = getDp2px(17)
                    bottomTextView.gravity = Gravity.CENTER_VERTICAL
                    bottomTextView.setPadding(getDp2px(5), 0, getDp2px(5), 0)
                    bottomTextView.text = "#" + item.topics[index].name
                    bottomTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_24BCBE))
                    bottomTextView.setBackgroundResource(R.drawable.shape_radius_big_f2f2f2)
                    bottomTextView.textSize = 10f
                    bottomTextView.paint.isFakeBoldText = true
                    // Opens the topic screen using this chip's topic id, the post's region id and
                    // the topic name, captured by index.
                    bottomTextView.setOnClickListener {
                        CommunityGameTopicDetailActivity.startActivity(mContext, item.topics[index].id, item.region_id,item.topics[index].name)
                        val map: MutableMap<String, String> = HashMap()
                        map["game_type"] = item.region_title
                        map["Click_Source"] = "帖子下方"
                        map["Topic"] = item.topics[index].name
                    }

                    helper.getView<LinearLayout>(R.id.community_topic_tag).addView(bottomTextView)
                    // layoutParams is read only after addView because the parent supplies them
                    // when the view is added. Before that the cast would fail on null. The 9dp
                    // right margin spaces the chips apart.
                    val lp = bottomTextView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.rightMargin = getDp2px(9)
                }
            } else {
                helper.setGone(R.id.community_topic_tag, false)
            }
            // point
            if (item.reward != null && !TextUtils.isEmpty(item.reward.points)) {
                helper.setGone(R.id.community_item_point, true)
                // For example, points "5" are shown as "+5V".
                helper.setText(R.id.community_item_point, "+${item.reward.points}V")
            } else {
                helper.setGone(R.id.community_item_point, false)
            }
        } else {
            helper.setGone(R.id.llTags, false)
        }
        // Share taps are delivered through the adapter's child-click listener set by the caller.
        helper.addOnClickListener(R.id.community_item_share)

        // Voting views are set up with the "posts" type and this item's id. mContext must be a
        // BaseActivity, or the cast throws.
        SocialUtils.makeUpDown( (mContext as BaseActivity
         ), helper.getView(R.id.community_item_zan_img), helper.getView(R.id.community_item_zan_num), "posts", item.id,item)

    }

    /**
     * Only later binds read this flag, so refresh the list after changing it.
     */
    fun setIsPublish(isPublish: Boolean) {
        this.isPublish = isPublish
    }
    /**
     * Any value other than "RECENT_REPLY" switches the time field to publish_time on the next
     * bind.
     */
    fun setSortStr(sort:String){
        sortString=sort
    }
    /**
     * When false, later binds hide the region title even when it is present.
     */
    fun isShowGameName(isShow:Boolean){
        isShowGameName=isShow
    }
}
