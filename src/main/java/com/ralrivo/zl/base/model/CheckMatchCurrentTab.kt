/*
 * Wraps one mutable Int, gameId, supplied when constructed.
 */
package com.ralrivo.zl.base.model

class CheckMatchCurrentTab(var gameId : Int)
