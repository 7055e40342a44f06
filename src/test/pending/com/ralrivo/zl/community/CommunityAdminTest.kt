package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralrivo.zl.R
import com.ralrivo.zl.testing.PageScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J125-J126: a moderator's share sheet on a post (CommunityPostDetailActivity's share button). */
class CommunityAdminTest : CommunityTestBase() {

    /** A moderator opens post p1 and its share sheet; returns the sheet's window. */
    private fun moderatorSheet(): View {
        login()
        backend.answer("GET /community-posts/admin/check",
            """{"data":{"has_permission":true,"permissions":["muteAndDel","openAndClose","rewardP"]}}""")
        val post = open(Intent(driver.app, CommunityPostDetailActivity::class.java)
            .putExtra("arg_param_item_id", "r1").putExtra("arg_param_item_id2", "p1")) as CommunityPostDetailActivity
        PageScript(PageScript.find(post.window.decorView)!!).loaded()
        waitUntil("footer") { post.userId == "u1" }
        post.findViewById<View>(R.id.iv_share).performClick()
        waitSent("GET", "/community-posts/admin/check")
        waitUntil("moderator sheet") { driver.openDialogs().any { viewWithText(it.window!!.decorView, "删除帖子") != null } }
        return driver.openDialogs().last().window!!.decorView
    }

    /** J125: "delete post" asks for a reason and deletes the post with it. */
    @Test
    fun deletePostWithReason() {
        click("删除帖子", moderatorSheet())
        val reasons = driver.waitFor(CommunityReportReasonListActivity::class.java)!!
        assertEquals("deletePost", reasons.intent.getStringExtra("arg_param_type"))
        reasons.findViewById<View>(R.id.other_reason_layout).performClick()
        reasons.findViewById<EditText>(R.id.ed_reason).setText("违规引流")
        reasons.findViewById<View>(R.id.tv_submit).performClick()
        val sent = waitSent("DELETE", "/community-posts/admin/posts/p1")
        assertTrue(sent.body, sent.body.contains("违规引流"))
    }

    /** J126: closing the post and muting its author for 2 hours. */
    @Test
    fun closePostAndMuteAuthor() {
        click("关闭帖子", moderatorSheet())
        val close = waitSent("POST", "/community-posts/admin/posts/mark/p1")
        assertTrue(close.body, close.body.contains("1"))
        click("禁言2小时", moderatorSheet())
        driver.settle(300)
        click("禁言", driver.openDialogs().last().window!!.decorView)
        val mute = waitSent("POST", "/community-posts/admin/user/muted")
        assertTrue(mute.body, mute.body.contains("u1") && mute.body.contains("2"))
    }
}
