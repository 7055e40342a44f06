/*
 * Binds a multi-type tournament process list, where type-0 items are date headers that each hold a
 * nested RecyclerView of their rounds and type-1 items get no binding here. For each header it
 * copies round_list into a new sub-adapter, tells that adapter whether this header is the last
 * item, and picks one colour from the rounds' start and end flags. That colour is shared by the
 * day, the month and the process marker, and the marker is hidden for the first item.
 */
package com.ralrivo.zl.match.adapter

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TournamentProcessEntity
import com.ralrivo.zl.base.model.TournamentProcessListBean
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import java.util.Date

class TournamentProcessListAdapter : BaseMultiItemAdapter<TournamentProcessEntity.ListBean>() {
    override fun convert(helper: BaseViewHolder, item: TournamentProcessEntity.ListBean) {
        when (helper.itemViewType) {
            0 -> {
                // A new layout manager and sub-adapter are built on every bind, so a recycled
                // header never shows the previous item's rounds.
                val rvSubProcess = helper.getView<RecyclerView>(R.id.rvSubProcess)
                rvSubProcess.setLayoutManager(LinearLayoutManager(mContext))
                val roundListEntity = ObservableArrayList<TournamentProcessListBean>()
                roundListEntity.addAll(item.round_list)
                // The second argument is true only when this holder sits at the last position of
                // data.
                val substageAdapter = TournamentProcessSubListAdapter(roundListEntity,
                        helper.adapterPosition == data.size - 1)
                rvSubProcess.adapter=(substageAdapter)
                var colorDate: Int
                // The base colour is dark (111111) while the first round has not started and grey
                // (777777) once it has; the loop below may then replace it.
                colorDate = if (!roundListEntity[0].isIs_start) {
                    mContext.resources.getColor(R.color.color_111111)
                } else {
                    mContext.resources.getColor(R.color.color_777777)
                }
                // 有已开始且未结束的轮次时高亮日期
                for (i in 0 until roundListEntity.size) {
                    if (roundListEntity[i].isIs_start && !roundListEntity[i].isIs_end) {
                        colorDate = mContext.resources.getColor(R.color.color_24BCBE)
                        break
                    }
                }
                // item.date is in seconds, so it is multiplied by 1000 to give Date its
                // milliseconds. getMonth is zero-based, hence the +1: a local date of 5 March
                // shows "5" and "/3".
                helper
                        .setText(R.id.tvDate, Date(item.date.toLong() * 1000).getDate().toString())
                        .setText(R.id.tvMonth, "/" + (Date(item.date.toLong() * 1000).getMonth() + 1))
                        .setTextColor(R.id.tvDate, colorDate)
                        .setTextColor(R.id.tvMonth, colorDate)
                        .setTextColor(R.id.ablProcess, colorDate)
                        .setGone(R.id.ablProcess, helper.adapterPosition == 0)
            }
            else -> {
            }
        }
    }

    /**
     * View type 0 maps to the date-header layout that convert binds, and type 1 maps to a layout
     * that convert leaves untouched.
     */
    init {
        addItemType(0, R.layout.tournament_recycle_item_detail_process_date)
        addItemType(1, R.layout.tournament_recycle_item_detail_process_has_other)
    }
}
