package com.ralrivo.zl.framwork.http.model

/**
 * desc: 重新登录 IM 事件
 */
class ReLoginIMEvent
