/*
 * Holds a join flag, and init copies the constructor argument over its false default.
 */
package com.ralrivo.zl.base.model

class ScheduleEvent(isjoin: Boolean) {
    var isJoin: Boolean = false

    init {
        this.isJoin = isjoin
    }
}
