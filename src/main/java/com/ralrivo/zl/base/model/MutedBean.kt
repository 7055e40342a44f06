/*
 * Groups a user id with hours and region, all held as strings.
 */
package com.ralrivo.zl.base.model

data class MutedBean(
    var user_id: String,
    var hours: String,
    var region: String,
)
