/*
 * Shows player details as rows, writing each item's name and value into the row's two text views
 * with no other logic.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PlayerInfoBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class TeamPlayerInfoAdapter : BaseAdapter<PlayerInfoBean, BaseViewHolder>(R.layout.match_recycle_item_team_player_info) {

    override fun convert(helper: BaseViewHolder, item: PlayerInfoBean) {
        helper.setText(R.id.tvName, item.name).setText(R.id.tvValue, item.value)
    }
}
