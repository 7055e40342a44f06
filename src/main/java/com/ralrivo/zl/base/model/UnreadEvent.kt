package com.ralrivo.zl.base.model

/**
 * Not a data class, so two events with equal totals are still unequal.
 */
class UnreadEvent(var total: Int) {

}
