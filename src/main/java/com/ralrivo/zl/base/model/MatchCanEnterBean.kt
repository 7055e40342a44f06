/*
 * Carries a competition id, integer type and play-mode codes, and a room URL.
 */
package com.ralrivo.zl.base.model

data class MatchCanEnterBean(
    var competition_id: String,
    var competition_type: Int,
    var play_mode: Int,
    var match_room_url: String,
)
