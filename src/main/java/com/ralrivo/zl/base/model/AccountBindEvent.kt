/*
 * Wraps one mutable Boolean, isBind, supplied at construction and reassignable later.
 */
package com.ralrivo.zl.base.model

class AccountBindEvent(var isBind:Boolean)
