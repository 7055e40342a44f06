/*
 * Mutable holder whose message count starts at zero and whose remind id starts as null.
 */
package com.ralrivo.zl.base.model

class MsgRemindBean() {
    var new_message_num = 0
    var remind_id: Long? = null
}
