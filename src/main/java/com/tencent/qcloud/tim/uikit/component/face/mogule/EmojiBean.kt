/*
 * Mutable emoji record whose fields all have defaults, so it can be built with no arguments.
 */
package com.tencent.qcloud.tim.uikit.component.face.mogule

data class EmojiBean(
    var id: Int = 0,
    var tag: String = "",
    var compatible_tag: String? = null,
    var emotion: String = "",
    var file: String = ""
)
