/*
 * Generic wrapper for a type and a payload; both are nullable and default to null, so it can be
 * built empty.
 */
package com.ralrivo.zl.base.model

data class IMCustomMessageEntity<T>(
    var type: String? = null,
    var data: T? = null
)
