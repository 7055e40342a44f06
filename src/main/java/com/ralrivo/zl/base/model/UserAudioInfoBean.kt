package com.ralrivo.zl.base.model

/**
 * Voice state of one user of a voice room: [uid] is the user id, [reason] the last change code of
 * the voice SDK (3/4 muted/unmuted locally, 11/12 speaking), [volume] the loudness last reported.
 */
class UserAudioInfoBean {
    var uid: String? = null
    var reason: Int = 0
    var state: Int = 0
    var elapsed: Int = 0
    var volume: Int = 0
}
