/*
 * Holds a new account, a new code and a code, all non-null strings.
 */
package com.ralrivo.zl.base.model

data class modifyAccountBean(var new_account: String, var new_code: String, var code: String)
