/*
 * Holds one nullable remark string, which is null when no argument is given.
 */
package com.ralrivo.zl.base.model

data class RemarkBodyBean(
    var remark: String? = null
)
