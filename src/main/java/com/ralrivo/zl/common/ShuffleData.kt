/*
 * Groups a character alphabet, a salt string and two integers into one immutable value.
 */
package com.ralrivo.zl.common

data class ShuffleData(
    val alphabet: List<Char>,

    val salt: String,

    val cumulative: Int,

    val saltReminder: Int
)
