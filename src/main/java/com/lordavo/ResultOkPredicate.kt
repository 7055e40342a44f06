/*
 * MatchApplyObserver uses this as its Rx filter, so cancelled returns never reach
 * ApplyResultConsumer.
 */
package com.lordavo

import android.app.Activity

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Predicate

/**
 * 只处理返回 RESULT_OK 的页面结果
 */
internal object ResultOkPredicate : Predicate<ActivityResultInfo> {
    override fun test(t: ActivityResultInfo): Boolean {
        return t.resultCode == Activity.RESULT_OK
    }
}
