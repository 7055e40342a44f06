/*
 * Lets an activity result through only when it finished with RESULT_OK, so later subscribers act
 * only on successful returns.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

internal object OnInitDataResultPredicate: Predicate<ActivityResultInfo> {
    override fun test(t: ActivityResultInfo): Boolean {
        return t.resultCode == Activity.RESULT_OK
    }
}
