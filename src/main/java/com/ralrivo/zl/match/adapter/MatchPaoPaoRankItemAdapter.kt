/*
 * Binds a leaderboard list whose rows can expand to show a stats row beneath them. Tapping a
 * parent row either inserts a generated child bean right after it or removes that child, and it
 * flips the parent's isExpand flag. The same flag also drives which arrow icon and divider the
 * parent shows on rebinding. The host supplies an OnScrollListener so that a row stays in view
 * after it is collapsed or expanded at the end of the list.
 */
package com.ralrivo.zl.match.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchRankEntity.RanksBean
import com.ralrivo.zl.base.model.PlayersBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

/**
 * mOnScrollListener is called with adapter positions after the list has changed.
 */
class MatchPaoPaoRankItemAdapter(var mOnScrollListener: OnScrollListener) : BaseMultiItemAdapter<RanksBean>() {
    init {
        // Item types 0, 1 and 2 each map to a layout, but convert binds only the parent and child
        // types; rows of any other type are left as inflated.
        addItemType(0, R.layout.match_recycle_item_paopao_rank)
        addItemType(1, R.layout.match_recycle_item_paopao_rank_child)
        addItemType(2, R.layout.match_recycle_item_paopao_rank_header)
    }

    override fun convert(helper: BaseViewHolder, item: RanksBean) {
        if (helper.itemViewType == PlayersBean.PARENT_ITEM) {
            ImageLoad.displayImage(mContext, item.avatar, mContext.resources.getDrawable(R.mipmap.common_default_logo_light), helper.getView(R.id.ivAvatar))
            SocialUtils.gotoHomepage(mContext, item.user_id, helper.getView(R.id.ivAvatar))
            // 用户身份角标
            if (item.user_badge_type != 0) {
                // The flag passed to setGone is visibility: true shows the view and false hides
                // it.
                helper.setGone(R.id.badgeTag, true)
                if (item.user_badge_type == 10)//10是黄v
                    helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                else if (item.user_badge_type == 11)//11:普通用户p
                    helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                else
                    helper.setGone(R.id.badgeTag, false)
            } else {
                helper.setGone(R.id.badgeTag, false)
            }
            if (item.user_labels != null && item.user_labels!!.size > 0) {
                // Only the first label is used, and the label view is shown only when that label
                // has both an image and a name.
                if (!TextUtils.isEmpty(item.user_labels!![0]?.image) && !TextUtils.isEmpty(item.user_labels!![0]?.name)) {
                    helper.setGone(R.id.tv_user, true)
                    GlideApp.with(mContext).load(item.user_labels!![0].image).into(helper.getView<ImageView>(R.id.ivUser))
                    helper.setText(R.id.tvUser, item.user_labels!![0].name)
                } else {
                    helper.setGone(R.id.tv_user, false)
                }
                if (!TextUtils.isEmpty(item.user_labels!![0].font_color)) {
                    helper.setTextColor(R.id.tvUser, Color.parseColor(item.user_labels!![0].font_color))
                } else {
                    helper.setTextColor(R.id.tvUser, Color.WHITE)
                }
            } else {
                helper.setGone(R.id.tv_user, false)
            }
            // The top divider appears only on the row at adapter position 0, and the bottom
            // divider is hidden while the row is expanded.
            helper.setText(R.id.tvPos, item.rank.toString()).setText(R.id.tvName, item.nickname).setText(R.id.tvScore, "${item.score
                    ?: 0}").setGone(R.id.vdivider, helper.adapterPosition == 0)
                    .setGone(R.id.divider, !item.isExpand)
                    .setImageResource(R.id.ivExpand, if (item.isExpand) R.mipmap.community_hide_icon else R.mipmap.community_show_icon)

            helper.itemView.setOnClickListener() {
                if (item.isExpand) {
                    val position: Int = helper.adapterPosition
                    // A parent marked expanded with no children is left unchanged.
                    if (item.children == null) return@setOnClickListener
                    // This relies on the child row sitting directly below its parent, which is
                    // where the expand branch inserts it.
                    remove(position + 1) // 删除子数据
                    // 在item收起时让recyclerview与item顶部对齐
                    if (mOnScrollListener != null) {
                        mOnScrollListener.scrollTo(position)
                    }
                    helper.setGone(R.id.divider, true)
                    item.isExpand = false
                    helper.setImageResource(R.id.ivExpand, R.mipmap.community_show_icon)
                } else {
                    val position: Int = helper.adapterPosition
                    val firstChildBean = getChildDataBean(item)
                    addData(position + 1, firstChildBean) // 添加子数据
                    // This checks whether the new child is the last row. For example, with 10 rows
                    // after insertion, a parent at 8 puts its child at 9, so the list scrolls to
                    // 9.
                    if (position == data.size - 2) {
                        mOnScrollListener.scrollTo(position + 1)
                    }
                    helper.setGone(R.id.divider, false)
                    item.isExpand = true
                    helper.setImageResource(R.id.ivExpand, R.mipmap.community_hide_icon)
                }
            }
        } else if (helper.itemViewType == PlayersBean.CHILD_ITEM) {
            helper.setText(R.id.tv_win_match, item.champion_time.toString()).setText(R.id.tv_total_count, item.total_match.toString())
            // Taps on tv_go_rank are reported through the adapter's child-click listener rather
            // than handled here.
            helper.addOnClickListener(R.id.tv_go_rank)
        }
    }

    /**
     * Copies the counts and user id into a new child-type bean and links it as the parent's
     * children, so the collapse branch later finds it non-null.
     */
    private fun getChildDataBean(bean: RanksBean): RanksBean {
        val childBean = RanksBean()
        childBean.type = PlayersBean.CHILD_ITEM
        childBean.champion_time = bean.champion_time
        childBean.total_match = bean.total_match
        childBean.user_id = bean.user_id
        bean.children = childBean
        return childBean
    }


    /**
     * Implemented by the host, which scrolls its list so the given position is visible.
     */
    interface OnScrollListener {
        fun scrollTo(pos: Int)
    }
}
