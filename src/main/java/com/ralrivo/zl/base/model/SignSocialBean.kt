/*
 * Holds social profile fields; only unionId is optional and defaults to null, so it may be left
 * out.
 */
package com.ralrivo.zl.base.model

data class SignSocialBean(
        var openid: String,
        var unionId: String? = null,
        var avatar: String,
        var nickname: String
)
