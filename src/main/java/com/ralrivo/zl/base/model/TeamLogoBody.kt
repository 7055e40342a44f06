package com.ralrivo.zl.base.model

/**
 * Data class: two bodies are equal only when file and path both match.
 */
data class TeamLogoBody(
        var file: String,
        var path: String
)
