/*
 * Receives the emoji string of a tapped item, or a delete tap.
 */
package com.tencent.qcloud.tim.uikit.component.face

interface OnEmotionItemClickListener {
    fun onEotionClick(codeStr: String)
    fun onDelClick()
}
