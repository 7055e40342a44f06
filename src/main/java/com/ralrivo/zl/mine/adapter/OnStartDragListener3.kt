package com.ralrivo.zl.mine.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Has the same single method as OnStartDragListener and 2, but is a separate type.
 */
interface OnStartDragListener3 {

    /**
     * 开始拖拽
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
