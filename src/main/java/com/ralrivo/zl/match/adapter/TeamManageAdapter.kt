/*
 * Binds team players with avatar, name and a type label worked out from member_type and the
 * current gameId, which must be set before binding for the label to use it.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.StatusUtils
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class TeamManageAdapter : BaseAdapter<TeamPlayerBean, BaseViewHolder>(R.layout.match_recycle_item_team_player) {

    var gameId = ""

    override fun convert(helper: BaseViewHolder, item: TeamPlayerBean) {
        ImageLoad.displayImage(mContext, item.avatar, R.mipmap.common_default_avatar, helper.getView(R.id.ivAvatar))
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvType, StatusUtils.getTeamPlayerType(item.member_type, gameId))
            .addOnClickListener(R.id.cl_item)
        SocialUtils.gotoHomepage(mContext, item.id, helper.getView(R.id.ivAvatar))
    }

    /**
     * Renamed on the JVM because the gameId property already generates a setGameId(String) setter
     * with the same signature.
     */
    @JvmName("assignGameId")
    fun setGameId(game_id: String) {
        this.gameId = game_id
    }
}
