package com.ralrivo.zl.welfare

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.marqueeview.MarqueeView
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.LinkBean
import com.ralrivo.zl.base.model.ParamsBean
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.FriendsManagerActivity
import com.ralrivo.zl.mine.MineTestBase
import com.ralrivo.zl.testing.PageScript
import com.ralrivo.zl.welfare.webview.WelfareInviteWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The welfare centre (WelfareMainActivity, opened directly: no code starts it) and what it leads to. */
class WelfareTest : MineTestBase() {

    private fun openWelfare(): WelfareMainActivity {
        val screen = open(WelfareMainActivity::class.java)
        waitText("每日签到领金币")
        return screen
    }

    private fun dialogView(id: Int): View =
        driver.openDialogs().mapNotNull { it.findViewById<View>(id) }.lastOrNull()
            ?: throw AssertionError("no open dialog has view $id")

    /** Follows a link the way the app's pages and banners do. */
    private fun follow(type: String, from: Activity, params: ParamsBean.() -> Unit = {}) {
        InsideLinkUtils.parseIntent(from, LinkBean().apply { this.type = type; this.params = ParamsBean().apply(params) })
        driver.settle(300)
    }

    /** Tasks and banner show; closing the gift dialog leads to the daily sign-in, which is sent and confirmed. */
    @Test
    fun welfareCentreSignsIn() {
        openWelfare()
        assertTrue(texts().toString(), texts().contains("邀请好友"))
        waitSent("GET", "/activity-center-web/welfare/tasks/banners")
        idleUntil("gift dialog") { driver.openDialogs().any { it.findViewById<View>(R.id.iv_close3) != null } }
        dialogView(R.id.iv_close3).performClick()
        waitSent("GET", "/activity-center-web/welfare/sign/info")
        waitSent("POST", "/activity-center-web/welfare/sign")
        idleUntil("sign dialog") { driver.openDialogs().any { d -> d.isShowing && d.window!!.decorView.let { viewWithText(it, "签到成功 +20金币") } != null } }
    }

    /** With notifications on, coming back to the page reports the push task; the share task reports its share. */
    @Test
    fun pushAndShareTasks() {
        val screen = openWelfare()
        driver.openDialogs().forEach { it.dismiss() }
        driver.settle(200)
        // the user comes back to the page (notifications are enabled on the device)
        shadowResume(screen)
        waitSent("POST", "/activity-center-web/welfare/tasks/push/finish")
        screen.findViewById<View>(R.id.tixianBtn).performClick()
        driver.settle(300)
        dialogView(R.id.btnConfirm).performClick()
        idleUntil("share finish sent") { backend.requests().any { it.method == "POST" && it.path.contains("/welfare/tasks/wechat/share/finish") } }
    }

    /** Opening the gift receives the red packet and shows the amount. */
    @Test
    fun receiveGift() {
        openWelfare()
        idleUntil("gift dialog") { driver.openDialogs().any { it.findViewById<View>(R.id.iv_open) != null } }
        dialogView(R.id.iv_open).performClick()
        waitFor(MyWelfareGiftReceiveActivity::class.java)
        waitSent("POST", "/activity-center-web/welfare/gift/receive")
        waitText("1.88")
    }

    /** A "withdraw to WeChat" link opens the withdrawal page it names. */
    @Test
    fun withdrawLinkOpensPage() {
        val screen = openWelfare()
        follow(InsideLinkUtils.JumpOpenRoute.withdraw_to_wechat, screen) { step = "withdraw"; url = "http://h5.example/activity/withdraw"; webview_type = 1 }
        val web = waitFor(DynamicHeaderWebViewActivity::class.java)
        assertEquals("http://h5.example/activity/withdraw", web.intent.getStringExtra("arg_param_item_url"))
    }

    /** The invite page reads an invite command from the clipboard for the page, has the server parse it and hands the page the inviter's code. */
    @Test
    fun invitePageParsesCommand() {
        val screen = openWelfare()
        follow(InsideLinkUtils.JumpOpenRoute.withdraw_to_wechat, screen) { step = "bind"; module_type = "invitation_code" }
        val page = waitFor(WelfareInviteWebViewActivity::class.java)
        (driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("invite", "#示例口令ABC123#"))
        val script = PageScript(PageScript.find(page.window.decorView)!!).loaded()
        val callbackId = script.call("fetchPasteboard", withCallback = true)!!
        val parse = waitSent("POST", "/activity-center-web/welfare/friend/parsing/invite_command")
        assertTrue(parse.body, parse.body.contains("#示例口令ABC123#"))
        idleUntil("invite code handed to the page") { script.sentToPage().let { it.contains(callbackId) && it.contains("ABC123") } }
    }

    /** The daily "invite" task opens my invited friends. */
    private fun openFriends(): FriendsManagerActivity {
        val screen = openWelfare()
        driver.openDialogs().forEach { it.dismiss() }
        val daily = screen.findViewById<RecyclerView>(R.id.daylyTaskList)
        daily.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvTaskBtn).performClick()
        return waitFor(FriendsManagerActivity::class.java)
    }

    /** The daily "invite" task opens my invited friends; renaming one sends the remark. */
    @Test
    fun invitedFriends() {
        val friends = openFriends()
        waitText("好友阿强")
        assertTrue(texts().toString(), texts().contains("2.00"))
        val list = friends.findViewById<RecyclerView>(R.id.friendsList)
        var row: View? = null
        idleUntil("friend row") { row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.editNameBtn) != null }; row != null }
        row!!.findViewById<View>(R.id.editNameBtn).performClick()
        driver.settle(300)
        (dialogView(R.id.editName) as EditText).setText("强哥")
        click("确定")
        val remark = waitSent("POST", "/activity-center-web/welfare/friend/f1/remark")
        assertTrue(remark.body, remark.body.contains("强哥"))
    }

    /** The top inviters arriving while the friends list still loads (here it fails) go onto their marquee. */
    @Test
    fun invitedFriendsTopInvitersBeforeTheList() {
        backend.answer("GET /activity-center-web/welfare/friend/info", 500, """{"code":500,"message":"busy"}""")
        val friends = openFriends()
        waitSent("GET", "/activity-center-web/welfare/friend/marquee")
        idleUntil("the top inviters on the marquee") { (friends.findViewById<MarqueeView>(R.id.topInfo)?.childCount ?: 0) > 0 }
    }

    private fun shadowResume(activity: Activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        driver.settle(300)
    }
}
