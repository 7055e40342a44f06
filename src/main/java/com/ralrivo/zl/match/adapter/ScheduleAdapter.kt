package com.ralrivo.zl.match.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchScheduleBean

/**
 * My schedule rows (MyScheduleFragment): type 1 is a league, any other a tournament. The match name
 * and the enter button report taps as child clicks (clSubLayout, cl_status), which the fragment
 * turns into entering the room.
 */
class ScheduleAdapter : BaseQuickAdapter<MatchScheduleBean, BaseViewHolder>(R.layout.match_recycle_item_schedule_league) {

    override fun getDefItemViewType(position: Int): Int = if (data[position].type == 1) 1 else 2

    override fun getLayoutIdForType(viewType: Int): Int =
        if (viewType == 1) R.layout.match_recycle_item_schedule_league else R.layout.match_recycle_item_schedule_tournament

    override fun convert(helper: BaseViewHolder, item: MatchScheduleBean) {
        helper.setText(R.id.tv_title, if (item.type == 1) item.league_info?.league_name else item.tournament_info?.tournament_name)
            .addOnClickListener(R.id.clSubLayout)
            .addOnClickListener(R.id.cl_status)
    }
}
