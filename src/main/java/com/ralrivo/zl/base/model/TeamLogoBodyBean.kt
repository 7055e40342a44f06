package com.ralrivo.zl.base.model

/**
 * Holds only the file; equality and copy() cover that single field.
 */
data class TeamLogoBodyBean(
        var file: String
)
