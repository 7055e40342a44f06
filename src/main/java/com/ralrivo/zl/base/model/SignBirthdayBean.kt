/*
 * Data class wrapping one required birthday string, compared by value.
 */
package com.ralrivo.zl.base.model

data class SignBirthdayBean(
    var birthday: String
)
