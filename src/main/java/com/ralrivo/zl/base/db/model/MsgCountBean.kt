/*
 * ObjectBox entity with per-category message counts; each is nullable, so null differs from zero.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class MsgCountBean {
    @Id
    var id: Long = 0
    var approve_msg: Int? = null//点赞消息
    var reply_msg: Int? = null//回复消息
    var sys_msg: Int? = null//系统消息
    var follow_msg: Int? = null//新增粉丝消息
}
