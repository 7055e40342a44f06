/*
 * Binds each team player to a fixed row layout, loading the avatar with the default avatar image
 * as fallback and showing the player's name.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class TeamPlayerExchangeAdapter : BaseAdapter<TeamPlayerBean, BaseViewHolder>(R.layout.match_recycle_item_team_apply_player_exchange) {

    override fun convert(helper: BaseViewHolder, item: TeamPlayerBean) {
        ImageLoad.displayImage(mContext, item.avatar, R.mipmap.common_default_avatar, helper.getView(R.id.ivAvatar))
        helper.setText(R.id.tvName, item.name)
    }
}
