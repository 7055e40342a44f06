/*
 * Wraps a single non-null secret string.
 */
package com.ralrivo.zl.base.model

data class MatchCRCodeBean(
    var secret: String,
)
