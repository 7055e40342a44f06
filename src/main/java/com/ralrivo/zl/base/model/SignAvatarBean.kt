/*
 * Data class holding one required avatar string, and copy() can replace it.
 */
package com.ralrivo.zl.base.model

data class SignAvatarBean(
    var avatar: String
)
