package com.ralrivo.zl.base.widgets.webview

import java.util.concurrent.Callable

/**
 * Emits one placeholder value so the chain has an item to flatMap.
 */
internal object EmptyCallable : Callable<Any> {
    override fun call(): Any {
        return Unit
    }
}
