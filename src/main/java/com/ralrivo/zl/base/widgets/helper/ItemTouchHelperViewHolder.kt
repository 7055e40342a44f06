package com.ralrivo.zl.base.widgets.helper

/**
 * A row that shows when it is being dragged.
 */
interface ItemTouchHelperViewHolder {
    /** Drag started on this row. */
    fun onItemSelected()

    /** Drag ended (the row was dropped). */
    fun onItemClear()
}
