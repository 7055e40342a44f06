/*
 * Shows one logo per game, with a chosen or normal image chosen by game_id and isChoosed, and
 * keeps at most one game chosen. A click on a logo toggles it. Choosing clears the row at
 * oldPosition. The listener gets the chosen item, or null after a deselect.
 */
package com.ralrivo.zl.match.team

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class MatchTeamChooseGameAdapter : BaseAdapter<NavigationBean, BaseViewHolder>(R.layout.match_recycle_item_team_choose_game) {

    private var mSelectCallback: OnSelectChangedListener? = null

    /**
     * Starts at -1, so it assumes no row is chosen when data is first set.
     */
    private var oldPosition = -1

    override fun convert(helper: BaseViewHolder, item: NavigationBean) {
        // A game_id other than these four leaves the logo image untouched.
        when(item.game_id){
            "1"->{
                helper.setImageResource(R.id.riv_logo, if(item.isChoosed) R.mipmap.bg_team_game_dota_choose else R.mipmap.bg_team_game_dota_normal)
            }
            "2"->{
                helper.setImageResource(R.id.riv_logo, if(item.isChoosed) R.mipmap.bg_team_game_lol_choose else R.mipmap.bg_team_game_lol_normal)
            }
            "3"->{
                helper.setImageResource(R.id.riv_logo, if(item.isChoosed) R.mipmap.bg_team_game_ow_choose else R.mipmap.bg_team_game_ow_normal)
            }
            "6"->{
                helper.setImageResource(R.id.riv_logo, if(item.isChoosed) R.mipmap.bg_team_game_cr_choose else R.mipmap.bg_team_game_cr_normal)
            }
        }
        helper.setOnClickListener(R.id.riv_logo){
            if(item.isChoosed){
                // Deselecting the only chosen row leaves nothing chosen, so oldPosition resets and
                // the callback gets null.
                item.isChoosed = false
                notifyItemChanged(helper.adapterPosition)
                oldPosition = -1
                if(mSelectCallback != null){
                    mSelectCallback?.onItemSelected(null)
                }
            }else{
                item.isChoosed = true
                notifyItemChanged(helper.adapterPosition)
                // Example: after choosing row 0, oldPosition is 0; clicking row 2 flags row 2,
                // clears row 0 and sets oldPosition to 2; clicking row 2 again clears it and
                // resets oldPosition to -1.
                if (oldPosition != -1){
                    data[oldPosition].isChoosed = false
                    notifyItemChanged(oldPosition)
                }
                oldPosition = helper.adapterPosition
                if(mSelectCallback != null){
                    mSelectCallback?.onItemSelected(item)
                }
            }
        }
    }

    fun setOnSelectChangedListener(callback: OnSelectChangedListener){
        this.mSelectCallback = callback
    }

    interface  OnSelectChangedListener {
        fun onItemSelected(item: NavigationBean?)
    }

}
