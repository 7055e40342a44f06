package com.ralrivo.zl.framwork.utils.extend

/**
 * Delegate whose non-null value can be assigned only once.
 */
object DelegatesExt {

    fun <T> notNullSingleValue() = NotNullSingleValueVar<T>()

}
