/*
 * Pairs a hash string with a Long value and is visible only inside this file.
 */
package com.ralrivo.zl.common

private data class HashData(
        val hash: String,
        val current: Long
)
