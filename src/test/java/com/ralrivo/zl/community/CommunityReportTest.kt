package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralrivo.zl.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The reasons screen, started as the feed's "report" sheet item and the moderator's
 * "delete post" item start it (CommunityReportReasonListActivity.startActivity(ctx, type, userId, postId)).
 */
class CommunityReportTest : CommunityTestBase() {

    private fun reasons(type: String) = open(Intent(driver.app, CommunityReportReasonListActivity::class.java)
        .putExtra("arg_param_type", type).putExtra("arg_param_item_id", "u1").putExtra("arg_param_item_id4", "p1"))

    /** A report sends the post, its author, the reason picked and the words typed. */
    @Test
    fun reportPostWithReason() {
        login()
        val screen = reasons("reportPost")
        waitText("广告软文")
        click("广告软文")
        screen.findViewById<EditText>(R.id.ed_reason).setText("刷屏广告")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        val sent = waitSentBeforeClose("POST", "/community-posts/posts/report")
        assertTrue(sent.body, sent.body.contains("\"p1\"") && sent.body.contains("u1") && sent.body.contains("刷屏广告"))
    }

    /** A moderator deletes the post with the reason typed. */
    @Test
    fun deletePostWithReason() {
        login()
        val screen = reasons("deletePost")
        driver.settle(300)
        screen.findViewById<View>(R.id.other_reason_layout).performClick()
        screen.findViewById<EditText>(R.id.ed_reason).setText("违规引流")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        val sent = waitSentBeforeClose("DELETE", "/community-posts/admin/posts/p1")
        assertTrue(sent.body, sent.body.contains("违规引流"))
    }

    /** The screen waits for the backend's answer, shows the thanks toast, then closes. */
    @Test
    fun reportPostShowsThanksThenCloses() {
        login()
        val screen = reasons("reportPost")
        waitText("广告软文")
        click("广告软文")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        waitSentBeforeClose("POST", "/community-posts/posts/report")
        waitUntil("the thanks toast") { ShadowToast.getTextOfLatestToast() == "举报成功\n感谢你对社区的良好氛围的维护~" }
        assertTrue(screen.isFinishing || screen.isDestroyed)
    }
}
