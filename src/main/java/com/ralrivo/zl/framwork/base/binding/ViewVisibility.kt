@file:JvmName("ViewVisibility")

package com.ralrivo.zl.framwork.base.binding

import android.view.View

/**
 * Call forms of the visibleOrGone / visibleOrInvisible bindings in DataBindingAdapter: true shows
 * the view, false hides it (GONE, or INVISIBLE so it keeps its space).
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibleOrGone = visible
}

/** The same for a view that may be absent: a null view is left alone. */
@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View?, visible: Boolean) {
    view?.visibleOrGone = visible
}

/** True when the view is VISIBLE. */
fun View.getVisibleOrGone(): Boolean = visibleOrGone

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibleOrInvisible = visible
}
