/*
 * Binds each task of a progress item into one text row reading "title (finish_times/total_times)",
 * grey when the task is finished and dark otherwise.
 */
package com.ralrivo.zl.home.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PinpaiMatchProgressBean
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class PinpaiMatchCountAdapter : BaseAdapter<PinpaiMatchProgressBean.TasksBean, BaseViewHolder>(R.layout.layout_pinpai_match_task_item) {
    override fun convert(helper: BaseViewHolder, item: PinpaiMatchProgressBean.TasksBean) {
        item.let {
            // Both branches build the same text, for example "Share (2/5)", and pass finish_times
            // to SpanUtils. Only the span colour and text colour differ between them.
            if (it.finished) {
                helper.setTextColor(R.id.itemText, Color.parseColor("#bbbbbb"))
                helper.setText(R.id.itemText, SpanUtils.matcherSearchText(Color.parseColor("#bbbbbb"), it.title + " (" + it.finish_times + "/" + it.total_times + ")", it.finish_times))
            } else {
                helper.setTextColor(R.id.itemText, Color.parseColor("#111111"))
                helper.setText(R.id.itemText, SpanUtils.matcherSearchText(Color.parseColor("#38cfd1"), it.title + " (" + it.finish_times + "/" + it.total_times + ")", it.finish_times))
            }
        }
    }
}
