/*
 * Keeps a button enabled only while every one of a set of EditTexts contains text. addAllEditText
 * hangs one shared TextWatcher on each field, and every text change reruns check. check sets the
 * button state and tells the listener stored on the object.
 */
package com.ralrivo.zl.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Enables a button only while every watched EditText has text:
 * textChangeListener(button).addAllEditText(a, b) and setChangeListener(...) to hear the state.
 */
object WorksSizeCheckUtil {

    /**
     * There is one listener for the whole object, shared by every TextChangeListener; setting it
     * again replaces the previous one.
     */
    private var changeListener: IEditTextChangeListener? = null

    fun setChangeListener(listener: IEditTextChangeListener?) {
        changeListener = listener
    }

    fun textChangeListener(button: TextView): TextChangeListener = TextChangeListener(button)

    class TextChangeListener(private val button: TextView) {
        private var editTexts: Array<out EditText> = emptyArray()

        fun addAllEditText(vararg editTexts: EditText) {
            this.editTexts = editTexts
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    check()
                }
            }
            editTexts.forEach { it.addTextChangedListener(watcher) }
            // Runs once straight away so the button matches any text already in the fields.
            check()
        }

        private fun check() {
            // With no EditTexts, all is true and the button is enabled.
            val allFilled = editTexts.all { it.text.toString().isNotEmpty() }
            button.isEnabled = allFilled
            changeListener?.textChange(allFilled)
        }
    }

    interface IEditTextChangeListener {
        fun textChange(mustFill: Boolean)
    }
}
