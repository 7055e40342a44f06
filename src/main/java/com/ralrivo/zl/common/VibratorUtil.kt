/*
 * Vibrates once for the given milliseconds, and does nothing when there is no vibrator service or
 * hardware.
 */
package com.ralrivo.zl.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Vibrates the phone (e.g. when a match room is ready).
 */
object VibratorUtil {

    fun Vibrate(activity: Activity, milliseconds: Long) {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) {
            return
        }
        // From Android O this is a one-shot effect at default amplitude; earlier versions use the
        // deprecated duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }
}
