/*
 * Lets through only activity results with RESULT_OK; QuickCreateClick uses it to drop cancelled
 * team creation.
 */
package com.ralrivo.zl.match.tournment

import android.app.Activity

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

internal object ResultOkPredicate : Predicate<ActivityResultInfo> {
    override fun test(t: ActivityResultInfo): Boolean {
        return t.resultCode == Activity.RESULT_OK
    }
}
