/*
 * One emoji entry; ExpressionItemAdapter reads emotion as a hexadecimal code point.
 */
package com.ralrivo.zl.comment.model

data class EmojiBean (
    var id:Int = 0,
    var tag:String = "",
    var compatible_tag:String? = null,
    var emotion:String = "",
    var file:String = ""
)
