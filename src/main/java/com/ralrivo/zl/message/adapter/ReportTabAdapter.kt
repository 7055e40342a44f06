package com.ralrivo.zl.message.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MsgReportUnReadBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * Single-select tab list. mPreSelectedPosition starts at 0, so the first row is treated as chosen
 * until another tab is tapped.
 */
class ReportTabAdapter : BaseAdapter<MsgReportUnReadBean, BaseViewHolder>(R.layout.msg_recycle_item_report_tag) {
    private var mOnItemSelectListener: OnItemSelectListener? = null
    private var mPreSelectedPosition = 0
    private var unTreatedNum: Int = 0

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MsgReportUnReadBean) {
        // Only types 1 and 2 show the shared untreated count. 5 gives "name(5)", 150 is capped to
        // "name(+99)", and 0 leaves the bare name.
        if (item.type == 1 || item.type == 2){
            helper.setText(R.id.tv_comment_tag, when {
                unTreatedNum > 99 -> "${item.name}(+99)"
                unTreatedNum > 0 -> "${item.name}(${unTreatedNum})"
                else -> item.name
            })
        }else{
            helper.setText(R.id.tv_comment_tag, item.name)
        }
        val tv = helper.getView<TextView>(R.id.tv_comment_tag)
        tv.isSelected = item.isChoosed
        tv.setOnClickListener(object : View.OnClickListener{
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this,view)
                // Tapping the already chosen tab does nothing. Otherwise the old choice is cleared
                // and redrawn before the new position is stored; -1 skips the clearing.
                if (!item.isChoosed) {
                    tv.isSelected = true
                    item.isChoosed = true
                    if (mPreSelectedPosition != -1) {
                        data[mPreSelectedPosition].isChoosed = false
                        notifyItemChanged(mPreSelectedPosition)
                    }
                    mPreSelectedPosition = helper.adapterPosition
                    mOnItemSelectListener?.onItemSelect(item)
                }
            }
        })

    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.mOnItemSelectListener = listener
    }

    interface OnItemSelectListener {
        fun onItemSelect(item: MsgReportUnReadBean)
    }

    /**
     * The count is shared by every qualifying tab, so all rows are redrawn.
     */
    fun refreshUnTreatedNum(unTreatedNum: Int){
        this.unTreatedNum = unTreatedNum
        notifyDataSetChanged()
    }
}
