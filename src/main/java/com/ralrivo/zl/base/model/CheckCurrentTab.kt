/*
 * Wraps one mutable Int, currentIndex, supplied when constructed.
 */
package com.ralrivo.zl.base.model

class CheckCurrentTab(var currentIndex : Int)
