/*
 * Binds one row per match map: the image from map_image_url, with a dark default logo as the
 * fallback image, and the map name.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchDetailMapAdapter : BaseAdapter<MatchDetailInfoBean.MapItemsBean, BaseViewHolder>(R.layout.item_match_map) {
    override fun convert(helper: BaseViewHolder, item: MatchDetailInfoBean.MapItemsBean) {
        ImageLoad.displayImage(mContext, item.map_image_url, R.mipmap.common_default_logo_dark, helper.getView(R.id.map_image))
        helper.setText(R.id.map_name, item.map_name)
    }
}
