/*
 * Mirrors the blue slot handler for the red deck, using redCardItems, redCardSelectItems and
 * mRedCardAdapter. The search type is "red_decks", and results go through
 * InitPopWindowRedResultFilter and InitPopWindowRedResultConsumer.
 */
package com.ralrivo.zl.match.crvideo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.base.model.MatchCRCardBean
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers

class InitPopWindowRedItemClickListener(val activity: MatchCRVideoActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        val data = activity.redCardItems.get(position)
        // A null or empty logo marks a blank slot to fill; any other slot is a chosen card to
        // remove.
        if (TextUtils.isEmpty(data.logo)) {
            val intent = Intent(activity, MatchCRCardSearchActivity::class.java)
            val bundle = Bundle()
            // The search screen gets the current red selection and returns its edited version
            // under the same key.
            bundle.putParcelableArrayList("arg_param_item", activity.redCardSelectItems)
            bundle.putString("arg_param_type", "red_decks")
            intent.putExtras(bundle)
            // Cancelled searches are filtered out, and the consumer runs on the main thread
            // because it rebuilds the adapter data.
            AvoidOnResult(activity).startForResult(intent).filter(InitPopWindowRedResultFilter).observeOn(AndroidSchedulers.mainThread()).subscribe(InitPopWindowRedResultConsumer(this))
        } else {
            // Dropping the card and appending a blank shifts later cards left and keeps the slot
            // count the same.
            activity.redCardSelectItems.remove(data)
            activity.redCardItems.remove(data)
            activity.redCardItems.add(MatchCRCardBean())
            activity.mRedCardAdapter!!.setNewData(activity.redCardItems)
        }
    }
}
