/*
 * Posted Runnable that focuses the EditText, then asks the input method to show the keyboard for
 * it, with flag 0.
 */
package com.lordavo

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 展示软键盘
 */
internal class SoftKeyboardShower(
    private val editText: EditText,
    private val inputMethodManager: InputMethodManager
) : Runnable {
    override fun run() {
        editText!!.requestFocus()
        inputMethodManager.showSoftInput(editText, 0)
    }

}
