/*
 * ObjectBox entity with tip text, a hide flag and a tip type, defaulting to false and 0.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class WelfareNaviBean {
    @Id
    var id: Long = 0

    var tip: String? = null
    var hide: Boolean? = false
    var tip_type: Int? = 0
}
