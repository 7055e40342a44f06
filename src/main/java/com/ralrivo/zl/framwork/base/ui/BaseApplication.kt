package com.ralrivo.zl.framwork.base.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.igexin.sdk.PushManager
import com.ralrivo.zl.base.db.model.MyObjectBox
import com.ralrivo.zl.base.model.ShowInviteCodeEvent
import com.ralrivo.zl.base.push.BasePushService
import com.ralrivo.zl.base.utils.ClipBoardUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.widgets.CustomRefreshFooter
import com.ralrivo.zl.base.widgets.CustomRefreshHeader
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.language.MultiLanguageUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.objectbox.BoxStore
import java.util.UUID

/**
 * The app's Application. Its companion holds the process-wide state the screens read, as
 * properties (BaseApplication.channel) or through getters (BaseApplication.getChannel()): the
 * ObjectBox store, the status bar height, the chosen language, the push client id, the
 * distribution channel, the device id and the server's community switch. onCreate sets them up
 * after Utils.init (activity stack, Fragmentation, SSL), and watch the clipboard for a friend's
 * invite command each time the app comes to the foreground.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        app_process = System.currentTimeMillis()
        Utils.init(this)

        MultiLanguageUtil.init(this)
        languageType = MultiLanguageUtil.getInstance().getLanguageType()
        language = MultiLanguageUtil.getInstance().getLanguageName(this)

        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) {
            statusBarHeight = resources.getDimensionPixelSize(id)
        }
        channel = readChannel(this)
        BaseApplication.deviceId = getStoredDeviceId()
        clientId = fixSp(this).getString(PK_CLIENT_ID, "") ?: ""
        // Getui push runs in BasePushService; the client id it hands out arrives in clientId.
        PushManager.getInstance().initialize(this, BasePushService::class.java)
        // WeChat open API (sharing, mini programs)
        WXAPIFactory.createWXAPI(this, WX_APP_ID, true).registerApp(WX_APP_ID)
        // The lists' pull-to-refresh header (without one a list never refreshes: a pull or
        // autoRefresh() falls back to rest) and load-more footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomRefreshHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomRefreshFooter(context) }
        registerActivityLifecycleCallbacks(InviteCommandWatcher())
        // A store left open by an earlier Application of this process (as under tests) belongs
        // to that one's files; the next use opens this one's.
        synchronized(BaseApplication::class.java) {
            store?.close()
            store = null
        }
    }

    /**
     * A friend's invite command ("…#ZK93#") copied to the clipboard is offered when the app comes
     * to the foreground (its first screen starts after none was started): once the main screen,
     * which shows the inviter and fills in the code (MainActivity's ShowInviteCodeEvent), is there
     * and the user is signed in, the clipboard is read once the resumed screen's window is up, and
     * the whole text holding the command is posted with that screen (the server parses it, as for
     * the invite page). The same text is not offered twice in one run.
     */
    private class InviteCommandWatcher : ActivityLifecycleCallbacks {
        private var started = 0
        private var check = false
        private var offered = ""

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) check = true
        }

        override fun onActivityStopped(activity: Activity) {
            started--
        }

        override fun onActivityResumed(activity: Activity) {
            if (!check || !isLogin() || !Utils.isMainActivityActive()) return
            check = false
            activity.window.decorView.post {
                val content = ClipBoardUtils.getClipContent()
                if (INVITE_COMMAND.containsMatchIn(content) && content != offered && !activity.isFinishing) {
                    offered = content
                    RxBus.getDefault().post(ShowInviteCodeEvent(activity, content))
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val TAG = "BaseApplication"
        /** An invite command as friends share it: the code between two '#', e.g. "…#ZK93#…". */
        private val INVITE_COMMAND = Regex("#[^#\\s]+#")
        /** The app id the WeChat open API is registered with (as InsideLinkUtils launches mini programs). */
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        /** Preferences file and keys shared with SPFactory.fixSp and GetuiIntentService. */
        private const val SP_FIX = "vsport_fix"
        private const val PK_CLIENT_ID = "clientid"
        private const val PK_DEVICE_NO = "device_no"
        /** Manifest meta-data naming the distribution channel; "official" when absent. */
        private const val META_CHANNEL = "CHANNEL"
        private const val DEFAULT_CHANNEL = "official"

        private var instance: Application? = null
        private var store: BoxStore? = null

        /**
         * The ObjectBox store of MyObjectBox, opened on first use; an error opening it is thrown
         * to that caller, and the next use tries again.
         */
        @JvmStatic
        val boxStore: BoxStore
            get() = synchronized(BaseApplication::class.java) {
                store ?: MyObjectBox.builder().androidContext(instance ?: Utils.app).build().also { store = it }
            }

        @JvmName("boxStoreOf")
        fun getBoxStore(): BoxStore = boxStore

        /** Status bar height in px; the screens that draw under the status bar pad by it. */
        @JvmStatic
        var statusBarHeight: Int = 0

        @JvmName("statusBarHeightOf")
        fun getStatusBarHeight(): Int = statusBarHeight

        @JvmName("statusBarHeightTo")
        fun setStatusBarHeight(height: Int) {
            statusBarHeight = height
        }

        /** 0 follows the system language, 1 English, 2 Chinese (MultiLanguageUtil). */
        @JvmStatic
        var languageType: Int = 0

        @JvmName("languageTypeOf")
        fun getLanguageType(): Int = languageType

        @JvmName("languageTypeTo")
        fun setLanguageType(type: Int) {
            languageType = type
        }

        /** The language sent to the server: "zh_CN" or "en_US". */
        @JvmStatic
        var language: String = "zh_CN"

        @JvmName("languageOf")
        fun getLanguage(): String = language

        @JvmName("languageTo")
        fun setLanguage(name: String) {
            language = name
        }

        /** The push (Getui) client id; GetuiIntentService sets it and keeps it in preferences. */
        @JvmStatic
        var clientId: String = ""

        @JvmName("clientIdOf")
        fun getClientId(): String = clientId

        /** Distribution channel, sent with every v2 request and the version check. */
        @JvmStatic
        var channel: String = DEFAULT_CHANNEL

        @JvmName("channelOf")
        fun getChannel(): String = channel

        /** When this process started (ms); the ad list uses it to tell one launch from another. */
        @JvmField
        var app_process: Long = 0

        /**
         * This install's device id. Not @JvmStatic: a static getDeviceId() would collide with
         * Context.getDeviceId().
         */
        var deviceId: String = ""

        @JvmName("deviceIdOf")
        fun getDeviceId(): String {
            if (deviceId.isEmpty()) {
                deviceId = getStoredDeviceId()
            }
            return deviceId
        }

        /**
         * The device id as stored: made once (a random UUID) and kept under "device_no", so it
         * stays the same across launches and can be read before onCreate has filled deviceId.
         */
        @JvmStatic
        fun getStoredDeviceId(): String {
            val sp = fixSp(instance ?: Utils.app)
            var stored = sp.getString(PK_DEVICE_NO, "") ?: ""
            if (stored.isEmpty()) {
                stored = UUID.randomUUID().toString()
                sp.edit().putString(PK_DEVICE_NO, stored).apply()
            }
            return stored
        }

        /** Whether the server lets the community be shown; true until it says otherwise. */
        @JvmStatic
        var communityDisplayShow: Boolean = true

        val isCommunityDisplayShow: Boolean
            get() = communityDisplayShow

        @JvmName("communityDisplayShowOf")
        fun isCommunityDisplayShow(): Boolean = communityDisplayShow

        /** False while a login screen is being opened, so a second one is not started. */
        @JvmStatic
        var canLogin: Boolean = true

        private fun readChannel(context: Context): String = try {
            val meta = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            meta?.get(META_CHANNEL)?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "no package info", e)
            DEFAULT_CHANNEL
        }

        private fun fixSp(context: Context): SharedPreferences =
            context.getSharedPreferences(SP_FIX, Context.MODE_PRIVATE)
    }
}
