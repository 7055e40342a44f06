/*
 * ObjectBox entity pairing a navigation id with a tab id, both nullable.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CommunityTabBean {
    @Id
    var id : Long = 0
    var nav_id : String ?= null
    var tab_id : String ?= null
}
