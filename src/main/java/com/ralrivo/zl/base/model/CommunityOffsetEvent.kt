package com.ralrivo.zl.base.model

/**
 * 社区滚动
 */
class CommunityOffsetEvent(var offset: Int, var minOffset: Int, var totalScrollRange: Int)
