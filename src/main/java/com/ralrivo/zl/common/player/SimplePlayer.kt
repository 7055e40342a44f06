/*
 * Plays one video in an activity and ties playback to the lifecycle, screen orientation and
 * network state. onInitData reads the launch extras and hands the video_player view to
 * PlayerManager, while onInitView configures the player and wires its fullscreen and back buttons
 * to OrientationUtils. onResume and onPause resume or pause playback and attach or detach the
 * network observer. Back first leaves landscape before releasing the players, and onDestroy undoes
 * the receiver and PlayerManager setup.
 */
package com.ralrivo.zl.common.player

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.reciever.NetStateChangeObserver
import com.ralrivo.zl.base.reciever.NetStateChangeReceiver
import com.ralrivo.zl.base.reciever.NetworkType
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.getDp2px
import kotlinx.android.synthetic.main.activity_simple_play.*

class SimplePlayer : BaseActivity(), NetStateChangeObserver {

    // Filled from launch extras in onInitData; each goActivity overload sets only some of them, so
    // the rest stay null, or false for common.
    private var regionId: String? = null
    private var postId: String? = null
    private var betId: String? = null
    // The empty default lasts only until onInitData, where getStringExtra returns null if the
    // launcher did not set "input".
    private var input: String? = ""
    private var common: Boolean = false


    override fun getContentResource(): Int {
        return R.layout.activity_simple_play
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 1f).navigationBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true).autoNavigationBarDarkModeEnable(true).init()
    }

    override fun onNetDisconnected() {
        Log.e("NetStateChangeObserver", "onNetDisconnected")
    }

    override fun onNetConnected(networkType: NetworkType) {
        Log.e("NetStateChangeObserver", "onNetConnected $networkType")
        // Wi-Fi resumes playback at once; every other network type pauses it first and leaves the
        // choice to the dialog.
        if (networkType == NetworkType.NETWORK_WIFI) {
            video_player.onVideoResume()
        } else {
            video_player.onVideoPause()

            // The main button resumes playback; the cancel button gets no handler here, so the
            // video stays paused.
            VDialog.Builder(this@SimplePlayer)
                    .widthPadding(getDp2px(41))
                    .subTitle("当前为非Wifi环境，是否使用流量播放？")
                    .mainButton("继续播放")
                    .onMainButtonClick { video_player.onVideoResume() }
                    .cancelButton(getString(R.string.cancle))
                    .build().show()
        }
    }

    // Created in onInitView and dereferenced with !! in the fullscreen handler and in
    // onBackPressedSupport, so both depend on onInitView having run first.
    private var orientationUtils: OrientationUtils? = null
    private var url: String? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // The receiver is registered here and unregistered in onDestroy. The
        // observer is attached in onResume and detached in onPause, so network callbacks reach
        // this screen only while it is in the foreground.
        NetStateChangeReceiver.registerReceiver(this)


        video_player.setHideKey(true)
        video_player.setStartAfterPrepared(true)
        video_player.setLooping(false)

        video_player.titleTextView.visibility = View.VISIBLE
        video_player.backButton.visibility = View.VISIBLE

        orientationUtils = OrientationUtils(this, video_player)
        //设置全屏按键功能
        video_player.fullscreenButton.setOnClickListener {
            orientationUtils!!.resolveByClick()
            // isLand is read after resolveByClick has toggled the orientation, so it reflects the
            // new state: above 0 hides the system bars for fullscreen, otherwise the bars return
            // with light status text.
            if (orientationUtils!!.isLand > 0) {
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
            } else {
                ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(false, 1f).init()
            }
        }
        //是否可以滑动调整
        video_player.setIsTouchWiget(true)
        //设置返回按键功能
        video_player.backButton.setOnClickListener { onBackPressedSupport() }

        //设置旋转
        video_player.onConfigurationChanged(this, Configuration(), orientationUtils)
    }

    override fun onInitData() {
        regionId = intent.getStringExtra("regionId")
        url = intent.getStringExtra("url")
        postId = intent.getStringExtra("postId")
        betId = intent.getStringExtra("betId")
        input = intent.getStringExtra("input")
        common = intent.getBooleanExtra("common", false)
        // Runs after the extras are read; onDestroy calls the matching release.
        PlayerManager.instance.init(this, video_player)
    }

    override fun onPause() {
        super.onPause()
        video_player.onVideoPause()
        // With the observer detached, a network change while the screen is hidden cannot resume
        // the video; onResume resumes playback and reattaches it.
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onResume() {
        super.onResume()
        video_player.onVideoResume()
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onBackPressedSupport() {
        //先返回正常状态
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            video_player.fullscreenButton.performClick()
            return
        }
        //释放所有
        video_player.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null)
            orientationUtils!!.releaseListener()

        super.onBackPressedSupport()
    }

    override fun onDestroy() {
        NetStateChangeReceiver.unRegisterReceiver(this)
        PlayerManager.instance.release(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Each overload sets a different subset of extras; this one, for example, leaves url
         * unset, so onInitData reads url as null and common as false.
         */
        fun goActivity(context: Context, regionId: String?, postId: String?, input: String?) {
            val intent = Intent(context, SimplePlayer::class.java)
            intent.putExtra("regionId", regionId)
            intent.putExtra("postId", postId)
            intent.putExtra("input", input)
            context.startActivity(intent)
        }

        fun goActivity(context: Context, betId: String?, input: String?) {
            val intent = Intent(context, SimplePlayer::class.java)
            intent.putExtra("betId", betId)
            intent.putExtra("input", input)
            context.startActivity(intent)
        }

        fun goActivity(context: Context, url: String, common: Boolean) {
            val intent = Intent(context, SimplePlayer::class.java)
            intent.putExtra("url", url)
            intent.putExtra("common", common)
            context.startActivity(intent)
        }

        fun goActivity(context: Context, urlInfo: CommunityListItemBean.UrlInfo, thumb: String) {
            val intent = Intent(context, SimplePlayer::class.java)
            intent.putExtra("urlInfo", urlInfo)
            intent.putExtra("thumb", thumb)
            context.startActivity(intent)
        }
    }

}
