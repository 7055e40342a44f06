/*
 * Emits a single Unit so an Rx chain can start on a chosen scheduler.
 */
package com.ralrivo.zl.base.widgets.webview

import java.util.concurrent.Callable

internal object EmptyCallable : Callable<Unit> {
    override fun call(): Unit {
        return Unit
    }
}
