/*
 * Callback pair signalling that the soft keyboard has opened or closed.
 */
package com.ralrivo.zl.comment.listener

interface KeyboardListener {
    fun onKeyboardClose()
    fun onKeyboardOpen()
}
