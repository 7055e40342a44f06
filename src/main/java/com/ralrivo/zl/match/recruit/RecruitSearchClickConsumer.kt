/*
 * Opens the clan search screen for a result. Only RESULT_OK results pass
 * ActivityResultSuccessPredicate. They are observed on the main thread because
 * SearchResultConsumer writes to views and the search filter before refreshing.
 */
package com.ralrivo.zl.match.recruit

import android.content.Intent
import android.os.Bundle
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class RecruitSearchClickConsumer(val activity: MatchCRRecruitActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        val intent = Intent(activity, MatchCRRecruitSearchActivity::class.java)
        intent.putExtras(Bundle())
        AvoidOnResult(activity).startForResult(intent)
            .filter(ActivityResultSuccessPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchResultConsumer(this))
    }

}
