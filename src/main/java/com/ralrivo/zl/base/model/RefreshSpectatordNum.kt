/*
 * Carries one num integer, and the only constructor replaces its zero default.
 */
package com.ralrivo.zl.base.model

class RefreshSpectatordNum {
    var num = 0

    constructor(num: Int) {
        this.num = num
    }
}
