/*
 * Binds one card of an opponent's recent deck to an image view by passing its icon_url and a
 * default card resource to ImageLoad. MatchCRCardListAdapter creates one of these as the nested
 * grid adapter for each deck row.
 */
package com.ralrivo.zl.match.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCROpponentInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchCRCardItemAdapter : BaseAdapter<MatchCROpponentInfoBean.RecentDeckListBean.CardListBean, BaseViewHolder>(R.layout.match_recycle_item_cr_card_item) {
    override fun convert(helper: BaseViewHolder, item: MatchCROpponentInfoBean.RecentDeckListBean.CardListBean) {
        ImageLoad.displayImage(mContext, item.icon_url, R.mipmap.common_default_cr_card, helper.getView<ImageView>(R.id.iv_card))
    }
}
