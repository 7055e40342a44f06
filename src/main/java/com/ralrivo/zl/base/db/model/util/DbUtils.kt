/*
 * Looks up a game name from stored GameTypeBean rows by game id.
 */
package com.ralrivo.zl.base.db.model.util

import com.ralrivo.zl.base.db.model.GameTypeBean
import com.ralrivo.zl.base.db.model.GameTypeBean_
import com.ralrivo.zl.framwork.base.ui.BaseApplication

object DbUtils {


    fun getGameName(game_id: String?): String {
        val queryBuilder = BaseApplication.boxStore.boxFor(GameTypeBean::class.java).query().equal(GameTypeBean_.game_id, game_id).build()
        // Closing in finally releases the query even when findFirst throws.
        val bean = try { queryBuilder.findFirst() } finally { queryBuilder.close() }
        // No match or a null name yields an empty string.
        return bean?.game_name ?:""
    }
}
