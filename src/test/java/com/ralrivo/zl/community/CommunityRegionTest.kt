package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralrivo.zl.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** A region's community (CommunityMainActivity → CommunityMainFragment), as a region card starts it. */
class CommunityRegionTest : CommunityTestBase() {

    // CommunityMainActivity.startActivity(context, regionId)
    private fun openRegion(): CommunityMainActivity =
        open(Intent(driver.app, CommunityMainActivity::class.java).putExtra("arg_param_item_id", "r1")) as CommunityMainActivity

    /** Following the region sends it to the backend and the button turns to "followed". */
    @Test
    fun followRegion() {
        login()
        val region = openRegion()
        val follow = region.findViewById<TextView>(R.id.tvFollow)
        waitUntil("the region's header") { follow.text.toString() == "关注" && region.findViewById<TextView>(R.id.tvFollows).text.contains("帖子") }
        // what the backend holds once the user follows the region
        backend.answer("GET /community-posts/region/r1", """{"data":{"id":"r1","name":"王者荣耀","order_color_img":"",
            "is_follow":true,"followed_count":"121","posts_count":"12","has_weekly":false,"avatars":[],"top":[],"topics":[]}}""")
        follow.performClick()
        val sent = waitSent("POST", "/common-service/app/navigation/follow")
        assertTrue(sent.body + sent.query, (sent.body + sent.query).contains("r1"))
        waitUntil("followed") { follow.text.toString() == "已关注" }
    }

    /** The region's follow tab reads the posts of the authors the user follows. */
    @Test
    fun followTabReadsFollowFeed() {
        login()
        val region = openRegion()
        waitUntil("the region's tabs") { viewWithText(region.findViewById(R.id.magicIndicator), "关注") != null }
        click("关注", region.findViewById<View>(R.id.magicIndicator))
        waitSent("GET", "/community-posts/region/r1/follow")
        waitUntil("followed authors' posts") { viewWithText(region.window.decorView, "我关注的作者新帖") != null }
    }
    /** A region tab that links to a page opens that page, marked as shown in a tab, when tapped. */
    @Test
    fun regionWebTab() {
        backend.answer("GET /common-service/community/r1/tab", """{"data":{"tabs":[
            {"tab_id":"t1","title":"热门","link":{"type":"0","params":{"code":"hot"}}},
            {"tab_id":"t9","title":"攻略站","link":{"type":"link","params":{"code":"activity","url":"http://h5.example/guide"}}}]}}""")
        val region = openRegion()
        val tabs = region.findViewById<View>(R.id.magicIndicator)
        waitUntil("the region's tabs") { viewWithText(tabs, "攻略站") != null }
        click("攻略站", tabs)
        val pager = region.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpCommunityList)
        val web = {
            region.supportFragmentManager.fragments.filterIsInstance<CommunityMainFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<CommunityWebViewFragment>()?.firstOrNull()
        }
        waitUntil("the guide page") { pager.currentItem == 2 && web()?.isResumed == true }
        // the page's address, as the tab loads it in its web view
        val url = web()!!.requireArguments().getString("arg_param_item_url").orEmpty()
        assertTrue(url, url.startsWith("http://h5.example/guide") && url.contains("inTab=true"))
    }
}
