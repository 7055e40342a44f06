/*
 * Callbacks for choosing an emoji by its code string, or pressing delete.
 */
package com.ralrivo.zl.comment.listener

interface OnEmotionItemClickListener {
    fun onEotionClick(codeStr: String)
    fun onDelClick()
}
