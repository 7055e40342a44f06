/*
 * Data class pairing a nullable id and name, which are null when no arguments are given.
 */
package com.ralrivo.zl.base.model

data class RemarkBean(
    var id: Int? = null,
    var name: String? = null
)
