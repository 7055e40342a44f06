/*
 * ObjectBox entity with four tab visibility flags; every tab shows by default until changed.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class AppTabDisplayBean {
    @Id
    var id : Long = 0
    var home_display : Boolean = true
    var community_display : Boolean = true
    var message_display : Boolean = true
    var my_display : Boolean = true
}
