/*
 * Property delegate holding at most one assigned non-null value; reads before assignment and
 * second assignments throw IllegalStateException.
 */
package com.ralrivo.zl.framwork.utils.extend

import kotlin.reflect.KProperty

class NotNullSingleValueVar<T> {

    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("${property.name} not initialized")
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Assigning null while unset keeps it unset.
        this.value = if (this.value == null) value else throw IllegalStateException("${property.name} already initialized")
    }

}
