/*
 * Binds each of an opponent's recent decks: its average cost goes into tv_mana, and its cards fill
 * a nested grid served by a new MatchCRCardItemAdapter.
 */
package com.ralrivo.zl.match.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCROpponentInfoBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchCRCardListAdapter: BaseAdapter<MatchCROpponentInfoBean.RecentDeckListBean, BaseViewHolder>(R.layout.match_recycle_item_cr_card_list) {
    override fun convert(helper: BaseViewHolder, item: MatchCROpponentInfoBean.RecentDeckListBean) {
        helper.setText(R.id.tv_mana, item.avg_cost)
        val rvCard= helper.getView<RecyclerView>(R.id.rv_card)
        // A new layout manager and card adapter are set on each bind, so a recycled row never
        // keeps the previous deck's cards; eight columns fit the capped list on one line.
        rvCard.layoutManager = GridLayoutManager(mContext,8)
        val matchCRCardItemAdapter = MatchCRCardItemAdapter()
        rvCard.adapter = matchCRCardItemAdapter



        // Show at most the first 8 cards of the deck
        val cardList = java.util.ArrayList<MatchCROpponentInfoBean.RecentDeckListBean.CardListBean>()
        // For example, 10 cards keep indices 0 to 7, and 5 cards are all copied.
        if (item.card_list.size > 8){
            for (i in 0 until 8){
                cardList.add(item.card_list[i])
            }
        }else{
            cardList.addAll(item.card_list)
        }

        matchCRCardItemAdapter.setNewData(cardList)
    }

}
