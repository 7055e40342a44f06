/*
 * Memberless subclass of RxEvent that calls the base class's no-argument constructor.
 */
package com.ralrivo.zl.base.model

class RegisetNextEvent: RxEvent() {
}
