/*
 * Renders each point amount as a pill whose background and text colour follow the item's
 * isChoosed() state, so the highlight reflects only that flag at bind time.
 */
package com.ralrivo.zl.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PointAwardItemBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class PointAwardItemAdapter : BaseAdapter<PointAwardItemBean, BaseViewHolder>(R.layout.item_point_award) {
    override fun convert(helper: BaseViewHolder, item: PointAwardItemBean) {
        helper.setText(R.id.tv_point, item.number)
        // Chosen items get the filled accent shape with white text. All others get the light shape
        // with dark text.
        if (item.isChoosed()) {
            helper.setBackgroundRes(R.id.tv_point, R.drawable.shape_radius_large_38cfd1)
            helper.setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.color_white))
        } else {
            helper.setBackgroundRes(R.id.tv_point, R.drawable.shape_radius_large_f7f7f7)
            helper.setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.color_111111))
        }
    }
}
