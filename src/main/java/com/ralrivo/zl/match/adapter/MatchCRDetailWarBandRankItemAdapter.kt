/*
 * Shows a war band ranking as an expandable list in which a parent row can insert one detail row
 * directly beneath it. Three layouts are registered, and convert binds rows by comparing the
 * holder's view type with PlayersBean.PARENT_ITEM and PlayersBean.CHILD_ITEM. Expansion state
 * lives on the item itself (isExpand, plus the child kept in children), so a recycled parent row
 * gets its divider and arrow back on rebind. The OnScrollListener from the constructor lets the
 * host scroll after a child row is added or removed.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRWarBandRankEntity
import com.ralrivo.zl.base.model.PlayersBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.extend.NumberUtils

/**
 * 比赛战队排名
 */
class MatchCRDetailWarBandRankItemAdapter(var mOnScrollListener: OnScrollListener) : BaseMultiItemAdapter<MatchCRWarBandRankEntity.RanksBean>() {

    init {
        this.addItemType(0, R.layout.match_recycle_item_cr_warband_rank)
        this.addItemType(1, R.layout.match_recycle_item_cr_warband_rank_child)
        this.addItemType(2, R.layout.match_recycle_item_cr_warband_rank_header)
    }

    override fun convert(helper: BaseViewHolder, item: MatchCRWarBandRankEntity.RanksBean) {
        if (helper.itemViewType == PlayersBean.PARENT_ITEM) {
            ImageLoad.displayImage(mContext, item.logo,
                    mContext.resources.getDrawable(R.mipmap.common_default_logo_light), helper.getView(R.id.ivAvatar))
            helper.setText(R.id.rank_id, item.rank?.toString())
                    .setText(R.id.tv_team_name, item.name)
                    .setText(R.id.tvScore, (if (item?.score != null) item?.score else 0).toString())
                    .setGone(R.id.vdivider, helper.adapterPosition == 0)
                    .setGone(R.id.divider, !item.isExpand)
                    .setImageResource(R.id.ivExpand, if (item.isExpand) R.mipmap.community_hide_icon else R.mipmap.community_show_icon)
            // A new listener is set on every bind, so it always captures the item currently bound
            // to this holder.
            helper.itemView.setOnClickListener {
                if (item.isExpand) {
                    // The position is read at click time, because earlier inserts and removals
                    // shift rows after binding.
                    val allPosition = helper.adapterPosition
                    // A parent with no stored child removes nothing and returns before its state
                    // or icon change.
                    if (item.children == null) return@setOnClickListener
                    // Relies on the child always sitting directly below its expanded parent.
                    remove(allPosition + 1)
                    if (mOnScrollListener != null) {
                        mOnScrollListener.scrollTo(allPosition)
                    }
                    helper.setGone(R.id.divider, true)
                    item.isExpand = false
                    helper.setImageResource(R.id.ivExpand, R.mipmap.community_show_icon)
                } else {
                    val allPosition = helper.adapterPosition
                    // A fresh child is built on each expand from the parent's current stats and
                    // inserted right below it.
                    addData(allPosition + 1, getChildDataBean(item))
                    // After the insert, data.size - 2 is the parent's index only if it was the
                    // last row. For example, a parent at 9 in a 10-row list gives size 11 and 11 -
                    // 2 = 9, so the list scrolls to 10 to reveal the new child.
                    if (allPosition == data.size - 2 && mOnScrollListener != null) {
                        mOnScrollListener.scrollTo(allPosition + 1)
                    }
                    helper.setGone(R.id.divider, false)
                    item.isExpand = true
                    helper.setImageResource(R.id.ivExpand, R.mipmap.community_hide_icon)
                }
            }
        } else if (helper.itemViewType == PlayersBean.CHILD_ITEM) {
            // Missing win and trophy values show as 0. win_rate is multiplied by 100 before
            // formatting, so 0.45 becomes 45.0 and then gets a percent sign.
            helper.setText(R.id.tv_win_match, (if (item.win == null) 0 else item.win).toString())
                    .setText(R.id.tv_people_count, item.player_num?.toString())
                    .setText(R.id.tv_trophy_count, (if (item.cr_data == null) 0 else item.cr_data?.crows_total).toString())
                    .setText(R.id.tv_total_shenglue, (if (item.win_rate == null) 0 else NumberUtils.formatDouble2Decimal(100.0 * item.win_rate?.toDouble()!!) + "%").toString())
            // Registered for the host's child-click listener; no join logic runs here.
            helper.addOnClickListener(R.id.btnJoinWarBand)
        }
    }

    /**
     * Copies the stats shown by the child layout into a bean of child type. It also stores that
     * bean as the parent's children, which is what the collapse branch checks before removing the
     * row.
     */
    private fun getChildDataBean(bean: MatchCRWarBandRankEntity.RanksBean): MatchCRWarBandRankEntity.RanksBean {
        val childBean = MatchCRWarBandRankEntity.RanksBean()
        childBean.type = PlayersBean.CHILD_ITEM
        childBean.warband_id = bean.warband_id
        childBean.win = bean.win
        childBean.player_num = bean.player_num
        childBean.cr_data = bean.cr_data
        childBean.win_rate = bean.win_rate
        bean.children = childBean
        return childBean
    }

    //回调接口
    interface OnScrollListener {
        /**
         * 展开或收起后滚动列表
         *
         * @param pos 要滚动到的位置
         */
        fun scrollTo(pos: Int)
    }
}
