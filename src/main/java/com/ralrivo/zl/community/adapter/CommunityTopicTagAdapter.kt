/*
 * Binds each topic of a game-detail entity to a tag row, writing the topic name with a leading
 * hash sign into the tag text view.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityGameDetailTopEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class CommunityTopicTagAdapter : BaseAdapter<CommunityGameDetailTopEntity.TopicsBean, BaseViewHolder>(R.layout.community_recycle_item_topic_tag) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: CommunityGameDetailTopEntity.TopicsBean) {

        // The double-bang on the next line throws if the row layout has no view with this id.
        val child: ShadowLayout? = helper.getView<ShadowLayout>(R.id.shadowLayout)
        val lp = child!!.layoutParams
       helper.setText(R.id.tv_tag_name, "#${item.name}")

    }
}
