package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One stored search: the [keyword] and the kind of search ([type]) it was made in.
 */
@Entity
class SearchHistoryBean {
    @Id
    var id: Long = 0
    var keyword: String? = null
    var type: Int = 0
}
