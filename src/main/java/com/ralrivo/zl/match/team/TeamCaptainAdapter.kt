/*
 * Shows team players as rows with a checkbox, avatar, name and type label, and keeps at most one
 * row selected through taps. A tap on an unselected row selects it, clears the row stored in
 * mPreSelectedPosition, and reports the new choice to the listener.
 */
package com.ralrivo.zl.match.team

import androidx.appcompat.widget.AppCompatCheckBox

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.StatusUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * gameId is passed with each player's member_type to StatusUtils to build the type label.
 */
class TeamCaptainAdapter(var gameId: String) :
    BaseAdapter<TeamPlayerBean, BaseViewHolder>(R.layout.match_recycle_item_team_captain) {
    override fun convert(helper: BaseViewHolder, item: TeamPlayerBean) {
        val checkBox = helper.getView<AppCompatCheckBox>(R.id.check_box)
        // Recycled views keep old state, so the checkbox is reset from the item on every bind.
        checkBox.isChecked = item.isSelected
        ImageLoad.displayImage(
            mContext, item.avatar, R.mipmap.common_default_avatar,
            helper.getView(R.id.ivAvatar)
        )
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tvType, StatusUtils.getTeamPlayerType(item.member_type, gameId))
        helper.itemView.setOnClickListener {
            // Tapping an already selected row does nothing, so a tap never clears the selection.
            if (!item.isSelected) {
                checkBox.isChecked = true
                item.isSelected = true
                // Single selection: clear the previously selected player
                if (mPreSelectedPosition != -1) {
                    data[mPreSelectedPosition].isSelected = false
                    // Rebinding redraws the old row unchecked. For example, if row 2 and then row
                    // 5 are tapped, row 2 is cleared and 5 is stored.
                    notifyItemChanged(mPreSelectedPosition)
                }
                mPreSelectedPosition = helper.adapterPosition
                mOnItemSelectListener?.onItemSelect(item)
            }
        }
    }

    private var mOnItemSelectListener: OnItemSelectListener? = null
    /**
     * A value of -1 means no row has been selected by a tap yet.
     */
    private var mPreSelectedPosition = -1
    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        mOnItemSelectListener = listener
    }

    interface OnItemSelectListener {
        fun onItemSelect(item: TeamPlayerBean)
    }
}
