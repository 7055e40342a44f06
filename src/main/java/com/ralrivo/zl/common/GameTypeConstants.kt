/*
 * Holds one mutable, process-wide game type value that starts at 1.
 */
package com.ralrivo.zl.common

var GAME_TYPE = 1
