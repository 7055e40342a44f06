/*
 * Rebuilds one single-line TextView per Marquee on each startWithList call. ViewFlipper cycles
 * through them every 3000 ms with an upward slide that takes 500 ms. setImage only affects lines
 * built afterwards, so it must be called before startWithList.
 */
package com.ralrivo.zl.base.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper
import com.ralrivo.zl.base.model.Marquee

/**
 * Rolling notices (one [Marquee] title at a time, scrolling up every few seconds), optionally
 * with a small bullet before each line.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var showImage = true

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Offsets are fractions of the view's own height: a line comes in from one height below and
     * leaves to one height above.
     */
    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = 500 }

    /** Whether each line starts with a bullet mark. */
    fun setImage(showImage: Boolean) {
        this.showImage = showImage
    }

    fun startWithList(list: List<Marquee>?) {
        // Flipping stops before the old lines are removed, so a null or empty list leaves an empty
        // view that doesn't move.
        stopFlipping()
        removeAllViews()
        list?.forEach { marquee ->
            val textView = TextView(context)
            // A null title becomes an empty line rather than the text "null".
            textView.text = if (showImage) "• ${marquee.title ?: ""}" else marquee.title ?: ""
            textView.setSingleLine(true)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            textView.setTextColor(Color.parseColor("#FF333333"))
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Flipping starts only with at least two lines; a single line stays put.
        if (childCount > 1) {
            startFlipping()
        }
    }
}
