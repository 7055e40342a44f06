package com.ralrivo.zl.base.model

/**
 * 注册赛事报名后，退出状态等
 */
class MatchApplyEvent(var result: MatchApplyResultBean)
