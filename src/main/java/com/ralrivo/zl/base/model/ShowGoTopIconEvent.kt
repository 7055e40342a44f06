/*
 * Carries one isShowGoTop flag, and the constructor overwrites its false default.
 */
package com.ralrivo.zl.base.model

class ShowGoTopIconEvent {

    var isShowGoTop: Boolean = false

    constructor(isShowGoTop: Boolean) {
        this.isShowGoTop = isShowGoTop
    }
}
