/*
 * Draws an emoji image centred on the text's ascent–descent band. When bottom equals the baseline
 * it falls back to ImageSpan drawing, and it skips the image if its right edge would pass the
 * canvas width minus paddingHorizontal.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class EmojiSpan(drawable: Drawable, private val paddingHorizontal: Int) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (bottom == y) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            return
        }
        val fm = paint.fontMetricsInt
        // Example: baseline 100, ascent -40, descent 10 and image bottom 40 give (200 - 30) / 2 -
        // 20 = 65.
        val transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        if (x + drawable.bounds.right <= canvas.width - paddingHorizontal) drawable.draw(canvas)
        canvas.restore()
    }
}
