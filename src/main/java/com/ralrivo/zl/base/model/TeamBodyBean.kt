/*
 * Holds four nullable team fields; all default to null when omitted.
 */
package com.ralrivo.zl.base.model

data class TeamBodyBean(
        var game_id: String? = null,
        var name: String? = null,
        var logo: String? = null,
        var id: String? = null
)
