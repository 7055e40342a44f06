/*
 * Generic holder pairing one nullable payload with optional paging info; both start null.
 */
package com.ralrivo.zl.framwork.http.model

/**
 * desc: 数据对象实体
 */
class BaseEntity<T> {
    var data: T ?= null
    var paging: PagingEntity ?= null
}
