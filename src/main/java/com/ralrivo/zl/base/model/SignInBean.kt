/*
 * Carries sign-in results; every field is nullable and defaults to null, so any field may be left
 * out.
 */
package com.ralrivo.zl.base.model

data class SignInBean(
        var access_token: String? = null,
        var refresh_token: String? = null,
        var nickname: String? = null,
        var is_register: Boolean? = null
)
