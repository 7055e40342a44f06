/*
 * Binds each tournament sub-process row: the item's start and end flags pick one text colour, a
 * dot drawable and a connector-line drawable, and the schedule, division, group-plus-round name
 * and time are written into the row. The mutable isEnd flag only decides whether the last row's
 * connector line is shown.
 */
package com.ralrivo.zl.match.adapter

import androidx.databinding.ObservableList

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentProcessListBean
import com.ralrivo.zl.framwork.base.adapter.BindingViewHolder
import com.ralrivo.zl.framwork.base.adapter.SimpleBindAdapter

/**
 * 赛事子进程列表
 */
class TournamentProcessSubListAdapter(data: ObservableList<TournamentProcessListBean>, var isEnd: Boolean
) :
        SimpleBindAdapter<TournamentProcessListBean>(R.layout.tournament_recycle_item_detail_process_list, data) {
    override fun convert(helper: BindingViewHolder, item: TournamentProcessListBean) {
        val txtColor: Int
        val bgDotRes: Int
        val bgTopBottomRes: Int
        // The not-started state wins even if is_end is set, and only the finished branch uses the
        // solid line drawable rather than the dashed one.
        if (item.is_start && !item.is_end) {//进行中
            txtColor = mContext.resources.getColor(R.color.color_24BCBE)
            bgDotRes = R.drawable.shape_oval_38cfd1
            bgTopBottomRes = R.drawable.rotate_dash_999999
        } else if (!item.is_start) {//未开始
            txtColor = mContext.resources.getColor(R.color.color_111111)
            bgDotRes = R.drawable.shape_oval_stroker_111111
            bgTopBottomRes = R.drawable.rotate_dash_999999
        } else {//已结束
            txtColor = mContext.resources.getColor(R.color.color_777777)
            bgDotRes = R.drawable.shape_oval_stroker_777777
            bgTopBottomRes = R.drawable.rotate_999999
        }
        // The line is hidden only on the last row when isEnd is true: with five items, position 4
        // hides it and positions 0 to 3 show it, while with isEnd false every row shows it.
        helper.setGone(R.id.lineBottom, !(helper.adapterPosition == data.size - 1 && isEnd))
                .setText(R.id.tvMatchName, item.schedule_name)
                .setText(R.id.tvDivision, item.match_type_name + "")
                .setText(R.id.tvItemProcessName, item.group_type_name + item.round_name)
                .setText(R.id.tv_time, item.time)
                .setTextColor(R.id.tvMatchName, txtColor)
                .setTextColor(R.id.tvDivision, txtColor)
                .setTextColor(R.id.tvItemProcessName, txtColor)
                .setTextColor(R.id.tv_time, txtColor)
                .setBackgroundRes(R.id.lineBottom, bgTopBottomRes)
                .setBackgroundRes(R.id.viewDot, bgDotRes)

    }
}
