/*
 * Single-method callback, usable as a lambda, fired after a successful login.
 */
package com.ralrivo.zl.base.utils

fun interface LoginSuccessListener {
     fun onLoginSuccess()
}
