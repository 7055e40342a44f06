/*
 * Drives the post detail screen through CommunityTestBase. Each test signs in, may set the
 * backend's answer to the admin check, and opens the post through openPost. It then clicks views
 * in the screen and its dialogs, or calls into the page script, waits for the request the action
 * should send, and checks its path, body or query. Dialogs are found by the RecyclerView id they
 * contain, and lookups are wrapped in lambdas so they run again on each wait.
 */
package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.testing.PageScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A post (CommunityPostDetailActivity): liking in a comment's replies sheet, a moderator's sheet. */
class CommunityAdminTest : CommunityTestBase() {

    /**
     * Returns the activity together with a PageScript for the page found in its window, so tests
     * can either click views or call the page.
     */
    private fun openPost(): Pair<CommunityPostDetailActivity, PageScript> {
        val post = open(Intent(driver.app, CommunityPostDetailActivity::class.java)
            .putExtra("arg_param_item_id", "r1").putExtra("arg_param_item_id2", "p1")) as CommunityPostDetailActivity
        // The !! fails the test if the window holds no page.
        val page = PageScript(PageScript.find(post.window.decorView)!!).loaded()
        // waitUntil keeps checking until userId reads u1; only then does openPost return.
        waitUntil("footer") { post.userId == "u1" }
        return post to page
    }

    /** A moderator closes the post from the share sheet's manager items. */
    @Test
    fun moderatorClosesPost() {
        login()
        // Answered before the post opens, so the check grants these three permissions.
        backend.answer("GET /community-posts/admin/check",
            """{"data":{"has_permission":true,"permissions":["muteAndDel","openAndClose","rewardP"]}}""")
        val (post, _) = openPost()
        post.findViewById<View>(R.id.img_share).performClick()
        // The share click is what sends the admin check.
        waitSent("GET", "/community-posts/admin/check")
        // The moderator sheet is the open dialog that contains rv2.
        waitUntil("moderator sheet") { driver.openDialogs().any { it.findViewById<RecyclerView>(R.id.rv2) != null } }
        val items = driver.openDialogs().first { it.findViewById<RecyclerView>(R.id.rv2) != null }.findViewById<RecyclerView>(R.id.rv2)
        (scrollToRow(items, "关闭帖子") ?: error("no close item among the moderator's items")).performClick()
        val close = waitSent("POST", "/community-posts/admin/posts/mark/p1")
        // Body and query are joined because the test accepts the mark value in either; it checks
        // only that a 1 appears.
        assertTrue(close.body + close.query, (close.body + close.query).contains("1"))
    }

    /** A moderator awards points to the post: the amounts offered, one picked, a short word. */
    @Test
    fun moderatorAwardsPoints() {
        login()
        // Only the points permission is granted here.
        backend.answer("GET /community-posts/admin/check", """{"data":{"has_permission":true,"permissions":["rewardP"]}}""")
        val (post, _) = openPost()
        post.findViewById<View>(R.id.iv_share).performClick()
        waitUntil("moderator sheet") { driver.openDialogs().any { it.findViewById<RecyclerView>(R.id.rv2) != null } }
        val items = driver.openDialogs().first { it.findViewById<RecyclerView>(R.id.rv2) != null }.findViewById<RecyclerView>(R.id.rv2)
        (scrollToRow(items, "积分奖励") ?: error("no points item among the moderator's items")).performClick()
        // Looked up again on each call because the amounts dialog appears only after the points
        // item is clicked.
        val amounts = { driver.openDialogs().firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.rv_show_share) } }
        waitUntil("the amounts offered") { (amounts()?.count() ?: 0) > 0 }
        (scrollToRow(amounts()!!, "20") ?: error("no amount 20")).performClick()
        // The list's root view is the dialog's root, where the text field and confirm button are
        // found.
        val dialog = amounts()!!.rootView
        dialog.findViewById<android.widget.EditText>(R.id.ed_award).setText("好帖")
        dialog.findViewById<View>(R.id.compareBtn).performClick()
        val sent = waitSent("POST", "/community-posts/admin/reward/point")
        // The body must carry the picked amount, the typed word and the post id.
        assertTrue(sent.body, sent.body.contains("20") && sent.body.contains("好帖") && sent.body.contains("p1"))
    }

    /** The page opens a comment's replies; liking a reply raises its count and tells the backend. */
    @Test
    fun likeReplyInSheet() {
        login()
        val (_, page) = openPost()
        // Calls goReply with a comment's JSON in place of the page, which should open that
        // comment's replies.
        page.call("goReply", """{"data":{"id":"c1","content":"第一条评论","up":3,"ud_status":0,"user":{"id":"u7","nickname":"小明"}}}""")
        // The call fetches the replies of comment c1.
        waitSent("GET", "/community-posts/region/r1/posts/p1/comment/reply/c1")
        val replies = { driver.openDialogs().firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.rv_dialog_lists) } }
        waitUntil("replies sheet") { (replies()?.count() ?: 0) >= 3 }
        val row = scrollToRow(replies()!!, "说得对") ?: error("no reply row")
        val count = row.findViewById<TextView>(R.id.zan_num)
        // The reply shows 1 like before the click.
        assertEquals("1", count.text.toString())
        row.findViewById<View>(R.id.btn_zan).performClick()
        val like = waitSent("POST", "/community-comment/user/like/posts/p1/comment/rp1")
        // As with closing, the value may come in the query or the body, so both are searched.
        assertTrue(like.query + like.body, (like.query + like.body).contains("1"))
        waitUntil("count 2") { count.text.toString() == "2" }
    }
}
