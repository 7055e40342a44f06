/*
 * Rebuilds the red deck from a search result: the returned list becomes redCardSelectItems, and
 * redCardItems is refilled with those cards followed by blanks up to eight.
 */
package com.ralrivo.zl.match.crvideo

import com.ralrivo.zl.base.model.MatchCRCardBean
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

class InitPopWindowRedResultConsumer(val outer: InitPopWindowRedItemClickListener): Consumer<ActivityResultInfo> {

    override fun accept(res: ActivityResultInfo) {
        // The selection reference is swapped for the returned list rather than filled from it.
        outer.activity.redCardSelectItems = res.data.extras.getParcelableArrayList("arg_param_item")
        outer.activity.redCardItems.clear()
        outer.activity.redCardItems.addAll(outer.activity.redCardSelectItems)
        // Fill the remaining of the eight slots with empty cards
        val size = 8 - outer.activity.redCardSelectItems.size
        // With 6 cards selected, 2 blanks are added; with 8 or more, the range is empty.
        for (i in 0 until size) {
            outer.activity.redCardItems.add(MatchCRCardBean())
        }
        outer.activity.mRedCardAdapter!!.setNewData(outer.activity.redCardItems)
    }
}
