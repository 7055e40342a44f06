/*
 * Shows one upcoming chest per row: the name is normalised into a key that ChestName turns into
 * the image path, and the counter shows the item's index.
 */
package com.ralrivo.zl.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.ChestName
import com.ralrivo.zl.base.model.MatchCRChestBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class HomeCRChestAdapter : BaseAdapter<MatchCRChestBean.ItemsBean, BaseViewHolder>(R.layout.match_recycle_item_chest) {

    override fun convert(helper: BaseViewHolder, item: MatchCRChestBean.ItemsBean) {
        // For example "Giant Chest" becomes "giantchest"; toLowerCase uses the default locale.
        val replace = item.name.replace(" ", "").toLowerCase()
        ImageLoad.displayImage(mContext, "https://cdn.example/${ChestName.getName(replace)}", mContext.resources.getDrawable(R.mipmap.common_default_logo_light), helper.getView(R.id.iv_chest))
        // Index 3 shows "+3"; zero or a negative index shows "Next".
        helper.setText(R.id.count_timer, if (item.index > 0) "+" + item.index else "Next")
    }
}
