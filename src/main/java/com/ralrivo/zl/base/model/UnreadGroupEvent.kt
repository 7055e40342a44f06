package com.ralrivo.zl.base.model

/**
 * Not a data class, so equality is by identity, not by total.
 */
class UnreadGroupEvent(var total: Int)
