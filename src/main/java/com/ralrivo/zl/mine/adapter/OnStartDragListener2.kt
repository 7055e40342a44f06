package com.ralrivo.zl.mine.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Has the same single method as OnStartDragListener and 3, but is a separate type.
 */
interface OnStartDragListener2 {
    /**
     * 开始拖拽
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
