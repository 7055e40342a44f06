package com.ralrivo.zl.framwork.http.model

/**
 * desc: 底层数据对象
 */
class DataBean<T>(var data: T? = null): VModel()
