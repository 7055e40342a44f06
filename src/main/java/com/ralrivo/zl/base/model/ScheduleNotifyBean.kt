/*
 * Data class with one required before integer, which equality and hashing compare.
 */
package com.ralrivo.zl.base.model

data class ScheduleNotifyBean(
    var before: Int
)
