/*
 * Lists report reasons with single selection. Each row shows a reason name and a check icon drawn
 * from item.check. Tapping an unchecked row checks it, clears the row stored in
 * mPreSelectedPosition, remembers the new position and tells the listener. Tapping a row that is
 * already checked does nothing.
 */
package com.ralrivo.zl.community.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ReportReasonBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ReportReasonListAdapter :
        BaseAdapter<ReportReasonBean, BaseViewHolder>(R.layout.report_reason_list_item) {

    private var mOnItemSelectListener: OnItemSelectListener? = null
    /**
     * Stays -1 until the first tap, and only taps update it.
     */
    private var mPreSelectedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: ReportReasonBean) {
        val ivCheck = helper.getView<ImageView>(R.id.iv_check)
        helper.setText(R.id.tv_reason, item.name)
        // The icon is set on every bind because rows are recycled and would otherwise keep another
        // item's state.
        if (item.check){
            ivCheck.setBackgroundResource(R.drawable.icon_list_selected)
        }else{
            ivCheck.setBackgroundResource(R.drawable.icon_list_unselect)
        }
        helper.itemView.setOnClickListener {
           if (!item.check){
               ivCheck.setBackgroundResource(R.drawable.icon_list_selected)
               item.check = true

               if (mPreSelectedPosition != -1){
                   val preCheckBean = data[mPreSelectedPosition]
                   preCheckBean.check = false
                   notifyItemChanged(mPreSelectedPosition)
               }
               // The position is read at click time, so it matches where the row sits now rather
               // than where it was bound.
               mPreSelectedPosition = helper.adapterPosition
               mOnItemSelectListener?.onItemSelect(item)
           }
        }
    }

    interface OnItemSelectListener {
        fun onItemSelect(item: ReportReasonBean)
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        mOnItemSelectListener = listener
    }

}
