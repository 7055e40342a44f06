/*
 * Data class holding one Int, apply_status, with generated equals, hashCode and copy.
 */
package com.ralrivo.zl.base.model

data class ApplyStatusBean(
    var apply_status : Int
)
