/*
 * Lets through only results whose code is RESULT_OK, so a cancelled search leaves the blue deck
 * unchanged.
 */
package com.ralrivo.zl.match.crvideo

import android.app.Activity
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

object InitPopWindowBlueResultFilter: Predicate<ActivityResultInfo> {

    override fun test(t: ActivityResultInfo): Boolean {
        return t!!.resultCode == Activity.RESULT_OK
    }
}
