package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A tab of a module's tab bar as the backend configures it. The generated cursor reads and writes
 * id as a field, hence @JvmField.
 */
@Entity
class CommonTabBean {
    @Id
    @JvmField
    var id: Long = 0
    var module: String? = null
    var title: String? = null
    var default_selected: Boolean? = null
}
