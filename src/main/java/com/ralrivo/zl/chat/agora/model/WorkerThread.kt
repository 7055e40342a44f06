package com.ralrivo.zl.chat.agora.model

import android.content.Context
import com.ralrivo.zl.R
import io.agora.rtc.RtcEngine

/**
 * Owns the voice engine of the process: made on first use with the app's Agora app id and the
 * events going to [eventHandler]; joins and leaves the room's channel and keeps [config] current.
 */
class WorkerThread(private val context: Context) {

    val engineConfig = EngineConfig()
    val eventHandler = MyEngineEventHandler(engineConfig)
    private var engine: RtcEngine? = null

    fun getRtcEngine(): RtcEngine {
        if (engine == null) {
            engine = RtcEngine.create(context.applicationContext, context.getString(R.string.agora_app_id),
                eventHandler.mRtcEventHandler)
            // Speaker volumes every 200 ms feed the room header's talking marks.
            engine!!.enableAudioVolumeIndication(200, 3, false)
        }
        return engine!!
    }

    /** Joins [channel] with [token] as [uid]; a missing channel is not joined. */
    fun joinChannel(channel: String?, token: String, uid: Int) {
        if (channel.isNullOrEmpty()) return
        if (getRtcEngine().joinChannel(token, channel, "", uid) == 0) {
            engineConfig.mChannel = channel
            engineConfig.mUid = uid
        }
    }

    fun leaveChannel(channel: String?) {
        engine?.leaveChannel()
        engineConfig.reset()
    }
}
