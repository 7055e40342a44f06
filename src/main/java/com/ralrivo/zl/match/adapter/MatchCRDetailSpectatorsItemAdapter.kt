/*
 * Binds one played match between two players into a list row. Each side's avatar and clan images
 * are requested from ImageLoad with a local placeholder, the six name fields are filled from the
 * two player records, and the start time is formatted by TimeUtils. The detail button is only
 * registered as a child view, so the host handles its taps through the adapter's item-child click
 * callback.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchSpectatorsBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.TimeUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchCRDetailSpectatorsItemAdapter : BaseAdapter<MatchSpectatorsBean, BaseViewHolder>(R.layout.match_recycle_item_cr_spectators_child) {

    override fun convert(helper: BaseViewHolder, item: MatchSpectatorsBean) {
        val leftPlayerInfo = item.left_player_info
        val leftAvatarUrl = leftPlayerInfo.va_user_logo
        // The default avatar and tribe icons are passed to ImageLoad next to each URL; both sides
        // use the same placeholder resources.
        val leftAvatarDrawable = mContext.resources.getDrawable(R.mipmap.common_default_avatar)
        ImageLoad.displayImage(mContext, leftAvatarUrl, leftAvatarDrawable, helper.getView(R.id.userIcon))

        val leftClanUrl = leftPlayerInfo.cr_clan_logo
        val leftClanDrawable = mContext.resources.getDrawable(R.mipmap.icon_cr_tribe)
        ImageLoad.displayImage(mContext, leftClanUrl, leftClanDrawable, helper.getView(R.id.clanIcon))

        val rightPlayerInfo = item.right_player_info
        val rightAvatarUrl = rightPlayerInfo.va_user_logo
        val rightAvatarDrawable = mContext.resources.getDrawable(R.mipmap.common_default_avatar)
        ImageLoad.displayImage(mContext, rightAvatarUrl, rightAvatarDrawable, helper.getView(R.id.userIcon2))

        val rightClanUrl = rightPlayerInfo.cr_clan_logo
        val rightClanDrawable = mContext.resources.getDrawable(R.mipmap.icon_cr_tribe)
        ImageLoad.displayImage(mContext, rightClanUrl, rightClanDrawable, helper.getView(R.id.clanIcon2))

        // The state label is the same fixed literal for every item, whatever the match data holds.
        helper.setText(R.id.userName, leftPlayerInfo.va_nickname)
                .setText(R.id.crName, leftPlayerInfo.cr_nickname)
                .setText(R.id.clanName, leftPlayerInfo.cr_clan_name)
                .setText(R.id.userName2, rightPlayerInfo.va_nickname)
                .setText(R.id.crName2, rightPlayerInfo.cr_nickname)
                .setText(R.id.clanName2, rightPlayerInfo.cr_clan_name)
                .setText(R.id.state, "已进行")
                .setText(R.id.startTime, TimeUtils.formatTimeS(item.match_started_time))

        // No click logic runs here; the host's child-click listener decides what a tap on the
        // detail button does.
        helper.addOnClickListener(R.id.subscribeDetail)
    }
}
