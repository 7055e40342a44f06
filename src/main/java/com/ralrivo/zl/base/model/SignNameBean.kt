/*
 * Wraps one non-null nickname string, which has no default and must be supplied.
 */
package com.ralrivo.zl.base.model

data class SignNameBean(
        var nickname: String
)
