/*
 * Data class with one mutable non-null String, mark.
 */
package com.ralrivo.zl.base.model

data class ClosePostBean(
    var mark : String
)
