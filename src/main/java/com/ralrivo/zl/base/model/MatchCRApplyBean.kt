/*
 * Holds a game account and secret, plus a warband id that defaults to null when omitted.
 */
package com.ralrivo.zl.base.model

data class MatchCRApplyBean(
    var game_account: String,
    var secret: String,
    var warband_id: String? = null,
)
