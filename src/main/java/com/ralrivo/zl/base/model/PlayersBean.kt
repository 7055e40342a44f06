/*
 * Models a player row in a multi-type list, with the row type taken from the mutable type field.
 */
package com.ralrivo.zl.base.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class PlayersBean : MultiItemEntity {

    /**
     * Defaults to 0, the PARENT_ITEM value, and getItemType returns it unchanged.
     */
    var type: Int = 0
    var isExpand: Boolean = false

    companion object {
        val PARENT_ITEM = 0
        /**
         * CHILD_ITEM and HEADER_POINT_GOODS can be reassigned only inside this class, while
         * PARENT_ITEM is fixed.
         */
        var CHILD_ITEM = 1
            private set
        var HEADER_POINT_GOODS = 3
            private set
    }

    override fun getItemType(): Int {
        return type
    }

    var id: String? = null
    var name: String? = null
    var avatar: String? = null
    var is_captain = 0
    var status = 0
    var mobile: String? = null
    var qq: String? = null
    var weixin: String? = null
    var email: String? = null
    var passport: String? = null
    var steam_id: String? = null
    var realname: String? = null
    var cr_id: String? = null
    var wechat: String? = null
    var battle_net_id: String? = null
    var game_no: String? = null
    var lack_info: List<String>? = null
    /**
     * Holds at most one nested PlayersBean, not a list.
     */
    var children: PlayersBean? = null

}
