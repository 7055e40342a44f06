/*
 * Wraps one mutable Boolean, isCanSroll, supplied when constructed.
 */
package com.ralrivo.zl.base.model

class CanScrollEvent(var isCanSroll : Boolean)
