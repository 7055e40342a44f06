/*
 * Wraps a single player id, kept as a string, in a data class.
 */
package com.ralrivo.zl.base.model

data class PlayerBodyBean(
    /**
     * 队员Id
     */
    var player_id: String
)
