package com.ralrivo.zl.framwork.http.model

/**
 * desc: 错误信息实体
 */
data class ErrorModel (
    val code: Int,
    var message: String?,
    var params: List<Any>?,
    var extra_param: Any?
)
