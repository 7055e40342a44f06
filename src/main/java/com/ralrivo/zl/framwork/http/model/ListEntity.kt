package com.ralrivo.zl.framwork.http.model

/**
 * desc: 列表实体
 */
data class ListEntity<T : Any> (
    var paging: PagingEntity? = null,
    var list: List<T> ?= null
)
