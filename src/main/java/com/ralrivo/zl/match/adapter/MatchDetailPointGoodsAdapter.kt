/*
 * Binds one row per goods item: the product picture from main_pic, with a dark default logo as the
 * fallback image, and the goods_name text. No click handling is set here.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailPointListBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * 返点商品
 */
class MatchDetailPointGoodsAdapter : BaseAdapter<MatchDetailPointListBean, BaseViewHolder>(R.layout.match_recycle_item_point) {
    override fun convert(helper: BaseViewHolder, item: MatchDetailPointListBean) {
        ImageLoad.displayImage(mContext, item.main_pic, R.mipmap.common_default_logo_dark, helper.getView(R.id.ivPoint))
        helper.setText(R.id.tvGoodName, item.goods_name)
    }


}
