/*
 * Wraps one mutable isSigned flag that the constructor must supply.
 */
package com.ralrivo.zl.base.model

class SignedEvent {
    var isSigned = false

    constructor(isSigned: Boolean) {
        this.isSigned = isSigned
    }
}
