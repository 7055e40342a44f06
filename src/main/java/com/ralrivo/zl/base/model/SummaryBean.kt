/*
 * Holds nullable expense and income counts, both null unless set.
 */
package com.ralrivo.zl.base.model

data class SummaryBean(
        var expense: Int? = null,
        var income: Int? = null
)
