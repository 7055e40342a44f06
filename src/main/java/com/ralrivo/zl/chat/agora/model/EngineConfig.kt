package com.ralrivo.zl.chat.agora.model

/**
 * The voice channel the engine is in (null when none) and the uid it joined with.
 */
class EngineConfig {
    var mChannel: String? = null
    var mUid: Int = 0

    fun reset() {
        mChannel = null
        mUid = 0
    }
}
