package com.ralrivo.zl.framwork.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {

    /** Focuses editText and opens the keyboard for it; nothing happens without a view. */
    @JvmStatic
    fun openKeybord(editText: EditText?, context: Context) {
        if (editText == null) {
            return
        }
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard opened for editText's window. */
    @JvmStatic
    fun closeKeybord(editText: EditText?, context: Context) {
        if (editText == null) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * True when the keyboard covers part of the window: the window's visible frame ends more than
     * a quarter of the window height above its bottom (a navigation bar alone stays below that).
     */
    @JvmStatic
    fun isSoftShowing(activity: Activity?): Boolean {
        val decor = activity?.window?.decorView ?: return false
        val screenHeight = decor.height
        if (screenHeight == 0) {
            return false
        }
        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        return screenHeight - rect.bottom > screenHeight / 4
    }
}
