/*
 * Binds each map entry of a match detail to a list row. The map image is loaded through Glide and
 * drawn blurred over a dark placeholder. The mode icon is loaded through ImageLoad with the same
 * placeholder, and the map name is set as text.
 */
package com.ralrivo.zl.match.adapter

import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.BlurTransformation
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

class BSMatchDetailMapAdapter : BaseAdapter<MatchDetailInfoBean.MapItemsBean, BaseViewHolder>(R.layout.item_match_map_bs) {

    override fun convert(helper: BaseViewHolder, item: MatchDetailInfoBean.MapItemsBean) {
        // dontAnimate turns off Glide's fade from placeholder to image. The blur radius of 35 goes
        // straight to BlurTransformation.
        GlideApp.with(mContext).load(item.map_image_url).dontAnimate()
            .placeholder(R.mipmap.common_default_logo_dark)
            .transform(BlurTransformation(35))
            .into(helper.getView<ImageView>(R.id.map_image))
        ImageLoad.displayImage(mContext, item.mode_icon_url, R.mipmap.common_default_logo_dark, helper.getView(R.id.map_icon))
        helper.setText(R.id.map_name, item.map_name)
    }
}
