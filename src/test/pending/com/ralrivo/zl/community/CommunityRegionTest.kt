package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ralrivo.zl.R

/** J111-J113: a region's community (CommunityMainActivity → CommunityMainFragment) and its tabs. */
class CommunityRegionTest : CommunityTestBase() {

    private fun openRegion(): CommunityMainActivity {
        val intent = Intent(driver.app, CommunityMainActivity::class.java).putExtra("arg_param_item_id", "r1")
        return open(intent) as CommunityMainActivity
    }

    /** J111: header, the region's tabs and the first tab's posts. */
    @Test
    fun regionShowsTabsAndPosts() {
        openRegion()
        waitSent("GET", "/common-service/community/r1/tab")
        waitText("峡谷新英雄评测")
        val texts = driver.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("社区", "热门", "关注")))
    }

    /** J112: following the region sends it to the backend. */
    @Test
    fun followRegion() {
        login()
        val region = openRegion()
        waitText("峡谷新英雄评测")
        region.findViewById<View>(R.id.tvFollow).performClick()
        val sent = waitSent("POST", "/common-service/app/navigation/follow")
        assertTrue(sent.body, sent.body.contains("r1"))
    }

    /** J113: the follow tab reads the region's follow feed. */
    @Test
    fun followTabReadsFollowFeed() {
        login()
        openRegion()
        waitText("峡谷新英雄评测")
        val region = driver.top!!
        click("关注", region.findViewById<View>(R.id.magicIndicator))
        waitSent("GET", "/community-posts/region/r1/follow")
        waitText("我关注的作者新帖")
    }
}
