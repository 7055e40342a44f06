/*
 * ObjectBox entity linking a competition to its region by id, with its display name.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class GameTypeBean {
    @Id
    var id: Long = 0
    var region_id: String? = null//赛事地区id
    var game_id: String? = null//赛事id
    var game_name: String? = null//赛事名称
}
