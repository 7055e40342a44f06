/*
 * Holds paging offset and limit plus a year and month as mutable integers.
 */
package com.ralrivo.zl.base.model

data class UserPointsSummaryBean(
    var offset: Int,
    var limit: Int,
    var year: Int,
    var month: Int
)
