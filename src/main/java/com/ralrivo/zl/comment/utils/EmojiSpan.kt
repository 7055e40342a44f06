/*
 * Draws an emoji drawable centred on the text line. It skips the drawable when its right edge
 * would pass the canvas width less the horizontal padding.
 */
package com.ralrivo.zl.comment.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class EmojiSpan(drawable: Drawable, private val paddingHorizontal: Int) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (bottom != y) {
            val fm: Paint.FontMetricsInt = paint.fontMetricsInt
            // Takes the midpoint between baseline+ascent and baseline+descent, less half the
            // drawable's bottom bound: y=100, ascent=-40, descent=10, bottom=30 gives 85-15=70.
            val transY: Int = ((y + fm.descent + y + fm.ascent) / 2
                    - drawable.bounds.bottom / 2)
            canvas.save()
            canvas.translate(x, transY.toFloat())
            if (x + drawable.bounds.right <= canvas.width - paddingHorizontal) {
                drawable.draw(canvas)
            }
            canvas.restore()
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        }
    }
}
