package com.ralrivo.zl.message.adapter

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MessageBean
import com.ralrivo.zl.framwork.base.adapter.BaseBindingAdapter
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder

class MessageCenterAdapter : BaseBindingAdapter<MessageBean>(R.layout.message_recycle_item_team) {
    override fun bind(helper: BindingViewHolder, item: MessageBean) {
        helper.addOnClickListener(R.id.gotoBtn)
                .addOnClickListener(R.id.rootRL)
    }
}
