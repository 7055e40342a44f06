package com.ralrivo.zl.comment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.comment.widgets.CommentInputPanelView
import com.ralrivo.zl.community.CommunityTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A post's comment thread (CommentDetailActivity) as the message and profile lists open it. */
class CommentDetailTest : CommunityTestBase() {

    private fun openThread(): CommentDetailActivity {
        // CommentDetailActivity.startActivity(context, postId, "posts", commentId, regionId, false)
        val intent = Intent(driver.app, CommentDetailActivity::class.java)
            .putExtra("arg_param_item_id", "p1").putExtra("arg_param_item_id2", "c1")
            .putExtra("arg_param_item_id3", "r1").putExtra("arg_param_type", "posts")
            .putExtra("bundle_key_boolean2", false)
        return open(intent) as CommentDetailActivity
    }

    /** The thread shows the comments the backend holds for the post. */
    @Test
    fun threadShowsComments() {
        openThread()
        val sent = waitSent("GET", "/community-posts/region/r1/posts/p1/comment")
        assertTrue(sent.query, sent.query.contains("cur_comment=c1"))
        // the list stands in the screen once its loading layout has made way
        waitUntil("the comments") { (driver.top!!.findViewById<RecyclerView>(R.id.rv)?.count() ?: 0) >= 2 }
        val rv = driver.top!!.findViewById<RecyclerView>(R.id.rv)
        assertTrue(scrollToRow(rv, "第一条评论") != null)
        assertTrue(scrollToRow(rv, "第二条评论") != null)
    }

    /** A comment typed in the panel goes to the post's comment endpoint. */
    @Test
    fun commentOnPost() {
        login()
        val thread = openThread()
        waitUntil("the comments") { (thread.findViewById<RecyclerView>(R.id.rv)?.count() ?: 0) >= 2 }
        thread.findViewById<android.view.View>(R.id.btn_comment).performClick()
        waitSent("GET", "/user-center/user/muted/status")
        driver.settle(300)
        thread.findViewById<EditText>(R.id.commentEdtInput).setText("我也这么觉得")
        thread.findViewById<android.view.View>(R.id.btnSend).performClick()
        val post = waitSent("POST", "/community-comment/posts/p1/comment")
        assertTrue(post.body, post.body.contains("我也这么觉得"))
    }

    /** Closing the comment panel leaves what the screen's other views posted to run. */
    @Test
    fun closingPanelKeepsOtherPosts() {
        login()
        val thread = openThread()
        waitUntil("the comments") { (thread.findViewById<RecyclerView>(R.id.rv)?.count() ?: 0) >= 2 }
        thread.findViewById<View>(R.id.btn_comment).performClick()
        waitSent("GET", "/user-center/user/muted/status")
        driver.settle(300)
        val panel = thread.findViewById<CommentInputPanelView>(R.id.comment_panel)
        var ran = false
        thread.findViewById<View>(R.id.rv).postDelayed({ ran = true }, 1000)
        panel.dismiss()
        // the slide-out runs as the window draws
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        waitUntil("the panel closed") {
            thread.window.decorView.draw(canvas)
            panel.findViewById<View>(R.id.layoutPanel).visibility == View.GONE
        }
        driver.settle(1200)
        assertTrue(ran)
    }

    /** Liking a comment raises the count it shows and tells the backend. */
    @Test
    fun likeComment() {
        login()
        val thread = openThread()
        waitUntil("the comments") { (thread.findViewById<RecyclerView>(R.id.rv)?.count() ?: 0) >= 2 }
        val rv = thread.findViewById<RecyclerView>(R.id.rv)
        val row = scrollToRow(rv, "第二条评论") ?: error("no row for the second comment")
        val count = row.findViewById<TextView>(R.id.zan_num)
        assertEquals("5", count.text.toString())
        row.findViewById<android.view.View>(R.id.btn_zan).performClick()
        waitUntil("count 6") { count.text.toString() == "6" }
        val like = waitSent("POST", "/community-comment/user/like/posts/p1/comment/c2")
        assertTrue(like.query, like.query.contains("s=1"))
    }
}
