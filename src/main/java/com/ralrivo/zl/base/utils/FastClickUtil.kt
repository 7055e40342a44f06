package com.ralrivo.zl.base.utils

/**
 * Click throttle shared by the whole app: isFastClick() is true (the click may act) only when
 * at least [MIN_CLICK_DELAY_TIME] ms passed since the last click it let through.
 */
object FastClickUtil {

    const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now
            return true
        }
        return false
    }
}
