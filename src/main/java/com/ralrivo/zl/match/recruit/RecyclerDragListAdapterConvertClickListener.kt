/*
 * Handles a tap on one option in the filter popup. The activity's showType picks the filter to
 * change: trophies, card level or clan-war win rate. The option's id is written both to searchMap
 * and to the matching activity field. Then the list is refreshed with the updated map, the popup
 * is closed and the progress dialog is shown.
 */
package com.ralrivo.zl.match.recruit

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ItemBean

class RecyclerDragListAdapterConvertClickListener(
    private val adapter: MatchCRRecruitActivity.RecyclerDragListAdapter,
    private val helper: BaseViewHolder,
    private val item: ItemBean
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the click to the GrowingIO agent before any handling.
        VdsAgent.onClick(this, v)
        // Any other showType changes no filter, but still refreshes, redraws, closes the popup and
        // shows the dialog.
        when (adapter.activity.showType) {
            MatchCRRecruitActivity.SHOW_SEARCH_CUP -> {
                // Position 0 puts back the default header label; any other position shows the
                // chosen option's name.
                adapter.activity.findViewById<TextView>(R.id.tv_count).text =
                    if (helper.adapterPosition == 0) "杯数" else item.name
                adapter.activity.searchMap["min_trophies"] = item.id
                adapter.activity.min_trophy = item.id
            }
            MatchCRRecruitActivity.SHOW_SEARCH_LEVEL -> {
                adapter.activity.findViewById<TextView>(R.id.tv_level).text =
                    if (helper.adapterPosition == 0) "卡等" else item.name
                adapter.activity.searchMap["min_card_level"] = item.id
                adapter.activity.min_card_level = item.id
            }
            MatchCRRecruitActivity.SHOW_SEARCH_SORT -> {
                adapter.activity.findViewById<TextView>(R.id.tv_win_rate).text =
                    if (helper.adapterPosition == 0) "部落战胜率" else item.name
                adapter.activity.searchMap["min_clan_war_win_percent"] = item.id
                adapter.activity.min_clan_war_win_percent = item.id
            }
        }
        adapter.activity.vm.doRefresh(adapter.activity.searchMap)
        adapter.notifyDataSetChanged()
        adapter.activity.disimissPopWindow()
        adapter.activity.dialog.show(adapter.activity.supportFragmentManager)
    }
}
