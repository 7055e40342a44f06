/*
 * Rx filter that passes only activity results whose resultCode equals Activity.RESULT_OK and drops
 * all other results.
 */
package com.ralrivo.zl.base.widgets.webview

import android.app.Activity

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

object ResultOkPredicate: Predicate<ActivityResultInfo> {
    override fun test(t: ActivityResultInfo): Boolean {
        return t.resultCode == Activity.RESULT_OK
    }
}
