package com.ralrivo.zl.framwork.utils

import android.util.Log

/**
 * App log, all under one tag so a single logcat filter shows it. Null messages log as "null".
 */
object Logger {
    private const val TAG = "ZL"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
