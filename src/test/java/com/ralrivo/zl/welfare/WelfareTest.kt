package com.ralrivo.zl.welfare

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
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

/** J164-J170: the welfare centre (WelfareMainActivity, opened directly: no code starts it) and what it leads to. */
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

    /** J165: with notifications on, coming back to the page reports the push task; the share task reports its share. */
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

    /** J166: opening the gift receives the red packet and shows the amount. */
    @Test
    fun receiveGift() {
        openWelfare()
        idleUntil("gift dialog") { driver.openDialogs().any { it.findViewById<View>(R.id.iv_open) != null } }
        dialogView(R.id.iv_open).performClick()
        waitFor(MyWelfareGiftReceiveActivity::class.java)
        waitSent("POST", "/activity-center-web/welfare/gift/receive")
        waitText("1.88")
    }

    /** J170: a "withdraw to WeChat" link opens the withdrawal page it names. */
    @Test
    fun withdrawLinkOpensPage() {
        val screen = openWelfare()
        follow(InsideLinkUtils.JumpOpenRoute.withdraw_to_wechat, screen) { step = "withdraw"; url = "http://h5.example/activity/withdraw"; webview_type = 1 }
        val web = waitFor(DynamicHeaderWebViewActivity::class.java)
        assertEquals("http://h5.example/activity/withdraw", web.intent.getStringExtra("arg_param_item_url"))
    }

    private fun shadowResume(activity: Activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        driver.settle(300)
    }
}
