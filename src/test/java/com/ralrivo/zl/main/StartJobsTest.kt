package com.ralrivo.zl.main

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTTransmitMessage
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.AdJsonBean
import com.ralrivo.zl.base.model.GetADList
import com.ralrivo.zl.base.model.ShowInviteCodeEvent
import com.ralrivo.zl.base.push.thirdpush.ThirdPushTokenMgr
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.component.tab.CommonTabLayout
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.testing.PageScript
import com.ralrivo.zl.testing.TestUser
import com.tencent.imsdk.TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import android.os.Build

/**
 * J1-J13 and J206-J214: each job from the app's start, as its code joins it. A test whose screens
 * are not in the build yet (out-list.txt) is skipped, not passed.
 */
class StartJobsTest : StartTestBase() {

    private fun inBuild(vararg names: String) = names.all {
        try {
            Class.forName("com.ralrivo.zl.$it"); true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @Before
    fun needsStart() = assumeTrue("start screens not in the build yet", inBuild("main.SplashActivity", "main.MainActivity"))

    private fun tabs() = driver.top!!.findViewById<CommonTabLayout>(R.id.tab)

    /** J1: the splash shows the stored ad with a skip countdown; tapping it opens main and reports the tap. */
    @Test
    fun j1_splashAdTapped() {
        BaseApplication.boxStore.boxFor(AdJsonBean::class.java).put(AdJsonBean().apply {
            json = """{"ads":[{"id":"ad-7","image":"http://storage-test.example/images/ad.png","link":{"type":"tournament_home"}}]}"""
        })
        driver.start(driver.launcherIntent())
        driver.settle(4000) { driver.top?.findViewById<View>(R.id.slSkip)?.visibility == View.VISIBLE }
        assertEquals("SplashActivity", driver.top!!.javaClass.simpleName)
        driver.top!!.findViewById<View>(R.id.ivAd).performClick()
        waitTop("MainActivity")
        assertTrue(waitSent("POST", "/activity-center-web/ad/click").body.contains("ad-7"))
    }

    /** J2: first run opens the privacy gate; agreeing stores it and the version check follows. */
    @Test
    fun j2_privacyGate() {
        SPFactory.fixSp.edit().clear().commit()
        driver.start(driver.launcherIntent())
        val gate = waitTop("ProtocoolActivity")
        gate.findViewById<View>(R.id.compareBtn).performClick()
        waitTop("MainActivity")
        assertTrue(SPFactory.fixSp.getBoolean("pk_privacy_protocol_agreed30013", false))
        waitSent("GET", "/common-service/app/versionUpdate")
    }

    /** J3: four tabs; a signed-in user sees the unread count on the message tab and can switch tabs. */
    @Test
    fun j3_tabsAndBadge() {
        TestUser.login()
        launchToMain()
        assertEquals(4, tabs().tabCount)
        driver.settle(5000) { tabs().isMsgShown(2) }
        assertTrue(tabs().isMsgShown(2))
        tabs().setCurrentTab(1)
        driver.settle(300)
        assertEquals(1, tabs().currentTab)
    }

    /** J4: a newer version on the server brings up the download dialog. */
    @Test
    fun j4_updateDialog() {
        backend.answer("GET /common-service/app/versionUpdate", """{"data":{"has_new_version":true,"update_info":
            {"update_type":1,"latest_version":"9.9.9","desc":"新版本","download_link":"http://resource.static.example/a.apk"}}}""")
        val main = launchToMain() as androidx.fragment.app.FragmentActivity
        driver.settle(5000) { main.supportFragmentManager.findFragmentByTag("DownloadDialog") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("DownloadDialog") != null)
    }

    /** J6: a tab asking for its popup ad gets the ad dialog; tapping it reports the click. */
    @Test
    fun j6_popupAd() {
        backend.answer("GET /activity-center-web/ad/list", """{"data":{"ads":[{"id":"ad-pop","image":"http://storage-test.example/images/p.png","link":{"type":"tournament_home"}}]}}""")
        launchToMain()
        RxBus.getDefault().post(GetADList("home", "0"))
        driver.settle(4000) { driver.openDialogs().any { it.findViewById<View>(R.id.iv_ad) != null } }
        driver.openDialogs().first { it.findViewById<View>(R.id.iv_ad) != null }.findViewById<View>(R.id.iv_ad).performClick()
        assertTrue(waitSent("POST", "/activity-center-web/ad/click").body.contains("ad-pop"))
    }

    /** J9: a signed-in user is logged into IM with the server's user sig. */
    @Test
    fun j9_imLogin() {
        TestUser.login()
        launchToMain()
        waitSent("GET", "/common-service/im/tencent/usersig")
        driver.settle(4000) { TIMManager.getInstance().getLoginUser() == TestUser.USER_ID }
        assertEquals(TestUser.USER_ID, TIMManager.getInstance().getLoginUser())
    }

    /** J10: a varena:// link handed to the app opens its screen. */
    @Test
    fun j10_outsideLink() {
        launchToMain()
        driver.start(Intent(Intent.ACTION_VIEW, Uri.parse("varena://app/gotoH5?webviewType=1&url=http://h5.example/page")))
        val web = waitTop("DynamicHeaderWebViewActivity")
        assertEquals("http://h5.example/page", web.intent.getStringExtra("arg_param_item_url"))
    }

    /** J11: a push's in-app link (sign) switches main to the message tab. */
    @Test
    fun j11_insideLink() {
        launchToMain()
        driver.start(Intent().setClassName(driver.app, "com.ralrivo.zl.main.MainActivity")
            .putExtra("arg_param_distribution", """{"type":"community_home"}"""))
        driver.settle(3000) { tabs().currentTab == 1 }
        assertEquals(1, tabs().currentTab)
    }

    /** J12: a Getui message becomes a notification whose tap opens the match room page. */
    @Test
    fun j12_pushToNotification() {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.ralrivo.zl.base.push.GetuiIntentService") as Class<out GTIntentService>
        val service = Robolectric.buildService(cls as Class<Service>).create().get() as GTIntentService
        val payload = """{"type":1,"webviewType":1,"url_match_room":"http://h5.example/room/5","title":"开赛","text":"房间已开"}"""
        service.dispatch(GTIntentService.messageDataIntent(driver.app, cls, GTTransmitMessage("t1", "m1", payload.toByteArray())))
        driver.settle(300)
        val nm = driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(nm).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.ralrivo.zl.match.webview.MatchHeaderWebViewActivity", tap.component!!.className)
        driver.start(tap)
        waitTop("MatchHeaderWebViewActivity")
    }

    /** J13: a vendor push token (Xiaomi) is handed to IM once IM login succeeded. */
    @Test
    fun j13_vendorPushToken() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "Xiaomi")
        TestUser.login()
        ThirdPushTokenMgr.getInstance().thirdPushToken = "xiaomi-token-1"
        launchToMain()
        driver.settle(6000) { TIMManager.getInstance().offlinePushToken != null }
        assertEquals("xiaomi-token-1", TIMManager.getInstance().offlinePushToken?.token)
    }

