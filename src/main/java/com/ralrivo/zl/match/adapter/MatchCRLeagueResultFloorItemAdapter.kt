/*
 * Binds one ranked entry of a reward floor list, showing an avatar or team logo, the rank, the
 * name and the reward text. The outer result adapter creates it on each bind and passes its
 * playModel, where 10 selects a wider logo shape and skips the homepage link.
 */
package com.ralrivo.zl.match.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRewardBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.dp2px

class MatchCRLeagueResultFloorItemAdapter(var playModel: Int) : BaseAdapter<MatchCRRewardBean.RewardAndResultBean.RewardMemberBean, BaseViewHolder>(R.layout.match_recycle_item_cr_league_result_floor_item) {

    override fun convert(helper: BaseViewHolder, item: MatchCRRewardBean.RewardAndResultBean.RewardMemberBean) {
        val iconIv = helper.getView<RoundedImageView>(R.id.ivAvatar)
        // Member mode uses a 17 dp circle with the default avatar; team mode uses a 29x17 dp
        // rectangle with the light default logo.
        if (playModel != 10) {
            iconIv.layoutParams.width = 17f.dp2px
            iconIv.layoutParams.height = 17f.dp2px
            iconIv.setOval(true)
            ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.ivAvatar))

            // With an empty or null id, any click listener left on this reused avatar view is
            // cleared rather than kept from an earlier entry.
            if (!TextUtils.isEmpty(item.id)) {
                SocialUtils.gotoHomepage(mContext, item.id, helper.getView(R.id.ivAvatar))
            } else {
                iconIv.setOnClickListener(null)
            }
        } else {
            iconIv.layoutParams.width = 29f.dp2px
            iconIv.layoutParams.height = 17f.dp2px
            iconIv.setOval(false)
            ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_logo_light), helper.getView(R.id.ivAvatar))
        }

        // Rank 3 shows as 3名, and a null reward_content leaves just the 奖励： prefix; clLayout is
        // registered for the adapter's child-click callback.
        helper.setText(R.id.rank_tv, "" + item.rank + "名")
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_awards_type, "奖励：" + (item.reward_content ?: "")).addOnClickListener(R.id.clLayout)
    }
}
