/*
 * Data class pairing two non-null Strings, openid and token, compared by value.
 */
package com.ralrivo.zl.base.model

data class ClashroyaleBean (
    var openid : String,
    var token : String
)
