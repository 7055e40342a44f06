package com.ralrivo.zl.mine.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Has the same single method as OnStartDragListener2 and 3, but is a separate type, so they are
 * not interchangeable.
 */
interface OnStartDragListener {

    /**
     * 开始拖拽
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
