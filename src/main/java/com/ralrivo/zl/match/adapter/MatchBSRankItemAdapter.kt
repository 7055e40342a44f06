/*
 * Builds a multi-type ranking list in which parent rows show a player's avatar, badges, group
 * label, rank, score and reward, child rows show match stats, and a header row hosts a horizontal
 * goods strip. Tapping a parent row expands or collapses it. Expanding inserts a child row, built
 * by getChildDataBean, directly below the parent. Collapsing removes that row. Expansion state
 * lives on the data item itself (isExpand, children), so it survives rebinding. The host receives
 * scroll requests through OnScrollListener. The goods list is stored by setGoodsList and read each
 * time the header binds, so it must be set before that bind to appear.
 */
package com.ralrivo.zl.match.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRankEntity
import com.ralrivo.zl.base.model.MatchDetailPointListBean
import com.ralrivo.zl.base.model.PlayersBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

class MatchBSRankItemAdapter(var mOnScrollListener: OnScrollListener) : BaseMultiItemAdapter<MatchCRRankEntity.RanksBean>() {
    /**
     * Called with an adapter position after rows are inserted or removed, so the host can bring
     * that position into view.
     */
    interface OnScrollListener {
        fun scrollTo(pos: Int)
    }

    /**
     * Each key here is matched against an item's type value when choosing a layout. Rows created
     * in getChildDataBean use PlayersBean.CHILD_ITEM, so that value must be one of these keys.
     */
    init {
        addItemType(0, R.layout.match_recycle_item_bs_rank)
        addItemType(1, R.layout.match_recycle_item_bs_rank_child)
        addItemType(2, R.layout.match_recycle_item_bs_rank_header)
        addItemType(3, R.layout.list_match_fragment_league_info_point)
    }
    /**
     * Assigned again on every header bind. Reading it before any header row has bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pointGoodsGoodsAdapter : MatchDetailPointGoodsAdapter

    override fun convert(helper: BaseViewHolder, item: MatchCRRankEntity.RanksBean) {
        when (helper.itemViewType) {
            PlayersBean.PARENT_ITEM -> {
                ImageLoad.displayImage(mContext, item.avatar, mContext.resources.getDrawable(R.mipmap.common_default_logo_light), helper.getView(R.id.ivAvatar) as ImageView)
                SocialUtils.gotoHomepage(mContext,item.user_id,helper.getView(R.id.ivAvatar))
                // A badge type of 0 hides the badge. Types 10 and 11 pick their own icons. Any
                // other nonzero type leaves the view visible but with no image.
                if (item.user_badge_type != 0) {
                    helper.setGone(R.id.badgeTag, true)
                    if (item.user_badge_type == 10) {
                        helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                    } else if (item.user_badge_type == 11) {
                        helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                    } else {
                        helper.setImageDrawable(R.id.badgeTag, null)
                    }
                } else {
                    helper.setGone(R.id.badgeTag, false)
                }

                // Only the first label is used. The group view is shown only when that label has
                // both an image and a name. Color.parseColor throws IllegalArgumentException if
                // font_color is not a valid colour string.
                if (item.user_labels != null) {
                    if (item.user_labels!!.size>0) {
                        if (!TextUtils.isEmpty(item.user_labels!![0]?.image)&&!TextUtils.isEmpty(item.user_labels!![0]?.name)) {
                            helper.setGone(R.id.tvGroup, true)
                            GlideApp.with(mContext).load(item.user_labels!![0].image).into(helper.getView<ImageView>(R.id.ivGroup))
                            helper.setText(R.id.tvGroupName, item.user_labels!![0].name)
                        }else{
                            helper.setGone(R.id.tvGroup, false)
                        }

                        if (!TextUtils.isEmpty(item.user_labels!![0].font_color)) {
                            helper.setTextColor(R.id.tvGroupName, Color.parseColor(item.user_labels!![0].font_color))
                        } else {
                            helper.setTextColor(R.id.tvGroupName, Color.WHITE)

                        }
                    }else{
                        helper.setGone(R.id.tvGroup, false)
                    }
                }else{
                    helper.setGone(R.id.tvGroup, false)
                }

                // The top divider shows only on the first row. The bottom divider is hidden while
                // the row is expanded, because the child row sits directly below it.
                helper.setText(R.id.tvSerialNum, item.rank.toString())
                        .setText(R.id.tvName, item.nickname)
                        .setText(R.id.tvScore,item.score.toString())
                        .setGone(R.id.vdivider,helper.adapterPosition==0)
                        .setGone(R.id.divider, !item.isExpand)
                        .setImageResource(R.id.ivExpand, if (item.isExpand) R.mipmap.community_hide_icon else R.mipmap.community_show_icon)

                if (item.reward!=null&&!TextUtils.isEmpty(item.reward.reward_content)){
                    helper.setGone(R.id.pointGoods,true).setText(R.id.pointGoods,"可获："+item.reward.reward_content)
                }else{
                    helper.setGone(R.id.pointGoods,false)
                }

                // The listener is set again on each bind and captures this item. The position is
                // read when the click happens, so it stays correct after earlier rows are inserted
                // or removed.
                helper.itemView.setOnClickListener {
                    if (item.isExpand) {
                        val pos = helper.adapterPosition
                        // Collapsing removes the row directly below, which is where expansion
                        // placed the child. If children was never set, the click does nothing.
                        if (item.children == null) return@setOnClickListener
                        remove(pos + 1)
                        mOnScrollListener.scrollTo(pos)
                        helper.setGone(R.id.divider, true)
                        item.isExpand = false
                        helper.setImageResource(R.id.ivExpand, R.mipmap.community_show_icon)

                    } else {
                        val pos = helper.adapterPosition
                        val bean = getChildDataBean(item)
                        addData(pos + 1, bean)
                        // The list scrolls only when the new child is the last row. For example,
                        // with 11 rows after insertion and the parent at 9, the child lands at 10
                        // and the list scrolls to it.
                        if (pos == data.size - 2) {
                            mOnScrollListener.scrollTo(pos + 1)
                        }
                        helper.setGone(R.id.divider, false)
                        item.isExpand = true
                        helper.setImageResource(R.id.ivExpand, R.mipmap.community_hide_icon)
                    }
                }
            }

            PlayersBean.CHILD_ITEM -> {
                // The SoloShowdown and DuoShowdown modes show a rate, falling back to "0" when it
                // is null. Every other mode, including a missing mode, shows the win count. The
                // first and last branches produce the same output.
                if (item.bs_map_mode != null && !TextUtils.isEmpty(item.bs_map_mode.name)&&item.bs_map_mode.name != "SoloShowdown"&&item.bs_map_mode.name != "DuoShowdown") {
                    helper.setText(R.id.tv_win_match_name, "胜场数").setText(R.id.tv_win_match, item.win.toString()).setText(R.id.tv_total_count, item.total.toString())
                }else if (item.bs_map_mode != null && !TextUtils.isEmpty(item.bs_map_mode.name)&&(item.bs_map_mode.name == "SoloShowdown"||item.bs_map_mode.name == "DuoShowdown")) {
                    helper.setText(R.id.tv_win_match_name, "吃鸡率").setText(R.id.tv_win_match, item.solo_duo_win_rate?: "0").setText(R.id.tv_total_count, item.total.toString())
                }else{
                    helper.setText(R.id.tv_win_match_name, "胜场数").setText(R.id.tv_win_match, item.win.toString()).setText(R.id.tv_total_count, item.total.toString())
                }
                // Clicks on the report view go to whatever child-click listener the host
                // registered on this adapter.
                helper.addOnClickListener(R.id.tv_match_report)

            }

            PlayersBean.HEADER_POINT_GOODS -> {
                // A new layout manager and a new goods adapter are created on every header bind.
                val pointGoodsLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                helper.getView<RecyclerView>(R.id.rvList)?.layoutManager=pointGoodsLayoutManager
                pointGoodsGoodsAdapter = MatchDetailPointGoodsAdapter()
                pointGoodsGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                    val obj = adapter.getItem(position)
                    val info = if (obj is MatchDetailPointListBean) obj else null
                    // If the clicked item is not a MatchDetailPointListBean, info is null and the
                    // URL ends in "/null".
                    DynamicHeaderWebViewActivity.startActivity(mContext, DomainConstant.h5_VMALL_DETAIL+"/"+info?.id, 3)
                }
                helper.getView<RecyclerView>(R.id.rvList)?.adapter=pointGoodsGoodsAdapter
                helper.getView<TextView>(R.id.tvShopMall)?.setOnClickListener {
                    DynamicHeaderWebViewActivity.startActivity(mContext, DomainConstant.h5_VMALL, 3)
                }
                pointGoodsGoodsAdapter.setNewData(pointGoods)
            }

        }
    }

    /**
     * Copies the parent's stats into a new row typed PlayersBean.CHILD_ITEM. It also stores that
     * row on the parent's children field, which the collapse branch checks before removing
     * anything.
     */
    private fun getChildDataBean(bean: MatchCRRankEntity.RanksBean): MatchCRRankEntity.RanksBean {
        val childBean = MatchCRRankEntity.RanksBean()
        childBean.type = PlayersBean.CHILD_ITEM
        childBean.user_id=bean.user_id
        childBean.win=bean.win
        childBean.bs_map_mode=bean.bs_map_mode
        childBean.solo_duo_win_rate=bean.solo_duo_win_rate
        childBean.lose=bean.lose
        childBean.total=bean.total
        childBean.cr_data=bean.cr_data
        childBean.win_rate=bean.win_rate
        bean.children=childBean
        return childBean
    }
    /**
     * Stays null until setGoodsList is called; at that point the header would be given null data.
     */
    private var pointGoods: List<MatchDetailPointListBean>? = null

    fun setGoodsList(goods: List<MatchDetailPointListBean>) {
        this.pointGoods = goods
    }
}
