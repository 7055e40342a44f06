/*
 * Focuses the given field first and then asks the input method to show the keyboard for it, with
 * no extra flags.
 */
package com.ralrivo.zl.match.league

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

internal class MatchLeagueInfoFragmentSoftKeyBoardRunnable(
    private val editText: EditText, private val inputMethodManager: InputMethodManager
) : Runnable {

    override fun run() {
        editText.requestFocus()
        inputMethodManager.showSoftInput(editText, 0)
    }
}
