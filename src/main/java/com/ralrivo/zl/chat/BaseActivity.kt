package com.ralrivo.zl.chat

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralrivo.zl.chat.agora.model.EngineConfig
import com.ralrivo.zl.chat.agora.model.MyEngineEventHandler
import com.ralrivo.zl.chat.agora.model.WorkerThread
import io.agora.rtc.RtcEngine

/**
 * Base of the voice-room screens: the app's screen base plus the voice engine. checkSelfPermissions
 * asks for the microphone; once it is granted the first time, the room hooks run in order
 * (initUIandEvent, initEventHandler, joinChannel). worker/rtcEngine/config/event reach the engine.
 */
abstract class BaseActivity : com.ralrivo.zl.framwork.base.ui.BaseActivity() {

    private var voiceStarted = false

    protected abstract fun initUIandEvent()

    protected abstract fun initEventHandler()

    protected abstract fun joinChannel()

    protected abstract fun deInitUIandEvent()

    fun worker(): WorkerThread {
        if (worker == null) {
            worker = WorkerThread(applicationContext)
        }
        return worker!!
    }

    fun rtcEngine(): RtcEngine = worker().getRtcEngine()

    fun config(): EngineConfig = worker().engineConfig

    fun event(): MyEngineEventHandler = worker().eventHandler

    /** True when the microphone may be used; otherwise asks for it and answers false. */
    fun checkSelfPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startVoice()
            return true
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startVoice()
        }
    }

    private fun startVoice() {
        if (voiceStarted) return
        voiceStarted = true
        initUIandEvent()
        initEventHandler()
        joinChannel()
    }

    companion object {
        private const val REQUEST_RECORD_AUDIO = 0x4A
        /** One engine for the process, as the voice SDK keeps one. */
        private var worker: WorkerThread? = null
    }
}
