// Stand-in for GSYVideoPlayer's detail-page base activity (com.shuyu.gsyvideoplayer.GSYBaseActivityDetail).
// The app's detail screen extends it and is used as one of its own BaseActivity screens, so this
// stand-in sits on com.ralrivo.zl.framwork.base.ui.BaseActivity. initVideoBuilderMode applies the
// subclass's options to its player and makes the full-screen button turn the screen to landscape
// (unless the video is taller than wide with auto-full-with-size), put the player over the whole
// content and call clickForFullScreen; back leaves full screen first.
package com.shuyu.gsyvideoplayer

import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

abstract class GSYBaseActivityDetail<T : StandardGSYVideoPlayer> : BaseActivity() {
    protected var orientationUtils: OrientationUtils? = null

    abstract fun getGSYVideoPlayer(): T

    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    /** Called after the player went full screen. */
    abstract fun clickForFullScreen()

    /** Whether the page follows the device's rotation (this stand-in follows no sensor). */
    abstract fun getDetailOrientationRotateAuto(): Boolean

    open fun initVideoBuilderMode() {
        val player = getGSYVideoPlayer()
        orientationUtils = OrientationUtils(this, player)
        getGSYVideoOptionBuilder().build(player)
        player.fullscreenButton.setOnClickListener { showFull() }
    }

    open fun showFull() {
        val player = getGSYVideoPlayer()
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
            return
        }
        if (!player.isVerticalFullByVideoSize && orientationUtils?.isLand == 0) {
            orientationUtils?.resolveByClick()
        }
        player.enterFullscreen()
        clickForFullScreen()
    }

    override fun onBackPressedSupport() {
        val player = getGSYVideoPlayer()
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
            return
        }
        super.onBackPressedSupport()
    }

    override fun onDestroy() {
        super.onDestroy()
        getGSYVideoPlayer().release()
        orientationUtils?.releaseListener()
    }
}
