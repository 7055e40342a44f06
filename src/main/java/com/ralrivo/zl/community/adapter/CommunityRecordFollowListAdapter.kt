/*
 * Binds a mixed feed of CommunityRecFollowBean rows in three view types: type 0 is a post with an
 * author header, title, summary, image strip, topic chips and follow buttons; type 1 is a
 * three-column grid of user cards; type 2 is a post with a video thumbnail in place of images.
 * Types 0 and 2 render only the first entry of the bean's detail list, while type 1 hands the
 * whole list to a nested RecordUserCardAdapter. Read state lives in the ObjectBox userReadBox: a
 * title turns grey when a UserReadBean with the post's id exists, and a row tap inserts one.
 * Follow and unfollow requests go to the CommunityListVM with the outer row position, the inner
 * card position and the user id, so the view model can locate the item that changed.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserReadBean
import com.ralrivo.zl.base.db.model.UserReadBean_
import com.ralrivo.zl.base.model.CommunityRecFollowBean
import com.ralrivo.zl.base.model.CommunityRecFollowItemBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.base.widgets.CustomLinearLayoutManager
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.community.CommunityGameTopicDetailActivity
import com.ralrivo.zl.community.CommunityPostDetailActivity
import com.ralrivo.zl.community.vm.CommunityListVM
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import io.objectbox.Box
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * userReadBox is the read-state store, queried on every bind and written on row taps; vm receives
 * every follow and unfollow request made from this list.
 */
