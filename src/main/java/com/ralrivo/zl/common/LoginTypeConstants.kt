/*
 * Top-level login constants: integer login-type codes and string keys for external accounts.
 */
package com.ralrivo.zl.common

val LOGIN_BY_MOBILE = 1
val LOGIN_BY_EMAIL = 2
val LOGIN_BY_THIRD = 3

val LOGIN_BY_BATTLENET = "battlenet"
val LOGIN_BY_CLASHRROYALE = "clashroyale"
val LOGIN_BY_BS = "brawlstar"
val LOGIN_BY_STEAM = "steam"
