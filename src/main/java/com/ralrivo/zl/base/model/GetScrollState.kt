/*
 * Carries a single mutable isScroll flag, which is set through the constructor.
 */
package com.ralrivo.zl.base.model

class GetScrollState(var isScroll: Boolean)
