/*
 * Binds each tool row: the icon from item.icon is loaded into toolIcon with a placeholder and no
 * animation, and the title goes to toolName.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityToolsListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

class ToolsListAdapter : BaseAdapter<CommunityToolsListBean, BaseViewHolder>(R.layout.item_tools_list) {
    /**
     * The request that into returns is not kept, and this lint warning is about that.
     */
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: CommunityToolsListBean) {
        GlideApp.with(mContext)
                .load(item.icon)
                .dontAnimate()
                .placeholder(R.mipmap.icon_exchange)
                .into(helper.getView<ImageView>(R.id.toolIcon))
        helper.setText(R.id.toolName, item.title)
    }
}
