/*
 * Shows a ranking list in which tapping a parent rank row opens or closes one stats row directly
 * beneath it. On expand, getChildDataBean copies the parent's stats into a new bean typed
 * CHILD_ITEM, stores it in the parent's children, and inserts it at the next adapter position;
 * collapse removes that next position. Each parent's isExpand flag holds the open state, and
 * convert reads it on every rebind to pick the divider visibility and arrow icon. After either
 * toggle, the host's OnScrollListener is asked to scroll so the affected rows stay in view.
 */
package com.ralrivo.zl.match.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchRankEntity
import com.ralrivo.zl.base.model.PlayersBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * mOnScrollListener is the host's hook, called with the adapter position to scroll to after a row
 * opens or closes.
 */
class MatchDetailRankItemAdapter(var mOnScrollListener: OnScrollListener, var gameId: String)
    : BaseMultiItemAdapter<MatchRankEntity.RanksBean>() {

    /**
     * Maps each item type value to a layout; the layout a row gets follows its bean's type, so a
     * child bean built with CHILD_ITEM uses the layout registered for that value.
     */
    init {
        addItemType(0, R.layout.match_recycle_item_rank)
        addItemType(1, R.layout.match_recycle_item_rank_child)
        addItemType(2, R.layout.match_recycle_item_rank_header)
    }

    override fun convert(helper: BaseViewHolder, item: MatchRankEntity.RanksBean) {
        val itemViewType = helper.itemViewType
        if (itemViewType == PlayersBean.PARENT_ITEM) {
            // The default avatar drawable is shown when item.avatar cannot be loaded.
            ImageLoad.displayImage(mContext, item.avatar, mContext.resources.getDrawable(R.mipmap.common_default_avatar),
                    helper.getView<View>(R.id.ivAvatar) as ImageView)

            // Clicks on the avatar go to the user's homepage, while clicks elsewhere on the row
            // fall through to the expand listener set below.
            SocialUtils.gotoHomepage(mContext, item.user_id, helper.getView(R.id.ivAvatar))
            //战队标记
            if (item.user_badge_type != 0) {
                // Any nonzero badge type shows the badge view; 10 and 11 choose an icon, and other
                // nonzero values leave the view visible with its drawable cleared.
                helper.setGone(R.id.badgeTag, true)
                when {
                    item.user_badge_type == 10 -> helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                    item.user_badge_type == 11 -> helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                    else -> {
                        helper.setImageDrawable(R.id.badgeTag, null)
                    }
                }
            } else {
                helper.setGone(R.id.badgeTag, false)
            }
            //个人展示标签
            if (item.user_labels != null && item.user_labels!!.size > 0) {
                // Only the first label is used, and it is shown only when both its image and its
                // name are non-empty.
                if (!TextUtils.isEmpty(item.user_labels!![0]?.image) && !TextUtils.isEmpty(item.user_labels!![0]?.name)) {
                    helper.setGone(R.id.rlLabel, true)
                    GlideApp.with(mContext).load(item.user_labels!![0].image).into(helper.getView(R.id.ivLabelIcon))
                    helper.setText(R.id.labelName, item.user_labels!![0].name)
                } else {
                    helper.setGone(R.id.rlLabel, false)
                }
                // The label color is applied even when the label is hidden; an empty font_color
                // falls back to white.
                if (!TextUtils.isEmpty(item.user_labels!![0].font_color)) {
                    helper.setTextColor(R.id.labelName, Color.parseColor(item.user_labels!![0].font_color))
                } else {
                    helper.setTextColor(R.id.labelName, Color.WHITE)
                }
            } else {
                helper.setGone(R.id.rlLabel, false)
            }
            // vdivider is shown only on the row at position 0, and divider shows only while the
            // row is collapsed, because an open row has its child row directly below it.
            helper.setText(R.id.tvRanker, item.rank.toString())
                    .setText(R.id.tvTitle, item.nickname)
                    .setText(R.id.tvTag, item.mmr_name)
                    .setText(R.id.tvScore, item.score)
                    .setGone(R.id.vdivider, helper.adapterPosition == 0)
                    .setGone(R.id.divider, !item.isExpand)
                    .setImageResource(R.id.ivExpand, if (item.isExpand) R.mipmap.community_hide_icon else R.mipmap.community_show_icon)
            // The position is read when the click happens rather than when the row is bound, since
            // inserts and removes above this row shift it.
            helper.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (item.isExpand) {//收起
                        val adapterPosition = helper.adapterPosition
                        // A row flagged as expanded that never got a child bean has nothing to
                        // remove.
                        if (item.children == null) {
                            return
                        }
                        // The child row is assumed to sit at the position right after its parent,
                        // where the expand branch put it.
                        remove(adapterPosition + 1)

                        mOnScrollListener.scrollTo(adapterPosition)
                        helper.setGone(R.id.divider, true)
                        item.isExpand = false
                        helper.setImageResource(R.id.ivExpand, R.mipmap.community_show_icon)
                    } else {//展开
                        var ranksBean: MatchRankEntity.RanksBean
                        val adapterPosition = helper.adapterPosition
                        // insert the child row right below this item
                        ranksBean = getChildDataBean(item)
                        addData(adapterPosition + 1, ranksBean)
                        // After the insert, the list is one item longer, so this catches a parent
                        // in the last row; for example, a parent at 9 in a list now 11 long
                        // matches 11 - 2 and scrolls to 10 to reveal the child.
                        if (adapterPosition == data.size - 2) {
                            mOnScrollListener.scrollTo(adapterPosition + 1)
                        }
                        // The holder's views are updated in place rather than rebinding the parent
                        // row.
                        helper.setGone(R.id.divider, false)
                        item.isExpand = true
                        helper.setImageResource(R.id.ivExpand, R.mipmap.community_hide_icon)
                    }
                }
            })
        } else if (itemViewType == PlayersBean.CHILD_ITEM) {
            // chicken_rate gets a percent sign, so 25 is shown as "25%".
            helper.setText(R.id.tv_total_match, item.total_match.toString())
                    .setText(R.id.tv_chicken_rate,"${item.chicken_rate}%")
                    .setText(R.id.tv_avg_rank,item.avg_rank.toString())
                    .setText(R.id.tv_total_win_round, item.total_win_round.toString())
                    .setText(R.id.tv_total_lose_round, item.total_lose_round.toString())
        }
    }

    /**
     * Each expand makes a fresh bean and overwrites the parent's children, which the collapse
     * branch checks before removing.
     */
    private fun getChildDataBean(bean: MatchRankEntity.RanksBean): MatchRankEntity.RanksBean {
        var beanChild = MatchRankEntity.RanksBean()
        beanChild.type = PlayersBean.CHILD_ITEM
        beanChild.total_match = bean.total_match
        beanChild.chicken_rate = bean.chicken_rate
        beanChild.avg_rank = bean.avg_rank
        beanChild.total_win_round = bean.total_win_round
        beanChild.total_lose_round = bean.total_lose_round
        bean.children = beanChild
        return beanChild
    }


    interface OnScrollListener {
        fun scrollTo(pos: Int)
    }
}
