package com.ralrivo.zl.framwork.http.model

/**
 * desc: 分页数据
 */
data class PagingEntity (
    var total: Int = 0,
    var offset: Int = 0,
    var limit: Int = 0
)
