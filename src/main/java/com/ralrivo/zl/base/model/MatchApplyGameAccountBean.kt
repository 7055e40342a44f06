/*
 * Data class holding one non-null game_account string, so equality and copy depend only on that
 * value.
 */
package com.ralrivo.zl.base.model

data class MatchApplyGameAccountBean(
    //报名游戏账号昵称
    var game_account: String
)
