/*
 * Groups an origin comment, its replies and a count kept as a string.
 */
package com.ralrivo.zl.base.model

class ReplyListEntity {

    val mark: String? = null
    var comment_count: String? = ""
    var origin: CommentBean? = null
    var reply: List<ReplyBean>? = null
}
