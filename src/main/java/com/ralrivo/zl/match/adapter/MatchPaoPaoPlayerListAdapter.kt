/*
 * Binds each player's name and avatar, showing players who have entered the game at full colour
 * and opacity and the rest through a grayscale Glide transform at 60% opacity.
 */
package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GrayscaleTransformation
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchStatusBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

class MatchPaoPaoPlayerListAdapter :
    BaseAdapter<MatchStatusBean.PlayerInfoBean,BaseViewHolder>(R.layout.match_recycle_item_paopao_player) {


    override fun convert(helper: BaseViewHolder, item: MatchStatusBean.PlayerInfoBean) {
        val view = helper.getView<RoundedImageView>(R.id.iv_avatar)

        helper.setText(R.id.tv_name,item.player_name)

        // Players who have entered load through the shared ImageLoad helper with the default
        // avatar as placeholder; alpha is set back to 1.0 because a recycled view may still carry
        // 0.6 from an earlier row.
        if (item.isIs_enter_game){
            ImageLoad.displayImage(mContext,item.player_avatar,R.mipmap.common_default_avatar,view)
            view.alpha=1.0f
        }else{
            // Players not yet in the game are shown greyed out
            GlideApp.with(mContext)
                .load(item.player_avatar)
                .placeholder(R.mipmap.common_default_avatar)
                .transform(GrayscaleTransformation())
                .into(view)
            view.alpha=0.6f

        }
    }
}
