/*
 * Binds a public recruit post row with the clan icon, the poster's avatar and nickname, the entry
 * thresholds and the note. The note goes through Html.escapeHtml before it is put into the
 * formatted string resource, so any tags typed in it show as text instead of markup. Clicks on the
 * share, poke and data views reach the list's child click listener by id.
 */
package com.ralrivo.zl.match.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.getUserInfo
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchCRRecruitItemAdapter :
    BaseAdapter<MatchCRRecruitItemBean, BaseViewHolder>(R.layout.match_recycle_item_cr_recruit) {

    override fun convert(helper: BaseViewHolder, item: MatchCRRecruitItemBean) {
        ImageLoad.displayImage(
            mContext, item.clan.icon,
            helper.getView(R.id.iv_tribe)
        )
        ImageLoad.displayImage(
            mContext, item.user.avatar,
            helper.getView(R.id.iv_avatar)
        )
        // Thresholds follow the same rule as the user's own list: "13" has no "+" and lower levels
        // do. The poke icon shows when nobody is logged in or when the logged-in user is not the
        // poster. It is hidden only for the poster's own post.
        helper.setText(R.id.tv_clan, item.clan.name)
            .setText(
                R.id.tv_user_level_num,
                if (item.min_exp_level == "13") item.min_exp_level.toString() else item.min_exp_level + "+"
            )
            .setText(R.id.tv_trophy_num, "${item.min_trophies}" + "+")
            .setText(
                R.id.tv_player_level_num,
                if (item.min_card_level == "13") item.min_card_level.toString() else item.min_card_level + "+"
            )
            .setText(R.id.tv_war_num, "${item.min_clan_war_win_num}" + "+")
            .setText(R.id.tv_war_rate, "${item.min_clan_war_win_percent}" + "%+")
            .setText(
                R.id.tv_msg,
                Html.fromHtml(
                    String.format(
                        mContext.getString(R.string.match_cr_recruit_note),
                        Html.escapeHtml(item.note)
                    )
                )
            )
            .setText(R.id.tv_nick, item.user.nickname)
            .setGone(R.id.tv_msg, item.note.isNotEmpty())
            .setGone(
                R.id.iv_recruit_poke, !isLogin() ||
                        (getUserInfo()?.user_id != item.user.id)
            )
            .addOnClickListener(R.id.iv_cr_share)
            .addOnClickListener(R.id.iv_recruit_poke)
            .addOnClickListener(R.id.tv_data)
    }
}
