/*
 * Binds each team member who is missing required info to a row showing their avatar, their name
 * and a 缺少 line naming every missing item.
 */
package com.ralrivo.zl.match.team

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.LackInfo
import com.ralrivo.zl.base.model.MatchApplyInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * 缺少信息的队员
 */
class TeamPlayerLackInfoAdapter:BaseAdapter<MatchApplyInfoBean.UserLackInfoBean,BaseViewHolder>(R.layout.match_recycle_item_team_player_lack_info) {
    override fun convert(helper: BaseViewHolder, item: MatchApplyInfoBean.UserLackInfoBean) {
        ImageLoad.displayImage(mContext,item.avatar,R.mipmap.common_default_avatar,helper.getView(R.id.ivAvatar))
        // lack_info is split on commas, and each key is mapped through LackInfo.getName into its
        // own bracket, so "a,b" gives 缺少【name of a】【name of b】; an empty string still gives one
        // bracket for the empty key.
        val split = item.lack_info.split(",")
        val sb = StringBuilder()
        sb.append("缺少")
        for (index in split.indices){
            sb.append("【${LackInfo.getName(split[index])}】")
        }
        helper.setText(R.id.tvName,item.name).setText(R.id.tvInfo,sb.toString())
    }

}
