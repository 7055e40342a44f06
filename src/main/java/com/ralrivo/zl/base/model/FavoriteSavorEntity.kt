/*
 * Plain holder for base_navi_ids, a nullable string list that starts as null.
 */
package com.ralrivo.zl.base.model

/**
 * 收藏夹评估接口
 */
class FavoriteSavorEntity {

    var base_navi_ids: List<String>? = null
}
