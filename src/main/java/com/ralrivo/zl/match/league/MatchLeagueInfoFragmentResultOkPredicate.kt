package com.ralrivo.zl.match.league

import android.app.Activity
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

/**
 * Lets through only activity results whose code is RESULT_OK, so cancelled screens never reach the
 * apply result consumer.
 */
internal object MatchLeagueInfoFragmentResultOkPredicate : Predicate<ActivityResultInfo> {

    override fun test(resultInfo: ActivityResultInfo): Boolean {
        return resultInfo.resultCode == Activity.RESULT_OK
    }
}
