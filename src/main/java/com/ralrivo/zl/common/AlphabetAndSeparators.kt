/*
 * Holds an alphabet string together with its separators and guards, where guards default to an
 * empty string.
 */
package com.ralrivo.zl.common

internal data class AlphabetAndSeparators(
        val alphabet: String,
        val separators: String,
        val guards: String = "",
)
