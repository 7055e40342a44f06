/*
 * Applies a card search result to the blue deck. The returned list becomes the new selection, and
 * the shown slots are rebuilt from it, padded with blank cards.
 */
package com.ralrivo.zl.match.crvideo

import com.ralrivo.zl.base.model.MatchCRCardBean
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

class InitPopWindowBlueResultConsumer(val outer: InitPopWindowBlueItemClickListener): Consumer<ActivityResultInfo> {

    override fun accept(res: ActivityResultInfo?) {
        // The returned list replaces the selection object itself, not just its contents.
        outer.activity.blueCardSelectItems = res!!.data.extras.getParcelableArrayList("arg_param_item")
        outer.activity.blueCardItems.clear()
        outer.activity.blueCardItems.addAll(outer.activity.blueCardSelectItems)
        // Fill the remaining of the eight slots with empty cards
        val size = 8 - outer.activity.blueCardSelectItems.size
        // With 3 cards returned, size is 5, giving 8 slots; with more than 8 cards, size is
        // negative, the range is empty and no blanks are added.
        for (i in 0 until size) {
            outer.activity.blueCardItems.add(MatchCRCardBean())
        }
        outer.activity.mBlueCardAdapter!!.setNewData(outer.activity.blueCardItems)
    }
}
