/*
 * ObjectBox entity that stores an item id with an integer type.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class UserReadBean {
    @Id
    var id: Long = 0
    var itemId: String? = null
    var type: Int? = null

}
