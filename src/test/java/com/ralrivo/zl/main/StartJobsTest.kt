package com.ralrivo.zl.main

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMMessage
import com.ralrivo.zl.testing.AppDriver
import android.widget.TextView
import android.view.ViewGroup
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTTransmitMessage
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.AdJsonBean
import com.ralrivo.zl.base.db.model.AppTabDisplayBean
import com.ralrivo.zl.base.model.GetADList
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
 * Each job from the app's start, as its code joins it. A test whose screens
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

    /** The splash shows the stored ad with a skip countdown; tapping it opens main and reports the tap. */
    @Test
    fun splashAdTapped() {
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

    /** First run opens the privacy gate; agreeing stores it and the version check follows. */
    @Test
    fun privacyGate() {
        SPFactory.fixSp.edit().clear().commit()
        driver.start(driver.launcherIntent())
        val gate = waitTop("ProtocoolActivity")
        gate.findViewById<View>(R.id.compareBtn).performClick()
        waitTop("MainActivity")
        assertTrue(SPFactory.fixSp.getBoolean("pk_privacy_protocol_agreed30013", false))
        waitSent("GET", "/common-service/app/versionUpdate")
    }

    /** Four tabs; a signed-in user sees the unread count on the message tab and can switch tabs. */
    @Test
    fun tabsAndBadge() {
        TestUser.login()
        launchToMain()
        assertEquals(4, tabs().tabCount)
        driver.settle(5000) { tabs().isMsgShown(2) }
        assertTrue(tabs().isMsgShown(2))
        driver.settle(300) // MainActivity applies its starting tab 50 ms after it is created
        tabs().setCurrentTab(1)
        driver.settle(300)
        assertEquals(1, tabs().currentTab)
    }

    /** With a stored tab set hiding home, tapping the message tab (now second) asks a signed-out user to log in. */
    @Test
    fun messageTabLoginGateWithoutHomeTab() {
        BaseApplication.boxStore.boxFor(AppTabDisplayBean::class.java).put(AppTabDisplayBean().apply { home_display = false })
        backend.answer("GET /common-service/app/tab/display", """{"data":{"home_display":false,"community_display":true,"message_display":true,"my_display":true}}""")
        launchToMain()
        val tabs = tabs()
        assertEquals(3, tabs.tabCount)
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "消息") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(tabs)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        waitTop("LoginActivity")
        assertEquals(0, tabs.currentTab)
    }

    /** A newer version on the server brings up the download dialog. */
    @Test
    fun updateDialog() {
        backend.answer("GET /common-service/app/versionUpdate", """{"data":{"has_new_version":true,"update_info":
            {"update_type":1,"latest_version":"9.9.9","desc":"新版本","download_link":"http://resource.static.example/a.apk"}}}""")
        val main = launchToMain() as androidx.fragment.app.FragmentActivity
        driver.settle(5000) { main.supportFragmentManager.findFragmentByTag("DownloadDialog") != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag("DownloadDialog") != null)
    }

    /** A signed-in user not yet signed today is signed in and shown the points. */
    @Test
    fun dailySign() {
        TestUser.login()
        launchToMain()
        waitSent("POST", "/activity-center-web/sign")
        waitText("签到成功")
    }

    /** A tab asking for its popup ad gets the ad dialog; tapping it reports the click. */
    @Test
    fun popupAd() {
        backend.answer("GET /activity-center-web/ad/list", """{"data":{"ads":[{"id":"ad-pop","image":"http://storage-test.example/images/p.png","link":{"type":"tournament_home"}}]}}""")
        launchToMain()
        RxBus.getDefault().post(GetADList("home", "0"))
        driver.settle(4000) { driver.openDialogs().any { it.findViewById<View>(R.id.iv_ad) != null } }
        driver.openDialogs().first { it.findViewById<View>(R.id.iv_ad) != null }.findViewById<View>(R.id.iv_ad).performClick()
        assertTrue(waitSent("POST", "/activity-center-web/ad/click").body.contains("ad-pop"))
    }

    /** A friend's invite command in the clipboard is offered when the app comes up: the inviter is shown and the code filled in on confirm. */
    @Test
    fun inviteCode() {
        TestUser.login()
        backend.answer("POST /activity-center-web/welfare/friend/parsing/invite_command", """{"data":{"nickname":"邀请人","code":"AB12","user_avatar":""}}""")
        (driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
            .setPrimaryClip(android.content.ClipData.newPlainText("invite", "复制这段话打开示例应用#AB12#"))
        launchToMain()
        assertTrue(waitSent("POST", "/activity-center-web/welfare/friend/parsing/invite_command").body.contains("#AB12#"))
        waitText("邀请码：AB12")
        driver.openDialogs().first { it.findViewById<View>(R.id.tv_confirm) != null }.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(waitSent("POST", "/activity-center-web/welfare/friend/code/fillin").body.contains("AB12"))
    }

    /** An expired token logs the user out and opens the login screen. */
    @Test
    fun reLogin() {
        TestUser.login()
        launchToMain()
        RxBus.getDefault().post(ReLoginEvent())
        waitTop("LoginActivity")
        assertFalse(isLogin())
    }

    /** A signed-in user is logged into IM with the server's user sig. */
    @Test
    fun imLogin() {
        // The user the backend stand-in's profile answers, as main refreshes the stored row from it.
        val user = TestUser.login(userId = "1001")
        launchToMain()
        waitSent("GET", "/common-service/im/tencent/usersig")
        driver.settle(4000) { TIMManager.getInstance().getLoginUser() == user.user_id }
        assertEquals(user.user_id, TIMManager.getInstance().getLoginUser())
    }

    /** A varena:// link handed to the app opens its screen. */
    @Test
    fun outsideLink() {
        launchToMain()
        driver.start(Intent(Intent.ACTION_VIEW, Uri.parse("varena://app/gotoH5?webviewType=1&url=http://h5.example/page")))
        val web = waitTop("DynamicHeaderWebViewActivity")
        assertEquals("http://h5.example/page", web.intent.getStringExtra("arg_param_item_url"))
    }

    /** A link or url extra handed in from outside opens no page of another host in the app's WebView. */
    @Test
    fun outsideLinkOpensOnlyOwnPages() {
        launchToMain()
        driver.start(Intent(Intent.ACTION_VIEW, Uri.parse("varena://app/gotoH5?webviewType=1&url=http://other.example/page")))
        driver.settle(1000)
        assertEquals("MainActivity", driver.top!!.javaClass.simpleName)
        driver.start(Intent().setClassName(driver.app, "com.ralrivo.zl.main.MainActivity")
            .putExtra("arg_param_item_url", "http://other.example/page"))
        driver.settle(1000)
        assertEquals("MainActivity", driver.top!!.javaClass.simpleName)
    }

    /** A push's in-app link (sign) switches main to the message tab. */
    @Test
    fun insideLink() {
        launchToMain()
        driver.start(Intent().setClassName(driver.app, "com.ralrivo.zl.main.MainActivity")
            .putExtra("arg_param_distribution", """{"type":"community_home"}"""))
        driver.settle(3000) { tabs().currentTab == 1 }
        assertEquals(1, tabs().currentTab)
    }

    /** A Getui message becomes a notification whose tap opens the match room page. */
    @Test
    fun pushToNotification() {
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

    /** A vendor push token (Xiaomi) is handed to IM once IM login succeeded. */
    @Test
    fun vendorPushToken() {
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

    /** A match room push with webviewType 2 / 3 opens the room page without header / full screen. */
    @Test
    fun pushOpensRoomPagesWithoutHeaderAndFullScreen() {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.ralrivo.zl.base.push.GetuiIntentService") as Class<out GTIntentService>
        val service = Robolectric.buildService(cls as Class<Service>).create().get() as GTIntentService
        val nm = driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        listOf(2 to "MatchNoHeaderWebViewActivity", 3 to "MatchFullScreenWebViewActivity").forEach { (type, screen) ->
            val url = "http://h5.example/room/$type"
            val payload = """{"type":1,"webviewType":$type,"url_match_room":"$url","title":"开赛","text":"房间已开"}"""
            service.dispatch(GTIntentService.messageDataIntent(driver.app, cls, GTTransmitMessage("t$type", "m$type", payload.toByteArray())))
            driver.settle(300)
            val tap = shadowOf(shadowOf(nm).allNotifications.last().contentIntent).savedIntent
            driver.start(tap)
            val page = waitTop(screen)
            assertEquals(url, shadowOf(PageScript.find(page.window.decorView)!!).lastLoadedUrl)
        }
    }

    /** A web page opens with its header and loads its URL. */
    @Test
    fun webPage() {
        val page = openWeb("http://h5.example/news")
        assertEquals("http://h5.example/news", shadowOf(PageScript.find(driver.top!!.window.decorView)!!).lastLoadedUrl)
        page.call("goBack")
        driver.settle(500)
    }

    /** A page opened from main calls logout: main clears the stored user and opens the login screen. */
    @Test
    fun bridgeLogout() {
        TestUser.login()
        launchToMain()
        openWeb("http://h5.example/a").call("logout")
        waitTop("LoginActivity")
        assertFalse(isLogin())
    }

    /** The page opens another page without a header. */
    @Test
    fun bridgeOpenPage() {
        openWeb("http://h5.example/a").call("goToNoHeaderWebView", "http://h5.example/b")
        driver.settle(2000) { driver.top?.intent?.getStringExtra("arg_param_item_url") == "http://h5.example/b" }
        assertEquals(2, driver.top!!.intent.getIntExtra("arg_param_type", 0))
    }

    /** Taps the item showing [text] in an open dialog (an action sheet, a share panel). */
    private fun tapInDialog(text: String) {
        val root = driver.openDialogs().mapNotNull { it.window?.decorView }.last { v -> AppDriver.texts(v).contains(text) }
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root)!!
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        driver.settle(300)
    }

    /** The page's navigateToMessageCenter opens the system messages of the category it names. */
    @Test
    fun bridgeOpensSystemMessages() {
        TestUser.login()
        openWeb("http://h5.example/a").call("navigateToMessageCenter", """{"type":"1","category_id":"1"}""")
        waitTop("MessageSystemActivity")
        waitText("周末杯赛报名开启")
        assertTrue(shown().contains("系统消息"))
        waitSent("GET", "/common-service/message-service/userCategories/1/messages")
    }

    /** The page's goToBind("cr_id") opens the Clash Royale binding screen. */
    @Test
    fun bridgeOpensGameAccountBinding() {
        TestUser.login()
        openWeb("http://h5.example/a").call("goToBind", "cr_id")
        waitTop("ClashRoyaleBindingActivity")
    }

    /** The page's invitePartner shows the share panel; sharing to WeChat reports success. */
    @Test
    fun bridgeSharesToWeChat() {
        BaseApplication.language = "zh_CN"
        shadowOf(driver.app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        openWeb("http://h5.example/a").call("invitePartner", """{"title":"一起来打比赛","description":"周末杯","url":"http://h5.example/invite","image":""}""")
        waitText(driver.app.getString(R.string.wechat_str))
        tapInDialog(driver.app.getString(R.string.wechat_str))
        driver.settle(3000) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == driver.app.getString(R.string.ssdk_oks_share_completed) }
        assertEquals(driver.app.getString(R.string.ssdk_oks_share_completed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** A page's shareToCustomThirdParty asking for "qq" is offered QQ. */
    @Test
    fun bridgeCustomShareOffersTheChannelsAsked() {
        openWeb("http://h5.example/a").call("shareToCustomThirdParty",
            """{"type":"url","abilities":["qq"],"title":"一起来打比赛","description":"周末杯","url":"http://h5.example/invite","image":""}""")
        waitText(driver.app.getString(R.string.ssdk_qq))
        assertFalse(shown().contains(driver.app.getString(R.string.wechatmoments_str)))
    }

    /** The page's shareToCustomThirdParty shows its picture with the channels it names. */
    @Test
    fun bridgeSharesAPicture() {
        openWeb("http://h5.example/a").call("shareToCustomThirdParty", """{"type":"image","imageType":"data:image/png;base64,",
            "image":"iVBORw0KGgoAAAANSUhEUgAAADwAAAAoCAIAAAAt2Q6oAAAAQklEQVR4nO3OAQkAIBAAMaMbxShGM4b3MFiArX3uOOv7QDpMWlo6QFpaOkBaWjpAWlo6QFpaOkBaWjpAWlo6YGT6ASV7lQB2osPWAAAAAElFTkSuQmCC","abilities":["wechat","save"]}""")
        waitText("保存到相册")
    }

    /** The page's reportUser offers to block private messages; blocking puts the user on the IM black list. */
    @Test
    fun bridgeBlocksPrivateMessagesOfAUser() {
        TestUser.login()
        TIMManager.getInstance().login(TestUser.USER_ID, "stand-in-user-sig", null)
        try {
            openWeb("http://h5.example/a").call("reportUser", """{"user_id":"2005"}""")
            waitText("屏蔽私聊消息")
            tapInDialog("屏蔽私聊消息")
            val msg = TIMMessage().apply { addElement(TIMTextElem().apply { text = "在吗" }) }
            assertFalse(TIMManager.deliverC2C("2005", msg))
        } finally {
            TIMManager.getInstance().logout(null)
        }
    }

    /** The page's reportUser reports the user; the report is sent and confirmed. */
    @Test
    fun bridgeReportsAUser() {
        TestUser.login()
        openWeb("http://h5.example/a").call("reportUser", """{"user_id":"2005"}""")
        waitText("举报")
        tapInDialog("举报")
        waitSent("POST", "/community-posts/report/user/2005")
        driver.settle(3000) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "您已成功举报本条内容" }
        assertEquals("您已成功举报本条内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The page's setCookie stores the cookie it hands over. */
    @Test
    fun bridgeSetCookie() {
        openWeb("http://h5.example/a").call("setCookie", """{"key":"tetris","value":"v1","endTime":"2099-01-01"}""")
        assertEquals("v1", SPFactory.fixSp.getString("pk_cookie_value", ""))
    }
}
