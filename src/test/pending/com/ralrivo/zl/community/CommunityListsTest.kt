package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J114, J115, J117, J118 (opening): topic, tools and rank screens. */
class CommunityListsTest : CommunityTestBase() {

    private fun openSquareFeed(title: String) {
        FragmentHostActivity.next = { CommunitySquareMainFragment.newInstance() }
        open(FragmentHostActivity::class.java)
        waitText(title)
    }

    /** J118: tapping a post in the feed opens it with its region and id. */
    @Test
    fun feedPostOpensDetail() {
        openSquareFeed("新赛季上分心得")
        click("新赛季上分心得")
        val detail = driver.waitFor(CommunityPostDetailActivity::class.java)!!
        assertEquals("r1", detail.intent.getStringExtra("arg_param_item_id"))
        assertEquals("p1", detail.intent.getStringExtra("arg_param_item_id2"))
    }

    /** J117: a post's topic tag opens the topic; its tabs read new, hot and handpicked posts. */
    @Test
    fun topicTagOpensTopic() {
        openSquareFeed("新赛季上分心得")
        click("#攻略")
        val topic = driver.waitFor(CommunityGameTopicDetailActivity::class.java)!!
        waitSent("GET", "/community-posts/region/r1/nav/t1/info")
        waitText("36")
        waitText("峡谷新英雄评测")
        click(driver.app.getString(R.string.community_hot_str), topic.findViewById(R.id.magicIndicator))
        waitSent("GET", "/community-posts/nav/t1/region/r1/hot")
        waitText("攻略话题最热帖")
    }

    /** J114: a region's tools tab lists the tools the backend offers. */
    @Test
    fun regionTools() {
        FragmentHostActivity.next = { CommunityToolsListFragment.newInstance("r1", HashMap()) }
        open(FragmentHostActivity::class.java)
        waitSent("GET", "/common-service/community/r1/tool")
        waitText("出装模拟器")
        waitText("战绩查询")
    }

    /** J115: the leaderboard screen shows the region's rank lists and the user's rank. */
    @Test
    fun regionLeaderboard() {
        login()
        open(Intent(driver.app, CommunityRankListActivity::class.java).putExtra("arg_param_item_id", "r1"))
        waitSent("GET", "/activity-center-web/module/region/r1/rank_list")
        waitText("发帖达人榜")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().any { it.contains("12") })
    }
}
