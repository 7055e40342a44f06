package com.ralrivo.zl.base.model

/**
 * Description: 消息已读回调
 */
class MessageReadEvent
