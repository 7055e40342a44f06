/*
 * Fills each award row with the award's title and content, then styles the serial-number badge by
 * the row's adapter position. The first three rows get a trophy-style icon background, white empty
 * text and a bold rank label. Every later row shows its one-based number in grey, with no
 * background and normal weight.
 */
package com.ralrivo.zl.match.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchAwardsEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchAwardListAdapter : BaseAdapter<MatchAwardsEntity.AwardListBean, BaseViewHolder>(R.layout.tournament_recycle_item_detail_awards_list) {


    override fun convert(helper: BaseViewHolder, item: MatchAwardsEntity.AwardListBean) {
        helper.setText(R.id.tvRank,item.title).setText(R.id.tvAward,item.content)
        val tvRank = helper.getView<TextView>(R.id.tvRank)
        // The badge style comes from the list position, not from any field of the item, so
        // reordering the data moves the icons with it.
        when(helper.adapterPosition){
            0 ->{
               helper.setText(R.id.tvSerialNum,"").setTextColor(R.id.tvSerialNum,mContext.resources.getColor(R.color.white)).setBackgroundRes(R.id.tvSerialNum,R.mipmap.tournament_icon_champion_small)
               tvRank.paint.isFakeBoldText = true
            }
            1 ->{
               helper.setText(R.id.tvSerialNum,"").setTextColor(R.id.tvSerialNum,mContext.resources.getColor(R.color.white)).setBackgroundRes(R.id.tvSerialNum,R.mipmap.tournament_icon_runner_up_small)
               tvRank.paint.isFakeBoldText = true
            }
            2 ->{
               helper.setText(R.id.tvSerialNum,"").setTextColor(R.id.tvSerialNum,mContext.resources.getColor(R.color.white)).setBackgroundRes(R.id.tvSerialNum,R.mipmap.tournament_icon_third_place_small)
               tvRank.paint.isFakeBoldText = true
            }
            else ->{
               // Adding one turns the zero-based position into a one-based number: position 4
               // shows "5". Background 0 and the bold reset clear the icon and bold text a
               // recycled holder may still carry from a top-three row.
               helper.setText(R.id.tvSerialNum,(helper.adapterPosition+1).toString()).setTextColor(R.id.tvSerialNum,mContext.resources.getColor(R.color.color_b8b8b8)).setBackgroundRes(R.id.tvSerialNum,0)
               tvRank.paint.isFakeBoldText = false
            }
        }
    }
}
