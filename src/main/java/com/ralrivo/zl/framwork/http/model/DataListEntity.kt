package com.ralrivo.zl.framwork.http.model

/**
 * desc: 数据实体
 */
data class DataListEntity<T : Any> (
    var paging: PagingEntity? = null,
    var data: List<T> ?= null
)
