package com.ralrivo.zl.framwork.http.model

/**
 * desc: 底层数据对象
 */
class BodyBean<T>(var body: T? = null): VModel()
