package com.ralrivo.zl.community

import android.content.Intent
import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.testing.PageScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A post (CommunityPostDetailActivity), its H5 body talking to it through the bridge. */
class CommunityPostDetailTest : CommunityTestBase() {

    private fun openPost(): Pair<CommunityPostDetailActivity, PageScript> {
        val intent = Intent(driver.app, CommunityPostDetailActivity::class.java)
            .putExtra("arg_param_item_id", "r1").putExtra("arg_param_item_id2", "p1")
        val post = open(intent) as CommunityPostDetailActivity
        val page = PageScript(PageScript.find(post.window.decorView)!!).loaded()
        return post to page
    }

    /** The post loads its footer (author, follow state) from the backend. */
    @Test
    fun postLoadsItsFooter() {
        val (post, _) = openPost()
        waitSent("GET", "/community-posts/region/r1/posts/p1/footer")
        waitUntil("author from the footer") { post.userId == "u1" }
    }

    /** Follow the author from the footer row. */
    @Test
    fun followAuthor() {
        login()
        val (post, _) = openPost()
        waitUntil("footer") { post.userId == "u1" }
        post.findViewById<android.view.View>(R.id.ll_follow).performClick()
        waitSent("POST", "/community-posts/user/follow/u1")
    }

    /** Collecting the post tells the backend and marks the star. */
    @Test
    fun collectPost() {
        login()
        val (post, _) = openPost()
        waitUntil("footer") { post.userId == "u1" }
        val star = post.findViewById<android.view.View>(R.id.img_favorite)
        star.performClick()
        val sent = waitSent("POST", "/community-posts/user/collect/posts/p1")
        assertTrue(sent.query, sent.query.contains("s=1"))
        driver.settle(300)
        assertTrue(star.isSelected)
    }

    /** A comment typed in the post's panel goes to the post's comment endpoint. */
    @Test
    fun commentOnPost() {
        login()
        val (post, _) = openPost()
        waitUntil("footer") { post.userId == "u1" }
        post.findViewById<android.view.View>(R.id.btn_comment).performClick()
        waitSent("GET", "/user-center/user/muted/status")
        driver.settle(300)
        val panel = post.findViewById<android.view.View>(R.id.comment_panel)
        panel.findViewById<android.widget.EditText>(R.id.commentEdtInput).setText("沙发")
        panel.findViewById<android.view.View>(R.id.btnSend).performClick()
        val sent = waitSent("POST", "/community-comment/posts/p1/comment")
        assertTrue(sent.body, sent.body.contains("沙发"))
    }

    /** The page reports the author followed (a JSON number); the footer row reads "已关注". */
    @Test
    fun pageFollowUpdateMarksTheAuthor() {
        val (post, page) = openPost()
        waitUntil("footer") { post.userId == "u1" }
        page.call("updatePostDetailAuthorFollowStatus", """{"status":1}""")
        driver.settle(300)
        assertEquals("已关注", post.findViewById<TextView>(R.id.tvFollow1).text.toString())
    }
}
