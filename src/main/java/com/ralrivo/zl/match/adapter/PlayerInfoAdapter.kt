/*
 * Shows each PlayerInfoBean as a name and value pair in one row of the team player info list.
 */
package com.ralrivo.zl.match.adapter

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PlayerInfoBean
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder

class PlayerInfoAdapter :
    BaseBindingAdapter<PlayerInfoBean>(R.layout.tournament_recycle_item_team_player_info) {

    override fun bind(helper: BindingViewHolder, item: PlayerInfoBean) {
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvValue, item.value)

    }
}
