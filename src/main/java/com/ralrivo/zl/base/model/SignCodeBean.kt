/*
 * Data class pairing account and code, so equality needs both to match.
 */
package com.ralrivo.zl.base.model

data class SignCodeBean(
    var account: String,
    var code: String
)
