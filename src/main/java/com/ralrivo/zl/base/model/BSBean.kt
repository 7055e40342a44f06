/*
 * Data class pairing two non-null Strings, tag and token, compared by value.
 */
package com.ralrivo.zl.base.model

data class BSBean(
    var tag: String,
    var token: String
)
