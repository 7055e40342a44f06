/*
 * Pairs a post id with an isUp flag, both required by the sole constructor.
 */
package com.ralrivo.zl.base.model

class RefreshUpState {

    var postId: String
    var isUp: Boolean = false

    constructor(postId: String, isUp: Boolean) {
        this.postId = postId
        this.isUp = isUp
    }
}
