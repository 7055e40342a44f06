@file:JvmName("ToastUtils")

package com.ralrivo.zl.framwork.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/*
 * Short toasts over the current screen, callable from any thread. Success and error toasts show
 * at the bottom, centre and V toasts in the middle of the screen. Null or empty text shows
 * nothing.
 */

fun showSuccessToast(msg: CharSequence?) = show(msg, Gravity.BOTTOM)

fun showErrorToast(msg: CharSequence?) = show(msg, Gravity.BOTTOM)

fun showCenterToast(msg: CharSequence?) = show(msg, Gravity.CENTER)

fun showVToast(msg: CharSequence?) = show(msg, Gravity.CENTER)

fun String.showSuccessToast() = showSuccessToast(this)

fun String.showErrorToast() = showErrorToast(this)

fun String.showCenterToast() = showCenterToast(this)

private fun show(msg: CharSequence?, gravity: Int) {
    if (msg.isNullOrEmpty()) {
        return
    }
    val action = Runnable {
        val toast = Toast.makeText(Utils.app, msg, Toast.LENGTH_SHORT)
        if (gravity == Gravity.CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        toast.show()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action.run()
    } else {
        Handler(Looper.getMainLooper()).post(action)
    }
}
