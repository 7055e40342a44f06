/*
 * Callbacks for when an emoji input panel is shown or hidden.
 */
package com.tencent.qcloud.tim.uikit.component.face

interface OnEmojiInputPanelListener {

    /**
     * 展示输入监听
     */
    fun onShow()

    /**
     * 隐藏输入监听
     */
    fun onHide()
}
