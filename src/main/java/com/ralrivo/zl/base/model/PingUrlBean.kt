/*
 * Pairs a url with a token, both non-null strings.
 */
package com.ralrivo.zl.base.model

data class PingUrlBean(
    var url: String,
    var token: String,
)
