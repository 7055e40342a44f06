@file:JvmName("DisplayUtils")

package com.ralrivo.zl.framwork.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/*
 * dp to px on the screen's density, rounded to the nearest pixel: 46.dp2px, 46.getDp2px() and
 * getDp2px(46) give the same number (negative values stay negative).
 */

val Number.dp2px: Int
    get() = getDp2px(this)

@JvmName("numberDp2px")
fun Number.getDp2px(): Int = getDp2px(this)

@JvmName("dp2pxOf")
fun getDp2px(dp: Number): Int {
    val px = dp.toFloat() * Resources.getSystem().displayMetrics.density
    return (if (px >= 0) px + 0.5f else px - 0.5f).toInt()
}

/** Status bar height in px (0 when the system does not say). */
fun getStatusBarHeight(): Int {
    val resources = Resources.getSystem()
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * Height in px of the on-screen navigation bar: the display's real height less the height apps
 * may use; 0 on devices with hardware keys or a hidden bar.
 */
fun getVirNavBarHeight(): Int {
    val windowManager = Utils.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    val usable = metrics.heightPixels
    display.getRealMetrics(metrics)
    return (metrics.heightPixels - usable).coerceAtLeast(0)
}
