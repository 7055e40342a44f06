/*
 * Shows a single-choice list of CommunityFilterBean tags under an anchor. Each bean's isIs_select
 * flag holds the selection: a selected row is painted dark with a check icon, and other rows are
 * painted grey without it. Tapping an unselected row moves the flag to it, redraws the old and new
 * rows, and reports the new index. Tapping the row that is already selected closes the popup
 * instead. The list is handed to the adapter once, during init.
 */
package com.ralrivo.zl.base.widgets.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityFilterBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class CommunityTagFilterPopupWindow(
    var context: Context,
    var items: ArrayList<CommunityFilterBean>,
    var listener:OnSelectChangedListener

) : PopupWindow() {
    interface OnSelectChangedListener {
        fun onItemSelected(index:Int)
    }

    init {
        val mConvertView = LayoutInflater.from(context).inflate(R.layout.dialog_show_filter_tag, null)
        contentView = mConvertView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.AnimMission
        update()
        setBackgroundDrawable(ColorDrawable(0))

        val recyclerview = mConvertView.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = CommunityChooseGameAdapter()
        recyclerview.setHasFixedSize(true)
        recyclerview.setLayoutManager(LinearLayoutManager(context))
        // The divider is inset 8.7 dp on the left and 0 on the right, and is 0.6 dp thick.
        recyclerview.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .margin(8.7.getDp2px(), 0)
            .colorResId(R.color.color_eeefef)
            .size(0.6.getDp2px())
            .build())

        recyclerview.setAdapter(adapter)
        adapter.setNewData(items)
        // The dismiss listener is empty, so closing has no further effect here.
        this.setOnDismissListener {

        }
    }

    fun showPopupWindow(v: View) {
        // A second call while the popup is showing closes it instead.
        if (!isShowing) {
            showAsDropDown(v)
        } else {
            dismiss()
        }
    }


    inner class CommunityChooseGameAdapter() :
        BaseAdapter<CommunityFilterBean, BaseViewHolder>(R.layout.community_recycle_item_filter_tag) {

        /**
         * Index of the row last marked selected. It starts at the row already selected in the items,
         * so the first new selection clears that row's flag; -1 (none selected) skips that step.
         */
        var oldPosition:Int = items.indexOfFirst { it.isIs_select }
        /**
         * Both branches set the color and the check visibility, so a recycled view never keeps the
         * look of an earlier row.
         */
        override fun convert(helper: BaseViewHolder, item: CommunityFilterBean) {
            if(item.isIs_select){
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.color_1e1e1e))
                    .setVisible(R.id.iv_duihao_1,true)
            }else {
                helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.color_a0a0a0))
                    .setVisible(R.id.iv_duihao_1,false)
            }
            helper.setText(R.id.tv_name,item.value)
            helper.setOnClickListener(R.id.ll_content_1) {
                // For example, with row 2 selected a tap on row 0 sets row 0 true and redraws it,
                // clears data[2] and redraws it, sets oldPosition to 0 and passes 0 to the
                // listener.
                if(!item.isIs_select){
                    item.isIs_select = true
                    notifyItemChanged(helper.adapterPosition)
                    if(oldPosition != -1){
                        data[oldPosition].isIs_select = false
                        notifyItemChanged(oldPosition)
                    }
                    // adapterPosition is read at click time, so it reflects the row's current
                    // place rather than its place when bound.
                    oldPosition = helper.adapterPosition
                    listener?.onItemSelected(oldPosition?:0)
                }else{
                    dismiss()
                }

            }

        }
    }


}
