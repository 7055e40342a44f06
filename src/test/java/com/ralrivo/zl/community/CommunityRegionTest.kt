package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralrivo.zl.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** J112-J113: a region's community (CommunityMainActivity → CommunityMainFragment), as a region card starts it. */
class CommunityRegionTest : CommunityTestBase() {

    // CommunityMainActivity.startActivity(context, regionId)
    private fun openRegion(): CommunityMainActivity =
        open(Intent(driver.app, CommunityMainActivity::class.java).putExtra("arg_param_item_id", "r1")) as CommunityMainActivity

    /** J112: following the region sends it to the backend and the button turns to "followed". */
    @Test
    fun j112_followRegion() {
        login()
        val region = openRegion()
        val follow = region.findViewById<TextView>(R.id.tvFollow)
        waitUntil("the region's header") { follow.text.toString() == "关注" && sent("GET", "/community-posts/region/r1").isNotEmpty() }
        // what the backend holds once the user follows the region
        backend.answer("GET /community-posts/region/r1", """{"data":{"id":"r1","name":"王者荣耀","order_color_img":"",
            "is_follow":true,"followed_count":"121","posts_count":"12","has_weekly":false,"avatars":[],"top":[],"topics":[]}}""")
        follow.performClick()
        val sent = waitSent("POST", "/common-service/app/navigation/follow")
        assertTrue(sent.body + sent.query, (sent.body + sent.query).contains("r1"))
        waitUntil("followed") { follow.text.toString() == "已关注" }
    }

    /** J113: the region's follow tab reads the posts of the authors the user follows. */
    @Test
    fun j113_followTabReadsFollowFeed() {
        login()
        val region = openRegion()
        waitUntil("the region's tabs") { viewWithText(region.findViewById(R.id.magicIndicator), "关注") != null }
        click("关注", region.findViewById<View>(R.id.magicIndicator))
        waitSent("GET", "/community-posts/region/r1/follow")
        waitUntil("followed authors' posts") { viewWithText(region.window.decorView, "我关注的作者新帖") != null }
    }
}
