/*
 * Binds one cell of the four-column winner grid that the outer result adapter builds, showing an
 * avatar or team logo and the name. With playModel 10 the image is a 52x31 dp rounded rectangle
 * with the light default logo and no homepage link. In any other mode it is a 35 dp circle whose
 * id goes to SocialUtils.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRewardBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.dp2px

class MatchCRLeagueResultSectionItemAdapter(var playModel: Int) : BaseAdapter<MatchCRRewardBean.RewardAndResultBean.RewardMemberBean, BaseViewHolder>(R.layout.match_recycle_item_cr_league_result_section) {

    override fun convert(helper: BaseViewHolder, item: MatchCRRewardBean.RewardAndResultBean.RewardMemberBean) {
        val iconIv = helper.getView<RoundedImageView>(R.id.iv_avatar)
        if (playModel != 10) {
            iconIv.layoutParams.width = 35f.dp2px
            iconIv.layoutParams.height = 35f.dp2px
            iconIv.setOval(true)
            ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView(R.id.iv_avatar))
            // Unlike the floor item adapter, the id is passed here without an empty check.
            SocialUtils.gotoHomepage(mContext, item.id, helper.getView(R.id.iv_avatar))
        } else {
            iconIv.layoutParams.width = 52f.dp2px
            iconIv.layoutParams.height = 31f.dp2px
            iconIv.setOval(false)
            ImageLoad.displayImage(mContext, item.logo, mContext.resources.getDrawable(R.mipmap.common_default_logo_light), helper.getView(R.id.iv_avatar))
        }

        // Only the name is shown; rank and reward stay out of the grid cell.
        helper.setText(R.id.tv_member_name, item.name)
    }
}
