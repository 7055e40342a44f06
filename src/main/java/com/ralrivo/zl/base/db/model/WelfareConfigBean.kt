package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The welfare (invite and reward) configuration: [activity_open] tells whether the activity runs.
 */
@Entity
class WelfareConfigBean {
    @Id
    var id: Long = 0
    var activity_open: Boolean = false
}
