package com.ralrivo.zl.base.model

/**
 * Description:  消息通知数
 */
class MessageRemindEvent(var msgRemindNum: Int)
