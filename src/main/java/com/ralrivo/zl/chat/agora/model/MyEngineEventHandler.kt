/*
 * Bridges the voice SDK to the app. The SDK calls mRtcEventHandler, which keeps the shared
 * EngineConfig in step with joining and leaving, and forwards join and speaker-volume events to
 * the registered screens.
 */
package com.ralrivo.zl.chat.agora.model

import io.agora.rtc.IRtcEngineEventHandler

/**
 * Receives the voice engine's events and hands them to every registered AGEventHandler: joining
 * as onJoinChannelSuccess, speaker volumes as onExtraCallback(EVENT_TYPE_ON_SPEAKER_STATS, ...).
 */
class MyEngineEventHandler(private val config: EngineConfig) {

    /**
     * Insertion order decides which handler hears an event first, and adding the same handler
     * twice keeps one entry.
     */
    private val handlers = LinkedHashSet<AGEventHandler>()

    fun addEventHandler(handler: AGEventHandler) {
        synchronized(handlers) { handlers.add(handler) }
    }

    fun removeEventHandler(handler: AGEventHandler) {
        synchronized(handlers) { handlers.remove(handler) }
    }

    private fun each(block: (AGEventHandler) -> Unit) {
        // The snapshot is taken under the lock, so a handler may register or unregister from
        // inside its own callback without disturbing the loop.
        val copy = synchronized(handlers) { handlers.toList() }
        copy.forEach(block)
    }

    val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            config.mChannel = channel
            config.mUid = uid
            each { it.onJoinChannelSuccess(channel, uid, elapsed) }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            config.reset()
        }

        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            if (speakers == null) return
            each { it.onExtraCallback(AGEventHandler.EVENT_TYPE_ON_SPEAKER_STATS, speakers, totalVolume) }
        }
    }
}
