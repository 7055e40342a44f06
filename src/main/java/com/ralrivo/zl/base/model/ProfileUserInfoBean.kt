/*
 * Holds a user's nickname, avatar and gender, all as non-null strings.
 */
package com.ralrivo.zl.base.model

data class ProfileUserInfoBean(
    var nickname: String,
    var avatar: String,
    var gender: String
)
