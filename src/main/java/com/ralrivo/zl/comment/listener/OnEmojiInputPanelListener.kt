/*
 * Callbacks signalling that the emoji input panel was shown or hidden.
 */
package com.ralrivo.zl.comment.listener

interface OnEmojiInputPanelListener {
    fun onShow()
    fun onHide()
}
