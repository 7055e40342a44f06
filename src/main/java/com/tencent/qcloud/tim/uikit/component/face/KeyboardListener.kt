/*
 * Callbacks for the soft keyboard closing and opening.
 */
package com.tencent.qcloud.tim.uikit.component.face

interface KeyboardListener {
    fun onKeyboardClose()
    fun onKeyboardOpen()
}
