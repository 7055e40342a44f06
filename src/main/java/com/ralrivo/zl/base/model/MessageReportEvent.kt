package com.ralrivo.zl.base.model

/**
 * Description: 消息反馈通知
 */
class MessageReportEvent(var msgReportNum: Int)
