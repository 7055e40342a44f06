package com.ralrivo.zl.framwork.http.model

/**
 * desc: 数据实体
 */
data class DataEntity<T : Any> (
    var paging: PagingEntity ?= null,
    var data: T ?= null
)
