/*
 * One emoji group: its metadata plus an optional, nullable list of EmojiBean entries.
 */
package com.ralrivo.zl.comment.model

data class EmotionGifConfigBean (
    var groupid:Int = 0,
    var version:Int = 0,
    var title:String = "",
    var type:Int = 0,
    var icon:String = "",
    var emotions:List<EmojiBean>? = null
)
