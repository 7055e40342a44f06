package com.ralrivo.zl.match.crvideo

import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.component.dialog.ActionSheetDialog

class OnInitViewSaveRedCardsOtherListener(private val outer: OnInitViewItemClickListener, private val item: MatchVideoItemBean) : ActionSheetDialog.OnSheetItemClickListener {

    override fun onClick(position: Int) {
        // Saves the red cards under card type 4 ("other"), whatever sheet position was tapped.
        outer.activity.saveCards(item.red_cards, outer.activity.cardTypeItems.get(4))
    }
}
