/*
 * Plain holder for a navigation position, which defaults to 0, and a nullable string list.
 */
package com.ralrivo.zl.base.model

/**
 * 收藏夹历史记录
 */
class FavoriteEntity {

    var navigation_pos: Int = 0
    var list: List<String>? = null
}
