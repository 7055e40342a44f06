package com.ralrivo.zl.match.crvideo

import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.component.dialog.ActionSheetDialog

class OnInitViewSaveBlueCardsTournamentListener(private val outer: OnInitViewItemClickListener, private val item: MatchVideoItemBean) : ActionSheetDialog.OnSheetItemClickListener {

    override fun onClick(position: Int) {
        // Saves the blue cards under card type 3 ("tournament"), whatever sheet position was tapped.
        outer.activity.saveCards(item.blue_cards, outer.activity.cardTypeItems.get(3))
    }
}
