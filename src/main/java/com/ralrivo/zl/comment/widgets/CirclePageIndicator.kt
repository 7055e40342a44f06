package com.ralrivo.zl.comment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Page dots under the emoji pager (emoji_emotion_show_layout). The panel shows its emoji on a
 * single page, so nothing is drawn.
 */
class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
