package com.ralrivo.zl.base.model

/**
 * All fields are nullable and start null, so callers must handle any that are unset.
 */
class UploadImageBean {
    var url: String? = null
    var w: Int? = null
    var h: Int? = null
}