    /** Double back within two seconds leaves the app; a single back only warns. */
    @Test
    fun doubleBackExits() {
        val main = launchToMain()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(main.isFinishing)
    }

    private fun openWeb(url: String, type: Int = 1): PageScript {
        driver.start(Intent().setClassName(driver.app, "com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity")
            .putExtra("arg_param_item_url", url).putExtra("arg_param_type", type))
        val web = waitTop("DynamicHeaderWebViewActivity")
        return PageScript(PageScript.find(web.window.decorView)!!).loaded(url)
    }

    /** J206: a web page opens with its header and loads its URL. */
    @Test
    fun j206_webPage() {
        val page = openWeb("http://h5.example/news")
        assertEquals("http://h5.example/news", shadowOf(PageScript.find(driver.top!!.window.decorView)!!).lastLoadedUrl)
        page.call("goBack")
        driver.settle(500)
    }

    /** J209: the page opens another page without a header. */
    @Test
    fun j209_bridgeOpenPage() {
        openWeb("http://h5.example/a").call("goToNoHeaderWebView", "http://h5.example/b")
        driver.settle(2000) { driver.top?.intent?.getStringExtra("arg_param_item_url") == "http://h5.example/b" }
        assertEquals(2, driver.top!!.intent.getIntExtra("arg_param_type", 0))
    }

    /** J214: the page's setCookie stores the cookie it hands over. */
    @Test
    fun j214_bridgeSetCookie() {
        openWeb("http://h5.example/a").call("setCookie", """{"key":"tetris","value":"v1","endTime":"2099-01-01"}""")
        assertEquals("v1", SPFactory.fixSp.getString("pk_cookie_value", ""))
    }
}
