/*
 * Binds each member who applied more than once to a row showing only their avatar and name, using
 * the same row layout as TeamPlayerLackInfoAdapter; tvInfo is never set, so it keeps its layout
 * text.
 */
package com.ralrivo.zl.match.team

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchApplyInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * 重复报名的队员
 */
class TeamPlayerRepeatInfoAdapter:BaseAdapter<MatchApplyInfoBean.RepeatApplyUserInfoBean,BaseViewHolder>(R.layout.match_recycle_item_team_player_lack_info) {
    override fun convert(helper: BaseViewHolder, item: MatchApplyInfoBean.RepeatApplyUserInfoBean) {
        ImageLoad.displayImage(mContext,item.avatar,R.mipmap.common_default_avatar,helper.getView(R.id.ivAvatar))
        helper.setText(R.id.tvName,item.name)
    }

}
