/*
 * Generic holder for a nullable item list and optional paging info, both initially null.
 */
package com.ralrivo.zl.framwork.http.model

/**
 * desc: 列表对象实体
 */
class BaseListBean<T> {
    var list: List<T> ?= null
    var paging: PagingEntity? = null
}
