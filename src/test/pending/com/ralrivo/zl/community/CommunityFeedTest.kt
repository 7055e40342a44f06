package com.ralrivo.zl.community

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J109, J110, J124: a post's actions in a plate feed of the community tab. */
class CommunityFeedTest : CommunityTestBase() {

    /** The square's first plate with its posts; returns the row of the post titled [title]. */
    private fun feedRow(title: String): View {
        login()
        FragmentHostActivity.next = { CommunitySquareMainFragment.newInstance() }
        open(FragmentHostActivity::class.java)
        waitText(title)
        return rowOf(title)
    }

    private fun rowOf(title: String): View {
        val decor = driver.top!!.window.decorView
        var v: View? = viewWithText(decor, title)
        while (v != null && v.parent !is RecyclerView) v = v.parent as? View
        return v!!
    }

    /** J109: "not interested" hides the post and tells the backend. */
    @Test
    fun notInterestedHidesPost() {
        val row = feedRow("新赛季上分心得")
        row.findViewById<View>(R.id.community_item_more).performClick()
        driver.settle(300)
        click(driver.app.getString(R.string.perofile_lose_in), driver.openDialogs().last().window!!.decorView)
        waitSent("POST", "/community-posts/ignore/posts/p1")
        waitUntil("post gone from the feed") { viewWithText(driver.top!!.window.decorView, "新赛季上分心得") == null }
    }

    /** J109: blocking the author sends the author's id. */
    @Test
    fun blockAuthor() {
        val row = feedRow("新赛季上分心得")
        row.findViewById<View>(R.id.community_item_more).performClick()
        driver.settle(300)
        click(driver.app.getString(R.string.perofile_shield), driver.openDialogs().last().window!!.decorView)
        waitSent("POST", "/community-posts/block/user/u1")
    }

    /** J110: a share that completes credits the share task. */
    @Test
    fun shareCreditsTask() {
        val row = feedRow("新赛季上分心得")
        row.findViewById<View>(R.id.community_item_share).performClick()
        driver.settle(300)
        val platforms = driver.openDialogs().last().findViewById<RecyclerView>(R.id.rv1)
        platforms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitSent("POST", "/activity-center-web/task/finish")
    }

    /** J124: reporting a post with a typed reason sends the post, its author and the reason. */
    @Test
    fun reportPost() {
        val row = feedRow("新赛季上分心得")
        row.findViewById<View>(R.id.community_item_more).performClick()
        driver.settle(300)
        click("举报此内容", driver.openDialogs().last().window!!.decorView)
        val report = driver.waitFor(CommunityReportReasonListActivity::class.java)!!
        assertEquals("reportPost", report.intent.getStringExtra("arg_param_type"))
        click("广告软文")
        report.findViewById<EditText>(R.id.ed_reason).setText("刷屏广告")
        report.findViewById<View>(R.id.tv_submit).performClick()
        val sent = waitSent("POST", "/community-posts/posts/report")
        assertTrue(sent.body, sent.body.contains("\"p1\"") && sent.body.contains("u1") && sent.body.contains("刷屏广告"))
    }
}
