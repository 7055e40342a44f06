/*
 * Draws a horizontal track of point milestones, one row per integer in data. The first
 * succeed_count positions are styled as acquired and the rest as not acquired. Each milestone icon
 * reports clicks through the adapter's child-click listener.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class BSMatchSucceedCountAdapter(var succeed_count: Int) :
    BaseAdapter<Int, BaseViewHolder>(R.layout.match_recycle_item_succeed_count) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setText(R.id.tv_point, "$item" + "积分")
        // BaseViewHolder.setGone(id, false) hides the view. The connector after the last milestone
        // is hidden because nothing follows it.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.view_point, false)
        } else {
            helper.setGone(R.id.view_point, true)
        }
        // Position is compared against succeed_count, which is zero-based. For example, with
        // succeed_count 2 and five items, positions 0 and 1 get the acquired icon and the rest do
        // not.
        if (helper.adapterPosition < succeed_count) {
            helper.setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.color_0053a3))
                .setBackgroundRes(R.id.iv_point, R.mipmap.icon_point_acquired)
                .setBackgroundColor(R.id.view_point, mContext.resources.getColor(R.color.color_0053a3))
        } else {
            helper.setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.color_0053a3))
                .setBackgroundRes(R.id.iv_point, R.mipmap.icon_point_not_acquired)
                .setBackgroundColor(R.id.view_point, mContext.resources.getColor(R.color.color_0073d3))
        }
        helper.addOnClickListener(R.id.iv_point)
    }
}
