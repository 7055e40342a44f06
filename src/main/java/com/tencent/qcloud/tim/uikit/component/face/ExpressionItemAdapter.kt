/*
 * Renders each EmojiBean as a text emoji in an 8-column grid and fades the two rightmost columns
 * near a bottom row that the host sets through setNewData or setOffset.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.face.mogule.EmojiBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.dp2px

class ExpressionItemAdapter :
    BaseAdapter<EmojiBean, BaseViewHolder>(R.layout.emoji_gv_item) {
    private var lastRow = 6
    private var offset = 12.dp2px.toInt()

    override fun convert(helper: BaseViewHolder, item: EmojiBean) {
        helper.getView<TextView>(R.id.tv_expression).apply {
            helper.setText(
                R.id.tv_expression,
                String(Character.toChars(Integer.parseInt(item.emotion, 16)))
            )
            // Columns 6 and 7 are hidden from row lastRow onward. In row lastRow - 1 their alpha
            // is (offset - 24dp) / 20dp, so an offset of 34dp gives 0.5.
            if (helper.adapterPosition % 8 == 6 || helper.adapterPosition % 8 == 7) {
                if (helper.adapterPosition / 8 >= lastRow) {
                    alpha = 0f
                } else if (helper.adapterPosition / 8 == lastRow - 1) {
                    alpha = (offset.toFloat() - 24.dp2px) / 20.dp2px
                } else {
                    alpha = 1f
                }
            } else {
                alpha = 1f
            }
        }
    }

    fun setOffset(lastRow: Int, offset: Int) {
        this.lastRow = lastRow
        this.offset = offset
        // Rebinds every cell so each alpha reflects the new row and offset.
        notifyDataSetChanged()
    }

    fun setNewData(data: MutableList<EmojiBean>?, lastRow: Int, offset: Int) {
        this.lastRow = lastRow
        this.offset = offset
        super.setNewData(data)
    }
}
