/*
 * Renders one recommendation group per row: a level title, a nested two-column grid of that
 * level's competitions, and a more link that opens the match hall for this adapter's game_id and
 * the row's level id.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchRecommendBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.match.MatchHallActivity
import com.ralrivo.zl.match.adapter.MatchItemAdapter
import java.util.concurrent.TimeUnit

class HomeMatchRecommendAdapter(var game_id: String) : BaseAdapter<MatchRecommendBean, BaseViewHolder>(R.layout.match_recycle_item_recommened) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: MatchRecommendBean) {
        helper.setText(R.id.title, item.competition_level)
        var recycle = helper.getView<RecyclerView>(R.id.recycle)
        // A fresh inner adapter and layout manager are built on every bind, so the grid always
        // shows the current item's competition_list.
        var adapter = MatchItemAdapter(game_id)
        recycle.layoutManager = GridLayoutManager(mContext, 2)
        recycle.adapter = adapter
        adapter.setNewData(item.competition_list)

        var moreTextView = helper.getView<View>(R.id.tv_more)
        moreTextView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    MatchHallActivity.startActivity(mContext, game_id, item.competition_level_id)
                }
    }

}
