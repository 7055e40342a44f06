/*
 * Binds each pinned-post entry to one row of the game-detail top list, showing the post title and
 * making the row container clickable, so taps reach the adapter's child-click listener.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityGameDetailTopEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class CommunityGameDetailTopListAdapter :
        BaseAdapter<CommunityGameDetailTopEntity.TopBean,
                BaseViewHolder>(R.layout.community_game_detail_top_item) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: CommunityGameDetailTopEntity.TopBean) {
        // The click is reported by view id rl_top, so the listener must match that id.
        helper.setText(R.id.zhiding_content, item.posts_title).addOnClickListener(R.id.rl_top)
    }
}
