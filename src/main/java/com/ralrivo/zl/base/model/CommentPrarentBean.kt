/*
 * Base for comment list items, where getItemType returns the mutable type field and callers set
 * that field to one of the TYPE_ constants.
 */
package com.ralrivo.zl.base.model

import com.chad.library.adapter.base.entity.MultiItemEntity

open class CommentPrarentBean : MultiItemEntity {

    /**
     * Defaults to 0, which matches none of the TYPE_ constants below.
     */
    var type: Int = 0

    override fun getItemType(): Int {
        return type
    }

    companion object {

        const val TYPE_WOUNDER_COMMENT_TITLE = 1
        const val TYPE_ALL_COMMENT_TITLE = 2
        const val TYPE_COMMENT = 3
        const val TYPE_SEPARATE = 4
        const val TYPE_REPLY_LIST_TOP_COMMENT = 5
        const val TYPE_REPLY = 7
        const val TYPE_CURRENT_COMMENT_TITLE = 8
        const val TYPE_GOTO_DETAIL = 9
    }
}
