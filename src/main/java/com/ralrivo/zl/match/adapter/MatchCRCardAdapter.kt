/*
 * Binds each MatchCRCardBean to a single card image by passing its logo URL and the
 * icon_default_cr_card resource to ImageLoad.
 */
package com.ralrivo.zl.match.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchCRCardAdapter(): BaseAdapter<MatchCRCardBean, BaseViewHolder>(R.layout.match_recycle_item_match_cr_card){
    override fun convert(helper: BaseViewHolder, item: MatchCRCardBean) {
        ImageLoad.displayImage(mContext, item.logo, R.mipmap.icon_default_cr_card, helper.getView<ImageView>(R.id.iv_card))
    }

}
