/*
 * Pairs a label with a value; as a plain class it compares by identity, not by fields.
 */
package com.ralrivo.zl.base.model

class MatchCRCardTypeBean(
    var label: String,
    var value: String,
)
