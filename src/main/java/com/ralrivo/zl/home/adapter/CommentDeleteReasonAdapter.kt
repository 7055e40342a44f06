/*
 * Renders each deletion reason as a text chip whose look follows the bean's isChecked flag; the
 * adapter only reads that flag, so a selection change must update the bean and rebind the row.
 */
package com.ralrivo.zl.home.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentReasonBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * <pre>
 * desc  : 评论删除 理由
 *
</pre> *
 */
class CommentDeleteReasonAdapter : BaseAdapter<CommentReasonBean, BaseViewHolder>(R.layout.item_reason) {

    override fun convert(helper: BaseViewHolder, item: CommentReasonBean) {
        helper.setText(R.id.tv_reason, item.title)
        // Both branches set background and text colour, so a recycled row never keeps the previous
        // item's style.
        if (item.isChecked) {
            helper.setBackgroundRes(R.id.tv_reason, R.drawable.shape_radius_large_change_1e1e1e)
            helper.setTextColor(R.id.tv_reason, Color.parseColor("#ffffff"))
        } else {
            helper.setBackgroundRes(R.id.tv_reason, R.drawable.stroke_black)
            helper.setTextColor(R.id.tv_reason, Color.parseColor("#111111"))
        }
    }
}
