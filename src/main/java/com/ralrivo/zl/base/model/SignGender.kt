/*
 * Holds one required, mutable gender string, with value-based equality from the data class.
 */
package com.ralrivo.zl.base.model

data class SignGender(
        var gender: String
)
