/*
 * Wraps one reason string, and data-class equality compares that string.
 */
package com.ralrivo.zl.base.model

data class ReasonBean(
    var reason: String
)
