/*
 * Binds each feedback image item by loading its path into the preview view. It also registers the
 * delete icon for child clicks, which the owner handles through the adapter's item-child click
 * listener.
 */
package com.ralrivo.zl.user.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.utils.ImageLoad

/**反馈图片adapter
 */
class FeedbackImgAdapter : BaseQuickAdapter<MultipleItem, BaseViewHolder>(R.layout.user_recycle_item_feedback_img){
    override fun convert(helper: BaseViewHolder, item: MultipleItem) {
        helper.addOnClickListener(R.id.iv_delete)
        ImageLoad.displayImage(mContext, item.path, helper.getView(R.id.iv_pic))
    }
}
