package com.ralrivo.zl.base.model

/**
 * 推荐列表：是否返回第一页
 */
class GetRemends
