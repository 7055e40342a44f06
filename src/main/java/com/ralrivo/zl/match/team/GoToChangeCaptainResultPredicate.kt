/*
 * Passes an activity result on only when its result code is RESULT_OK, and drops any other result.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

internal object GoToChangeCaptainResultPredicate : Predicate<ActivityResultInfo> {
    override fun test(t: ActivityResultInfo): Boolean {
        return t.resultCode == Activity.RESULT_OK
    }
}
