package com.ralrivo.zl.framwork.utils

/**
 * Acts on the activities Utils keeps track of.
 */
object ActivityUtils {
    /** Finishes every open activity of the app (e.g. before a restart). */
    @JvmStatic
    fun finishAllActivities() {
        // A copy, since finishing removes entries from the list through the lifecycle callback.
        for (activity in ArrayList(Utils.mActivityList)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
