/*
 * Groups EmojiBean records under one numbered, versioned entry; every field has a default, with
 * emotions null until set.
 */
package com.tencent.qcloud.tim.uikit.component.face.mogule

data class EmotionGifConfigBean(
    var groupid: Int = 0,
    var version: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var icon: String = "",
    var emotions: List<EmojiBean>? = null
)
