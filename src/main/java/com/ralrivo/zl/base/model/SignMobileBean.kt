/*
 * Wraps one non-null mobile string, which has no default and must be supplied.
 */
package com.ralrivo.zl.base.model

data class SignMobileBean(
        var mobile: String
)
