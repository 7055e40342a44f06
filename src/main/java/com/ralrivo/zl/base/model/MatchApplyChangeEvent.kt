package com.ralrivo.zl.base.model

/**
 * 发起赛事报名后，刷新页面
 */
class MatchApplyChangeEvent
