/*
 * Predicate that passes only activity results whose result code is RESULT_OK, dropping cancelled
 * or failed returns.
 */
package com.ralrivo.zl.match.tournment

import android.app.Activity

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

internal object ResultOkFilter : Predicate<ActivityResultInfo> {
    override fun test(t: ActivityResultInfo): Boolean {
        return t.resultCode == Activity.RESULT_OK
    }
}
