/*
 * Binds one points milestone per row, showing its value as points text, with rows before
 * succeed_count drawn as acquired (dark text, acquired icon, highlight bar) and the rest as not
 * acquired.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchSucceedCountAdapter(var succeed_count: Int) :
    BaseAdapter<Int, BaseViewHolder>(R.layout.match_recycle_item_succeed_count2) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setText(R.id.tv_point, item.toString() + "积分")
        // This compares the holder's adapter position, not the item value: with succeed_count 2,
        // positions 0 and 1 are acquired and position 2 is not.
        if (helper.adapterPosition < succeed_count) {
            helper.setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.color_1e1e1e))
                .setBackgroundRes(R.id.iv_point, R.mipmap.icon_point_acquired)
                .setBackgroundColor(R.id.view_point, mContext.resources.getColor(R.color.color_ffb017))
        } else {
            helper.setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.color_a0a0a0))
                .setBackgroundRes(R.id.iv_point, R.mipmap.icon_point_not_acquired)
                .setBackgroundColor(R.id.view_point, mContext.resources.getColor(R.color.color_fff6e6))
        }
        // Taps on the icon go to the adapter's child click listener.
        helper.addOnClickListener(R.id.iv_point)
    }
}
