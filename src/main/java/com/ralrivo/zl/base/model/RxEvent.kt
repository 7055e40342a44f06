/*
 * Sealed, memberless event base, so its subclasses must share its package and module.
 */
package com.ralrivo.zl.base.model

sealed class RxEvent {
}
