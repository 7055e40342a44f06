/*
 * Lets an activity result pass the filter only when its result code is Activity.RESULT_OK.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

object ActivityResultSuccessPredicate : Predicate<ActivityResultInfo> {

    override fun test(t: ActivityResultInfo): Boolean = t.resultCode == Activity.RESULT_OK

}
