/*
 * Carries sign-in results plus avatar and two legality flags; every field is nullable and defaults
 * to null, so a null flag is not the same as false.
 */
package com.ralrivo.zl.base.model

data class SignInBySteamBean (
    var access_token: String? = null,
    var refresh_token: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var is_register: Boolean? = null,
    var is_nickname_legal: Boolean? = null,
    var is_avatar_legal: Boolean? = null
)
