/*
 * Carries one lastItemPosition integer, and the constructor replaces its zero default.
 */
package com.ralrivo.zl.base.model

class TopicListLastPositionEvent {

    var lastItemPosition: Int = 0

    constructor(lastItemPosition: Int) {
        this.lastItemPosition = lastItemPosition
    }
}
