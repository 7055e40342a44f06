package com.ralrivo.zl.framwork.http.model

/**
 * desc: 重新登录事件
 */
class ReLoginEvent (var msg: String? = null)
