package com.ralrivo.zl.mine.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Told by the drag-sortable list adapters (RecyclerDragListAdapter, RecyclerDragHomeListAdapter,
 * RecyclerDragCommunityListAdapter) when a row's drag handle is pressed.
 */
interface OnStartDragListener {

    /**
     * 开始拖拽
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
