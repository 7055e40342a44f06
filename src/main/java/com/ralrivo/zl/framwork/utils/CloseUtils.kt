/*
 * Helpers that close resources while swallowing IOException.
 */
package com.ralrivo.zl.framwork.utils

import java.io.Closeable
import java.io.IOException

fun <T : Closeable?> T.closeQuietly() {
    try {
        this?.close()
    } catch (e: IOException) {
    }
}
/**
 * @param action 泛型 T，传入的文件类，子类回调后执行的操作
 * @return Unit
 * 执行 action 的泛型函数
 */
inline fun <T : Closeable> T.doSafe(action: (T) -> Unit) {
    // Only IOException from action is swallowed; other exceptions propagate, but the finally still
    // closes the resource.
    try {
        action(this)
    } catch (e: IOException) {
    } finally {
        this.closeQuietly()
    }
}

fun closeIO(vararg closeables: Closeable?) {
    for (closeable in closeables) {
        closeable.closeQuietly()
    }
}
