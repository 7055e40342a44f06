/*
 * Plain holder for update info and a nullable new-version flag that defaults to false.
 */
package com.ralrivo.zl.base.db.model

class VersionBean {

    var update_info: UpdateInfoBean? = null
    var has_new_version: Boolean? = false
}
