/*
 * ObjectBox entity storing one raw JSON string per row; id 0 marks an unsaved object.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class AdJsonBean {
    @Id
    var id : Long = 0
    var json : String ?= null
}
