/*
 * Binds ranking cards, each with a cover image, a title, an optional "my rank" line with an up or
 * down change, and a column of exactly three user rows. The user rows are inflated by hand into
 * the card's FlexboxLayout on every bind. Tapping the card opens the item's link through
 * InsideLinkUtils, and tapping a user row opens that user's homepage through SocialUtils.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.CommunityRankListEntity
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp
import kotlin.math.abs

/**
 * 列表页RankList Adapter
 */

class RankListAdapter : BaseAdapter<CommunityRankListEntity.ListBean, BaseViewHolder>(R.layout.rank_list_item) {

    private var rankLineAdapter: RankListItemLineAdapter? = null

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: CommunityRankListEntity.ListBean) {
        // The cover loads without animation and shows the light default logo until the image
        // arrives.
        GlideApp.with(mContext).load(item.image).dontAnimate().placeholder(R.mipmap.common_default_logo_light).into(helper.getView<ImageView>(R.id.leftImg))
        helper.setText(R.id.tvRankStr, item.title)
        val flexContainer = helper.getView<FlexboxLayout>(R.id.rankItemList)
        rankLineAdapter = RankListItemLineAdapter()
        val isLogin = isLogin()
        //是否是排行榜 && 是否登录 && 是否有我的排名
        if (isLogin && "rank" == item.type && !TextUtils.isEmpty(item.my_rank)) {
            // In this view holder, setGone(id, true) makes the view visible and false makes it
            // gone.
            helper.setText(R.id.myRank, "(我的排名 ${item.my_rank})")
                    .setGone(R.id.myRank, true)
            //是否上升
            if (item.my_rank_change == 0) {//不变
                helper.setGone(R.id.tvUP, false)
                helper.setGone(R.id.tvDown, false)
            } else {
                if (item.my_rank_change > 0) {  //上升
                    helper.setGone(R.id.tvUP, true)
                    helper.setGone(R.id.tvDown, false)
                    helper.setText(R.id.tvUP, item.my_rank_change.toString())
                } else { //下降
                    helper.setGone(R.id.tvUP, false)
                    helper.setGone(R.id.tvDown, true)
                    helper.setText(R.id.tvDown, abs(item.my_rank_change).toString())
                }
            }

        } else {
            helper.setGone(R.id.myRank, false)
            helper.setGone(R.id.tvUP, false)
            helper.setGone(R.id.tvDown, false)
        }

        // With a column direction and no wrap, the user rows stack vertically in list order.
        flexContainer.flexDirection = FlexDirection.COLUMN
        flexContainer.justifyContent = JustifyContent.FLEX_START
        flexContainer.flexWrap = FlexWrap.NOWRAP

        //只取前三个，不足三个时用空头像补齐
        var rankListItemDatas: MutableList<CommunityRankListEntity.ListBean.RankUserListBean> = item.rank_user_list ?: ArrayList()
        if (rankListItemDatas.size > 3) {
            rankListItemDatas = rankListItemDatas.subList(0, 3)
        } else if (rankListItemDatas.size < 3) {
            val addSize = 3 - rankListItemDatas.size
            for (i in 0 until addSize) {
                rankListItemDatas.add(CommunityRankListEntity.ListBean.RankUserListBean())
            }
        }

        // Rows are rebuilt on every bind because a recycled card still holds the previous item's
        // rows.
        flexContainer.removeAllViews()
        for ((index, value) in rankListItemDatas.iterator().withIndex()) {
            // The row is inflated with a null root, so it has no layout params until addView gives
            // it the container's defaults.
            val itemView = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_rank, null)
            flexContainer.addView(itemView)
            val itemLayoutParams = itemView.findViewById<RelativeLayout>(R.id.itemLayout).layoutParams
            // flexGrow is set only when itemLayout's params are the FlexboxLayoutManager kind.
            // Otherwise they are left unchanged.
            if (itemLayoutParams is FlexboxLayoutManager.LayoutParams) {
                val flexboxLp = itemView.findViewById<RelativeLayout>(R.id.itemLayout).layoutParams as FlexboxLayoutManager.LayoutParams
                flexboxLp.flexGrow = 1f
            }

            GlideApp.with(mContext).load(value.avatar).dontAnimate().placeholder(R.mipmap.common_default_avatar).into(itemView.findViewById<RoundedImageView>(R.id.user_avatar))  //头像
            // The label comes from the row's index, so the three rows always read 1., 2. and 3.
            // whatever the data holds.
            itemView.findViewById<TextView>(R.id.tvRankStr).text = "${index + 1}."

            // Blank padding beans have no nickname, so they show the fallback text along with the
            // default avatar placeholder.
            itemView.findViewById<TextView>(R.id.user_name).text = value.nickname ?: "待定"
            SocialUtils.gotoHomepage(mContext, value.user_id, itemView.findViewById(R.id.rl_user))
        }

        //点击卡片时根据link跳转指定页面
        helper.setOnClickListener(R.id.cardview, object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                InsideLinkUtils.parseIntent(mContext, item.link)
            }
        })
    }


}
