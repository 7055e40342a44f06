package com.ralrivo.zl.base.model

/**
 * 刷新社区列表数据
 */
class RefreshCommunityList
