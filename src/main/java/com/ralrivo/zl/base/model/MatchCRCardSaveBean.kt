/*
 * Groups a type, a nickname and a list of card strings.
 */
package com.ralrivo.zl.base.model

data class MatchCRCardSaveBean(
    var type: String,
    var nickname: String,
    var cards: List<String>,
)
