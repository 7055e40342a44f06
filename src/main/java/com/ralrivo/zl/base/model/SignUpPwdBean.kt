/*
 * Pairs a password with a password_token, both nullable and defaulting to null.
 */
package com.ralrivo.zl.base.model

data class SignUpPwdBean(
        var password:String?=null,

        var password_token: String? = null


)
