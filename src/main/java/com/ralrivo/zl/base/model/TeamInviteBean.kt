package com.ralrivo.zl.base.model

/**
 * As a data class, equality and hashing compare both the accept flag and message id.
 */
data class TeamInviteBean(

        //是否接受邀请
        var is_accept: Boolean,
        //消息id
        var message_id: String
)
