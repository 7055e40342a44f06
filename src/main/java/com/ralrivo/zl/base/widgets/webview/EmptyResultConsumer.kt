/*
 * Rx consumer for activity results whose accept ignores its argument and does nothing.
 */
package com.ralrivo.zl.base.widgets.webview

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

object EmptyResultConsumer: Consumer<ActivityResultInfo> {
    override fun accept(p0: ActivityResultInfo?) {

    }
}
