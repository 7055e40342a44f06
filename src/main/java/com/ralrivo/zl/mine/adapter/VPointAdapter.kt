/*
 * Renders a points history list with two row kinds, a record row and an empty placeholder, each
 * tied to a layout in the init block by its item type constant. Only record rows get data in
 * convert; the empty row shows its layout unchanged.
 */
package com.ralrivo.zl.mine.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.PointBusiness
import com.ralrivo.zl.base.model.UserPointSummaryBean
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class VPointAdapter : BaseMultiItemAdapter<UserPointSummaryBean>() {
    init {
        this.addItemType(UserPointSummaryBean.TYPE_ITEM,R.layout.vpoint_recycle_item)
        this.addItemType(UserPointSummaryBean.TYPE_EMPTY,R.layout.layout_status_layout_point_empty)
    }
    override fun convert(helper: BaseViewHolder, item: UserPointSummaryBean) {
        if(helper.itemViewType == UserPointSummaryBean.TYPE_ITEM){
            // The date keeps the first ten characters of create_time. A points value of 20 shows
            // as +20V in one colour, while 0 or -5 shows as 0V or -5V in the other colour.
            helper.setText(R.id.vNum,PointBusiness.getName(item.business_id))
                .setText(R.id.tvDate,item.create_time?.substring(0,10))
                .setText(R.id.tvValue,if(item.points!!>0) "+${item.points}${'V'}" else "${item.points}${'V'}")
                .setTextColor(R.id.tvValue,if(item.points!!>0) mContext.resources.getColor(R.color.color_222222) else mContext.resources.getColor(R.color.color_ffa60b))
        }

    }
}
