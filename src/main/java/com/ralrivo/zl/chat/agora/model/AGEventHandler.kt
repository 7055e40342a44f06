package com.ralrivo.zl.chat.agora.model

/**
 * What a voice-room screen hears from the voice engine (see MyEngineEventHandler). Events without
 * a method of their own come through onExtraCallback with one of the EVENT_TYPE codes and their
 * values in data.
 */
interface AGEventHandler {

    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)

    fun onUserOffline(uid: Int, reason: Int)

    fun onExtraCallback(type: Int, vararg data: Any?)

    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    companion object {
        /** data: uid (Int), muted (Boolean). */
        const val EVENT_TYPE_ON_USER_AUDIO_MUTED = 7
        /** data: the speakers' volumes (Array<IRtcEngineEventHandler.AudioVolumeInfo>), total volume (Int). */
        const val EVENT_TYPE_ON_SPEAKER_STATS = 8
        /** data: error code (Int). */
        const val EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 13
        /** data: the new audio route (Int). */
        const val EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 18
    }
}
