package com.ralrivo.zl.base.model

/**
 * 社区列表点击屏蔽用户的bus
 */
class CommunityListDoShieldUserEvent(var userId: String)
