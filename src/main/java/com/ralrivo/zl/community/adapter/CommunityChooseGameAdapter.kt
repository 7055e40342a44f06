/*
 * Shows a single-choice list of NavigationBean rows with an icon, name and check mark, where
 * tapping a row moves the selection to it. oldPosition holds the selected index across clicks,
 * setNewData seeds it, and the listener hears each new choice.
 */
package com.ralrivo.zl.community.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class CommunityChooseGameAdapter: BaseAdapter<NavigationBean, BaseViewHolder>(R.layout.community_recycle_item_choose_game) {

    /**
     * -1 means nothing is selected.
     */
    private var oldPosition: Int = -1             //点击item的上一个点击item
    private var mOnItemSelectListener: OnItemSelectListener? = null

    override fun convert(helper: BaseViewHolder, item: NavigationBean) {
        ImageLoad.displayImage(mContext, item.community_icon, helper.getView<ImageView>(R.id.ivAvatar))
        helper.setText(R.id.tv_name, item.name)
            .setGone(R.id.iv_check, item.isChoosed)

        helper.setOnClickListener(R.id.cl_item, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the selected row does nothing, so a selection can only be moved, never
                // cleared.
                if (item.isChoosed) {
                } else {
                    item.isChoosed = true
                    notifyItemChanged(helper.adapterPosition)
                    if (oldPosition != -1) {
                        data[oldPosition].isChoosed = false
                        notifyItemChanged(oldPosition)
                    }

                    // Stored after the old row is cleared, so the next click clears this row.
                    oldPosition = helper.adapterPosition

                    // The index passed is the new one: clicking row 3 while row 1 is chosen clears
                    // row 1 and reports 3.
                    mOnItemSelectListener?.onItemSelect(item, oldPosition)
                }
            }
        })
    }

    fun setNewData(data: MutableList<NavigationBean>?, oldPosition: Int) {
        // Set before the data swap, and it should point at the row already marked chosen, or be
        // -1.
        this.oldPosition = oldPosition
        super.setNewData(data)
    }

    interface OnItemSelectListener {
        fun onItemSelect(item: NavigationBean, oldPosition: Int)
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        mOnItemSelectListener = listener
    }

}
