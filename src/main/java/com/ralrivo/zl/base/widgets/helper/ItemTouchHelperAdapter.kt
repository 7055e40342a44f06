package com.ralrivo.zl.base.widgets.helper

/**
 * An adapter whose rows can be reordered (and removed) by [SimpleItemTouchHelperCallback].
 */
interface ItemTouchHelperAdapter {
    /** A dragged row moved from one position to another; true when the move was taken. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
