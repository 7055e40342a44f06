package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.testing.PageScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The region leaderboard, a topic opened from a feed post's tag, a reply in a comment's replies sheet. */
@Config(qualifiers = "w360dp-h800dp")
class CommunityMoreTest : CommunityTestBase() {

    /** The leaderboard (as a "leaderboard" link opens it for a region) shows the region's rank lists. */
    @Test
    fun regionLeaderboard() {
        login()
        // CommunityRankListActivity.startActivity(context, regionId), the link's region_id
        val board = open(Intent(driver.app, CommunityRankListActivity::class.java).putExtra("arg_param_item_id", "r1"))
        waitSent("GET", "/activity-center-web/module/region/r1/rank_list")
        waitUntil("the rank lists") { viewWithText(board.window.decorView, "发帖达人榜") != null }
    }

    /** A post's topic tag in the community tab opens the topic; its hot tab reads the topic's hot posts. */
    @Test
    fun topicFromFeedTag() {
        val square = squareView(openCommunityTab())!!
        waitUntil("posts") { viewWithText(square, "#攻略") != null }
        click("#攻略", square)
        val topic = driver.waitFor(CommunityGameTopicDetailActivity::class.java)!!
        waitSent("GET", "/community-posts/region/r1/nav/t1/info")
        val tabs = topic.findViewById<View>(R.id.magicIndicator)
        val hot = driver.app.getString(R.string.community_hot_str)
        waitUntil("the topic's tabs") { viewWithText(tabs, hot) != null }
        click(hot, tabs)
        waitSent("GET", "/community-posts/nav/t1/region/r1/hot")
        waitUntil("the topic's hot posts") { viewWithText(topic.window.decorView, "攻略话题最热帖") != null }
    }

    /** A reply typed in a comment's replies sheet goes to that comment's reply endpoint. */
    @Test
    fun replyInSheet() {
        login()
        val post = open(Intent(driver.app, CommunityPostDetailActivity::class.java)
            .putExtra("arg_param_item_id", "r1").putExtra("arg_param_item_id2", "p1")) as CommunityPostDetailActivity
        val page = PageScript(PageScript.find(post.window.decorView)!!).loaded()
        waitUntil("footer") { post.userId == "u1" }
        page.call("goReply", """{"data":{"id":"c1","content":"第一条评论","up":3,"ud_status":0,"user":{"id":"u7","nickname":"小明"}}}""")
        val sheet = { driver.openDialogs().firstOrNull { it.findViewById<RecyclerView>(R.id.rv_dialog_lists) != null } }
        waitUntil("replies sheet") { (sheet()?.findViewById<RecyclerView>(R.id.rv_dialog_lists)?.count() ?: 0) >= 3 }
        sheet()!!.findViewById<View>(R.id.btn_reply).performClick()
        driver.settle(300)
        val panel = sheet()!!.findViewById<View>(R.id.comment_panel)
        panel.findViewById<EditText>(R.id.commentEdtInput).setText("同意楼主")
        panel.findViewById<View>(R.id.btnSend).performClick()
        val sent = waitSent("POST", "/community-comment/posts/p1/comment/reply/c1")
        assertTrue(sent.body, sent.body.contains("同意楼主"))
    }
}
