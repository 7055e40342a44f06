/*
 * Lists missing profile items by name, each with an action label that reports clicks through the
 * adapter's child-click listener.
 */
package com.ralrivo.zl.match.adapter

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.LackInfoBean
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder

class LackInfoAdapter : BaseBindingAdapter<LackInfoBean>(R.layout.mine_recycle_item_schedule_lack_info) {

    override fun bind(helper: BindingViewHolder, item: LackInfoBean) {
        // Contact fields such as mobile, wechat, qq and email get the "supplement" label. Any
        // other id gets the "to bind" label.
        when (item.id) {
            "mobile", "wechat", "qq", "email" -> {
                helper.setText(R.id.tvValue, mContext.getString(R.string.user_profile_supplement))
            }
            else -> {
                helper.setText(R.id.tvValue, mContext.getString(R.string.user_account_to_bind))
            }
        }
        helper.setText(R.id.tvName, item.name)
        helper.addOnClickListener(R.id.tvValue)
    }
}
