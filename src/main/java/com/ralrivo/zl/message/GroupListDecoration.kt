/*
 * Reserves one pixel below every row except the last in getItemOffsets, and onDraw paints a light
 * line into that gap, spanning the list's width inside its horizontal padding. Both methods treat
 * the last row as adapter position itemCount - 1.
 */
package com.ralrivo.zl.message

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates the rows of the message tab's conversation list with a thin light line; the last row
 * gets none.
 */
class GroupListDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }
    /**
     * In pixels, so the line is one pixel thick at any density.
     */
    private val height = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none. A view with no
        // adapter position (-1) also gets none.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the last row, whose gap getItemOffsets left at zero.
            if (parent.getChildAdapterPosition(child) >= count - 1) continue
            // Drawn from the child's bottom edge, so the line fills exactly the reserved gap.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
