package com.ralrivo.zl.base.model

/**
 * Custom IM message describing a voice room: [message] is the text, [attributed_messages] the parts
 * of it to highlight.
 */
class MateSquareRoomDescBean {
    var message: String = ""
    var attributed_messages: List<String> = ArrayList()
}
