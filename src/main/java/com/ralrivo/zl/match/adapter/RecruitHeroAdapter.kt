/*
 * Binds each adept hero of a recruit brief as one row, loading its logo through ImageLoad into
 * ivLogo and setting its name on tvName.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.RecruitBriefBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * 招募-英雄
 */
class RecruitHeroAdapter :
    BaseAdapter<RecruitBriefBean.AdeptHeroesBean, BaseViewHolder>(R.layout.match_recycle_item_hero) {

    override fun convert(helper: BaseViewHolder, item: RecruitBriefBean.AdeptHeroesBean) {
        ImageLoad.displayImage(mContext, item.hero_logo, helper.getView(R.id.ivLogo))
        helper.setText(R.id.tvName, item.hero_name)
    }
}
