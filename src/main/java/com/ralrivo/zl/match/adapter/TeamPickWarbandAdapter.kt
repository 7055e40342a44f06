/*
 * Lets the user pick one warband from a list, showing a check box, logo and name for each. The
 * selection lives in each item's isSelected flag. When another row is tapped, mPreSelectedPosition
 * names the row whose flag is cleared and redrawn, and the new pick is reported to the listener.
 */
package com.ralrivo.zl.match.adapter

import androidx.appcompat.widget.AppCompatCheckBox

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRWarbandEntity
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * 队伍 - 选择战队
 */
class TeamPickWarbandAdapter :
    BaseAdapter<MatchCRWarbandEntity.WarbandsBean, BaseViewHolder>(R.layout.match_recycle_item_team_pick) {

    /**
     * Starts at 0, treating the first row as the one selected before any tap.
     */
    private var mPreSelectedPosition = 0
    private var mOnItemSelectListener: OnItemSelectListener? = null

    override fun convert(helper: BaseViewHolder, item: MatchCRWarbandEntity.WarbandsBean) {
        val cb = helper.getView<AppCompatCheckBox>(R.id.check_box)
        cb.isChecked = item.isSelected
        ImageLoad.displayImage(mContext, item.logo, R.mipmap.common_default_logo_light, helper.getView(R.id.ivAvatar))
        helper.setText(R.id.tvName, item.name)
        helper.itemView.setOnClickListener {
            // Tapping a row that is already selected does nothing, so a pick can be changed but
            // not removed.
            if (item.isSelected.not()) {
                cb.isChecked = true
                item.isSelected = true
                mData[mPreSelectedPosition].isSelected = false
                notifyItemChanged(mPreSelectedPosition)
                // Read when the tap happens, so it holds the row's current position even if rows
                // moved after binding.
                mPreSelectedPosition = helper.adapterPosition
                mOnItemSelectListener?.onItemSelect(item)
            }
        }
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        mOnItemSelectListener = listener
    }

    interface OnItemSelectListener {
        fun onItemSelect(item: MatchCRWarbandEntity.WarbandsBean)
    }
}