class CommunityRecordFollowListAdapter(private var userReadBox: Box<UserReadBean>, var vm: CommunityListVM, private val topBg:String):
    BaseMultiItemQuickAdapter<CommunityRecFollowBean, BaseViewHolder>(ArrayList()) {
    /**
     * Registers one layout per item type; convert switches on the same three numbers, so adding a
     * type means adding both a layout here and a branch there.
     */
    init {
        addItemType(0, R.layout.community_game_detail_list_item_recfollow)
        addItemType(1, R.layout.community_game_detail_list_item_card)
        addItemType(2, R.layout.community_game_detail_list_item_video_recfollow)
    }

    /**
     * The base adapter calls this on every bind and every rebind. Each branch therefore resets
     * visibility, text and listeners on the views it touches, because a recycled holder still
     * carries the previous row's state.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, itemBean: CommunityRecFollowBean) {
        when (helper.itemViewType) {
            // Only detail[0] is displayed for post rows; when its info is null, the let block is
            // skipped and nothing in this branch is bound.
            0 -> {
                // 设置数据
                itemBean.detail[0]?.info?.let {
                    // The avatar is loaded without animation and shows the default logo while
                    // loading.
                    GlideApp.with(mContext).load(it.user.avatar).dontAnimate()
                        .placeholder(R.mipmap.common_default_logo_light)
                        .into(helper.getView(R.id.community_item_iv_avatar))
                    // When the user id is blank, the avatar gets no homepage link, and the old
                    // listener is cleared because a reused holder may still hold the previous
                    // author's link.
                    if (!TextUtils.isEmpty(it.user.id)) {
                        SocialUtils.gotoHomepage(mContext, it.user.id, helper.getView(R.id.community_item_iv_avatar))
                    } else {
                        helper.getView<View>(R.id.community_item_iv_avatar).setOnClickListener(null)
                    }
                    helper.setText(R.id.community_item_tv_nickname, it.user.nickname)
                    // The badge depends on user_badge_type: 10 shows the vip tag, 11 the common
                    // tag, and 0 or any other value hides it. For example, a type of 12 first
                    // makes the badge visible and then hides it again in the inner else branch.
                    if (it.user.user_badge_type != 0) {
                        helper.setGone(R.id.badgeTag, true)
                        if (it.user.user_badge_type == 10) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                        } else if (it.user.user_badge_type == 11) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                        } else {
                            helper.setGone(R.id.badgeTag, false)
                        }
                    } else {
                        helper.setGone(R.id.badgeTag, false)
                    }
                    // Only the first label is used. Its badge shows only when the label has both
                    // an image and a name. The text colour is applied whenever a first label
                    // exists, using font_color or white when font_color is empty.
                    if (it.user.user_labels != null && it.user.user_labels.size > 0) {
                        if (!TextUtils.isEmpty(it.user.user_labels[0].image)) {
                            if (!TextUtils.isEmpty(it.user.user_labels[0].name)) {
                                helper.setGone(R.id.labelBagde,true)
                                GlideApp.with(mContext).load(it.user.user_labels[0].image).into(helper.getView(R.id.labelTag))
                                helper.setText(R.id.labelName,it.user.user_labels[0].name)
                            } else {
                                helper.setGone(R.id.labelBagde,false)
                            }
                        } else {
                            helper.setGone(R.id.labelBagde,false)
                        }
                        if (!TextUtils.isEmpty(it.user.user_labels[0].font_color)) {
                            helper.setTextColor(R.id.labelName, Color.parseColor(it.user.user_labels[0].font_color))
                        } else {
                            helper.setTextColor(R.id.labelName, Color.parseColor("#ffffff"))
                        }
                    } else {
                        helper.setGone(R.id.labelBagde,false)
                    }
                    // With tags present, the title text comes from SpanUtils.makeTitleStr;
                    // otherwise the plain title is shown. In both cases the colour is color_c8c8c8
                    // when userReadBox holds a record with this post's id and color_1e1e1e
                    // otherwise.
                    if (it.tags != null && it.tags.size > 0) {
                        helper.setText(R.id.community_item_title, SpanUtils.makeTitleStr(mContext, it.title))
                        helper.setTextColor(
                            R.id.community_item_title, if (userReadBox.query().equal(UserReadBean_.itemId, it.id)
                                    .build().findFirst()
                                != null
                            ) {
                                ContextCompat.getColor(mContext, R.color.color_c8c8c8)
                            } else {
                                ContextCompat.getColor(mContext, R.color.color_1e1e1e)
                            }
                        )
                    } else {
                        helper.setText(R.id.community_item_title, it.title)
                        helper.setTextColor(
                            R.id.community_item_title, if (userReadBox.query().equal(UserReadBean_.itemId, it.id)
                                    .build().findFirst()
                                != null
                            ) {
                                ContextCompat.getColor(mContext, R.color.color_c8c8c8)
                            } else {
                                ContextCompat.getColor(mContext, R.color.color_1e1e1e)
                            }
                        )
                    }

                    // The summary row is hidden when empty; otherwise its text passes through
                    // StringUtils.replaceWithBlank before display.
                    if (!TextUtils.isEmpty(it.summary)) {
                        helper.setGone(R.id.community_item_content, true)
                        helper.setText(R.id.community_item_content, StringUtils.replaceWithBlank(it.summary))
                    } else {
                        helper.setGone(R.id.community_item_content, false)
                    }
                    // The image strip appears only when imgs is non-empty. The adapter depends on
                    // the count: more than one image uses CommunityListThreeImageAdapter with the
                    // url list and total_img_size, and exactly one uses
                    // CommunityListSingleImageAdapter.
                    if (it.imgs != null && it.imgs.size > 0) {
                        helper.setGone(R.id.rv_community_img, true)
                        // A new horizontal layout manager is made on each bind, with scrolling
                        // switched off so the strip stays fixed inside the feed row.
                        val layoutManager = CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                        layoutManager.setScrollEnabled(false)
                        helper.getView<RecyclerView>(R.id.rv_community_img).layoutManager = layoutManager
                        when {
                            it.imgs.size > 1 -> {
                                val imgsList = ArrayList<String>()
                                for (bean in it.imgs) {
                                    imgsList.add(bean.url!!)
                                }
                                val threeImgAdapter =
                                    CommunityListThreeImageAdapter(imgsList, it.total_img_size)
                                // The url list passed to the constructor and the image beans
                                // passed through setNewData come from the same imgs list, so both
                                // share order and length.
                                threeImgAdapter.setNewData(it.imgs)
                                helper.getView<RecyclerView>(R.id.rv_community_img).adapter = threeImgAdapter
                            }
                            it.imgs.size == 1 -> {
                                val imgsList = ArrayList<String>()
                                for (bean in it.imgs) {
                                    imgsList.add(bean.url!!)
                                }
                                val threeImgAdapter = CommunityListSingleImageAdapter(imgsList)
                                threeImgAdapter.setNewData(it.imgs)
                                helper.getView<RecyclerView>(R.id.rv_community_img).adapter = threeImgAdapter
                            }
                        }
                    } else {
                        helper.setGone(R.id.rv_community_img, false)
                    }
                    // Row taps are throttled so only the first tap in any one-second window is
                    // handled; a quick double tap opens one detail screen, not two.
                    helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(object : Consumer<Unit> {
                            override fun accept(unit: Unit?) {
                                // This marks the post read on its first open. A UserReadBean with
                                // the post id is stored only when none exists, and the title is
                                // greyed at once, so the colour changes without waiting for a
                                // rebind.
                                if (userReadBox.query().equal(UserReadBean_.itemId, it.id)
                                        .build().findFirst() == null) {
                                    val bean = UserReadBean()
                                    bean.itemId = it.id
                                    userReadBox.put(bean)
                                    helper.setTextColor(
                                        R.id.community_item_title, ContextCompat.getColor(mContext, R.color.color_c8c8c8)
                                    )
                                }
                                // The detail screen opens only when both region_id and id are
                                // non-empty. The read mark above is written even when they are
                                // empty.
                                if (!TextUtils.isEmpty(it.region_id) && !TextUtils.isEmpty(it.id)) {
                                    CommunityPostDetailActivity.startActivity(mContext, it.region_id, it.id)
                                }
                            }
                        })
                    // Topic chips are rebuilt each bind: removeAllViews drops chips left from an
                    // earlier binding before one TextView per topic is added.
                    if (it.topics != null && it.topics.size > 0) {
                        helper.setGone(R.id.community_topic_tag, true)
                        helper.getView<LinearLayout>(R.id.community_topic_tag).removeAllViews()
                        for (index in it.topics.indices) {
                            val textView = TextView(mContext)
                            textView.setPadding(0, 0, 10, 0)
                            // For example, a topic named News is shown as #News#. The 10 px right
                            // padding separates neighbouring chips.
                            textView.text = "#" + it.topics[index].name + "#"
                            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffb017))
                            textView.textSize = 12f
                            // The lambda captures index, so each chip opens topic detail with its
                            // own topic id and name plus the post's region_id.
                            textView.setOnClickListener { _ ->
                                CommunityGameTopicDetailActivity.startActivity(
                                    mContext, it.topics[index].id, it.region_id, it.topics[index].name
                                )
                            }
                            helper.getView<LinearLayout>(R.id.community_topic_tag).addView(textView)
                        }
                    } else {
                        helper.setGone(R.id.community_topic_tag, false)
                    }
                    // Exactly one of the three follow buttons is visible: follow_state 0 or 2
                    // shows btn_follow_no, 1 shows btn_follow_yes, and any other value, such as 3,
                    // shows btn_follow_our.
                    if (it.follow_state == 0 || it.follow_state == 2) {
                        helper.setGone(R.id.btn_follow_no, true)
                        helper.setGone(R.id.btn_follow_yes, false)
                        helper.setGone(R.id.btn_follow_our, false)
                    } else if (it.follow_state == 1) {
                        helper.setGone(R.id.btn_follow_no, false)
                        helper.setGone(R.id.btn_follow_yes, true)
                        helper.setGone(R.id.btn_follow_our, false)
                    } else {
                        helper.setGone(R.id.btn_follow_no, false)
                        helper.setGone(R.id.btn_follow_yes, false)
                        helper.setGone(R.id.btn_follow_our, true)
                    }
                    //设置点击事件
                    helper.addOnClickListener(R.id.btn_follow_no)
                    // The three follow buttons are not handled here. The registrations pass their
                    // taps, with the row position, to whatever item-child click listener is set on
                    // this adapter.
                    helper.addOnClickListener(R.id.btn_follow_yes)
                    helper.addOnClickListener(R.id.btn_follow_our)
                }
            }
            // A card row shows every detail entry in a three-column grid, backed by a new
            // RecordUserCardAdapter created on each bind.
            1 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_card)
                val adapter = RecordUserCardAdapter()
                recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                recyclerView.adapter = adapter
                // the holder may be rebound, so the divider is only added once
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(mContext)
                            .size(getDp2px(10))
                            .build()
                    )
                }
                adapter.setNewData(itemBean.detail)
                // Clicks inside the grid arrive with the inner card position.
                // helper.adapterPosition is read when the click happens, so the outer index given
                // to the view model is the row's position at that moment, not at bind time.
                adapter.setOnItemChildClickListener { ada, view, position ->
                    val item = ada.data[position] as CommunityRecFollowItemBean
                    when (view.id) {
                        R.id.btn_follow_no -> {
                            // Following needs a login. When logged out, the login flow starts, and
                            // the same doFollow call runs only from onLoginSuccess; if login never
                            // succeeds, nothing is sent.
                            if (isLogin()) {
                                vm.doFollow(helper.adapterPosition, position, item.info.id)
                            } else {
                                // mContext is cast to Activity on this path, so the adapter must
                                // be attached where its context is an Activity.
                                login(mContext as Activity, object : LoginSuccessListener {
                                    override fun onLoginSuccess() {
                                        vm.doFollow(helper.adapterPosition, position, item.info.id)
                                    }

                                })
                            }
                        }
                        // Both followed-state buttons lead to an unfollow confirmation rather than
                        // unfollowing at once; the view model is called only if the user confirms.
                        R.id.btn_follow_yes, R.id.btn_follow_our -> {
                            showDoUnFollowDialog(helper.adapterPosition, position, item.info.id)
                        }
                    }
                }
            }
            // Video rows repeat the header, label, title, read-state, summary, tap and topic logic
            // of type 0, but show a video thumbnail and duration instead of an image strip.
            2 -> {
                // 设置数据
                itemBean.detail[0]?.info?.let {
                    GlideApp.with(mContext).load(it.user.avatar).dontAnimate()
                        .placeholder(R.mipmap.common_default_logo_light)
                        .into(helper.getView(R.id.community_item_iv_avatar))
                    // Unlike type 0, the homepage link is bound here without checking whether the
                    // user id is empty.
                    SocialUtils.gotoHomepage(mContext, it.user.id, helper.getView(R.id.community_item_iv_avatar))
                    helper.setText(R.id.community_item_tv_nickname, it.user.nickname)
                    if (it.user.user_badge_type != 0) {
                        helper.setGone(R.id.badgeTag, true)
                        if (it.user.user_badge_type == 10) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                        } else if (it.user.user_badge_type == 11) {
                            helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                        } else {
                            helper.setGone(R.id.badgeTag, false)
                        }
                    } else {
                        helper.setGone(R.id.badgeTag, false)
                    }
                    // The first-label rules match the post row: the badge needs both image and
                    // name, and the colour falls back to white.
                    if (it.user.user_labels != null && it.user.user_labels.size > 0) {
                        if (!TextUtils.isEmpty(it.user.user_labels[0].image)) {
                            if (!TextUtils.isEmpty(it.user.user_labels[0].name)) {
                                helper.setGone(R.id.labelBagde,true)
                                GlideApp.with(mContext).load(it.user.user_labels[0].image).into(helper.getView(R.id.labelTag))
                                helper.setText(R.id.labelName,it.user.user_labels[0].name)
                            } else {
                                helper.setGone(R.id.labelBagde,false)
                            }
                        } else {
                            helper.setGone(R.id.labelBagde,false)
                        }
                        if (!TextUtils.isEmpty(it.user.user_labels[0].font_color)) {
                            helper.setTextColor(R.id.labelName, Color.parseColor(it.user.user_labels[0].font_color))
                        } else {
                            helper.setTextColor(R.id.labelName, Color.parseColor("#ffffff"))
                        }
                    } else {
                        helper.setGone(R.id.labelBagde,false)
                    }
                    // Title colouring follows the same read-state query against userReadBox as in
                    // type 0.
                    if (it.tags != null && it.tags.size > 0) {
                        helper.setText(R.id.community_item_title, SpanUtils.makeTitleStr(mContext, it.title))
                        helper.setTextColor(
                            R.id.community_item_title, if (userReadBox.query().equal(UserReadBean_.itemId, it.id)
                                    .build().findFirst()
                                != null
                            ) {
                                ContextCompat.getColor(mContext, R.color.color_c8c8c8)
                            } else {
                                ContextCompat.getColor(mContext, R.color.color_1e1e1e)
                            }
                        )
                    } else {
                        helper.setText(R.id.community_item_title, it.title)
                        helper.setTextColor(
                            R.id.community_item_title, if (userReadBox.query().equal(UserReadBean_.itemId, it.id)
                                    .build().findFirst()
                                != null
                            ) {
                                ContextCompat.getColor(mContext, R.color.color_c8c8c8)
                            } else {
                                ContextCompat.getColor(mContext, R.color.color_1e1e1e)
                            }
                        )
                    }
                    if (!TextUtils.isEmpty(it.summary)) {
                        helper.setGone(R.id.community_item_content, true)
                        helper.setText(R.id.community_item_content, StringUtils.replaceWithBlank(it.summary))
                    } else {
                        helper.setGone(R.id.community_item_content, false)
                    }
                    // The throttled row tap behaves as in type 0: it stores a read mark on the
                    // first open, greys the title and opens the detail screen when region_id and
                    // id are present.
                    helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(object : Consumer<Unit> {
                            override fun accept(unit: Unit?) {
                                if (userReadBox.query().equal(UserReadBean_.itemId, it.id)
                                        .build().findFirst() == null) {
                                    val bean = UserReadBean()
                                    bean.itemId = it.id
                                    userReadBox.put(bean)
                                    helper.setTextColor(
                                        R.id.community_item_title, ContextCompat.getColor(mContext, R.color.color_c8c8c8)
                                    )
                                }
                                if (!TextUtils.isEmpty(it.region_id) && !TextUtils.isEmpty(it.id)) {
                                    CommunityPostDetailActivity.startActivity(mContext, it.region_id, it.id)
                                }
                            }
                        })
                    // Thumbnail and duration are shown only when both video and video_info exist.
                    // Inside that case, each one is hidden on its own when its field is empty.
                    if (it.video != null && it.video.video_info != null) {
                        if (!TextUtils.isEmpty(it.video.video_info.thumb)) {
                            helper.setGone(R.id.video_img, true)
                            // The thumbnail URL has DomainConstant.OSS_RULE, then "w_" and the
                            // pixel width of 318dp appended; on a density-3.0 screen the suffix
                            // ends in w_954. A failed load shows bg_black.
                            GlideApp.with(mContext)
                                .load(it.video.video_info.thumb + DomainConstant.OSS_RULE + "w_"
                                        + SmartUtil.dp2px(318F))
                                .error(R.drawable.bg_black)
                                .dontAnimate()
                                .into(helper.getView(R.id.video_img))
                        } else {
                            helper.setGone(R.id.video_img, false)
                        }
                        // video_time is displayed exactly as received; no duration formatting is
                        // done here.
                        if (!TextUtils.isEmpty(it.video.video_info.url_info.video_time)) {
                            helper.setGone(R.id.video_length, true)
                            helper.setText(R.id.video_length, it.video.video_info.url_info.video_time)
                        } else {
                            helper.setGone(R.id.video_length, false)
                        }
                    } else {
                        helper.setGone(R.id.video_img, false)
                        helper.setGone(R.id.video_length, false)
                    }
                    // Topic chips are cleared and rebuilt as in type 0, each opening its own topic
                    // detail.
                    if (it.topics != null && it.topics.size > 0) {
                        helper.setGone(R.id.community_topic_tag, true)
                        helper.getView<LinearLayout>(R.id.community_topic_tag).removeAllViews()
                        for (i in it.topics.indices) {
                            val textView = TextView(mContext)
                            textView.setPadding(0, 0, 10, 0)
                            textView.text = "#" + it.topics[i].name + "#"
                            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffb017))
                            textView.textSize = 12f
                            textView.setOnClickListener { _ ->
                                CommunityGameTopicDetailActivity.startActivity(
                                    mContext, it.topics[i].id, it.region_id, it.topics[i].name
                                )
                            }
                            helper.getView<LinearLayout>(R.id.community_topic_tag).addView(textView)
                        }
                    } else {
                        helper.setGone(R.id.community_topic_tag, false)
                    }

                    // Tapping the video area opens SimplePlayer with region_id, the post id and
                    // video.input. When the post has no video, the tap does nothing.
                    helper.getView<RelativeLayout>(R.id.video_layout).setOnClickListener { _ ->
                        if (it.video != null) {
                            SimplePlayer.goActivity(mContext, it.region_id, it.id, it.video.input)
                        }
                    }
                    // The same three-way choice of visible follow button as in type 0, keyed on
                    // follow_state.
                    if (it.follow_state == 0 || it.follow_state == 2) {
                        helper.setGone(R.id.btn_follow_no, true)
                        helper.setGone(R.id.btn_follow_yes, false)
                        helper.setGone(R.id.btn_follow_our, false)
                    } else if (it.follow_state == 1) {
                        helper.setGone(R.id.btn_follow_no, false)
                        helper.setGone(R.id.btn_follow_yes, true)
                        helper.setGone(R.id.btn_follow_our, false)
                    } else {
                        helper.setGone(R.id.btn_follow_no, false)
                        helper.setGone(R.id.btn_follow_yes, false)
                        helper.setGone(R.id.btn_follow_our, true)
                    }
                    // As in type 0, follow button taps go to the adapter's item-child click
                    // listener.
                    helper.addOnClickListener(R.id.btn_follow_no)
                    helper.addOnClickListener(R.id.btn_follow_yes)
                    helper.addOnClickListener(R.id.btn_follow_our)
                }
            }
        }
    }

    /**
     * Builds the unfollow confirmation dialog. Only the main button acts, calling vm.doUnFollow
     * with the outer row position, the inner card position and the user id; the cancel handler
     * does nothing itself.
     */
    private fun showDoUnFollowDialog(position: Int, subPosition: Int, userId: String) {
        val dialog = VDialog.Builder(mContext)
            .subTitle("确定要取消关注该用户吗？")
            .widthPadding(getDp2px(46))
            .mainButton("确定")
            .onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    vm.doUnFollow(position, subPosition, userId)
                }

            })
            .cancelButton("取消")
            .onCancelClick(object : VDialog.OnCancelButtonListener {
                override fun onCancelClicked() {

                }
            })
            .build()
        // The safe call skips showing the dialog when build returned null.
        dialog?.show()
    }
}
