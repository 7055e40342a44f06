/*
 * Binds each match description entry to a row by putting its title and its message into the row's
 * two text views.
 */
package com.ralrivo.zl.community.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDescriptionBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchDescriptionListAdapter : BaseAdapter<MatchDescriptionBean.DescriptionBean,BaseViewHolder>(R.layout.layout_item_match_descriotion) {
    override fun convert(helper: BaseViewHolder, item: MatchDescriptionBean.DescriptionBean) {
        helper.setText(R.id.description_title,item.title)
        helper.setText(R.id.description_content,item.message)
    }
}
