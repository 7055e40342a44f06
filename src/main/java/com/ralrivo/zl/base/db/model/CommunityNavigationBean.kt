/*
 * ObjectBox entity storing a single nullable navigation id string per row.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CommunityNavigationBean {
    @Id
    var id : Long = 0
    var navi_id : String ?= null
}
