/*
 * Data class with one required, mutable account string, compared by value.
 */
package com.ralrivo.zl.base.model

data class SignAccountBean(
    var account: String
)
