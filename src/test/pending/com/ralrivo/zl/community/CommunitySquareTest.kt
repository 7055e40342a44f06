package com.ralrivo.zl.community

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J104, J105, J111: the community tab (CommunitySquareMainFragment) as the main screen hosts it. */
class CommunitySquareTest : CommunityTestBase() {

    private fun openSquare(): FragmentHostActivity {
        FragmentHostActivity.next = { CommunitySquareMainFragment.newInstance() }
        return open(FragmentHostActivity::class.java)
    }

    /** J104: banner text, region cards (a BaseQuickAdapter row) and the plates as MagicIndicator tabs. */
    @Test
    fun squareShowsRegionsAndPlateTabs() {
        val host = openSquare()
        waitText("和平精英")
        val regions = host.findViewById<RecyclerView>(R.id.rv_top_game)
        assertTrue(regions.adapter is BaseQuickAdapter<*, *>)
        assertEquals(2, regions.adapter!!.itemCount)
        val texts = driver.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("推荐", "最新", "关注", "王者荣耀")))
        assertTrue(host.findViewById<MagicIndicator>(R.id.magicIndicator).isShown)
        assertEquals(3, host.findViewById<ViewPager>(R.id.vpCommunityList).adapter!!.count)
    }

    /** J105: each plate tab is a CommunitySquareListFragment reading its own feed; tapping a tab switches to it. */
    @Test
    fun plateTabReadsItsFeed() {
        val host = openSquare()
        waitText("新赛季上分心得")
        assertTrue(sent("GET", "/community-posts/square/recommend/page_list").isNotEmpty())
        click("最新", host.findViewById(R.id.magicIndicator))
        val pager = host.findViewById<ViewPager>(R.id.vpCommunityList)
        assertEquals(1, pager.currentItem)
        waitSent("GET", "/community-posts/square/recent/page_list")
        waitText("打野路线分享")
    }

    /** J111: tapping a region card opens that region's community (CommunityMainActivity). */
    @Test
    fun regionCardOpensRegionCommunity() {
        openSquare()
        waitText("和平精英")
        click("和平精英")
        val region = driver.waitFor(CommunityMainActivity::class.java)!!
        assertEquals("r2", region.intent.getStringExtra("arg_param_item_id"))
    }

    /** J106: the region sort sheet saves the order the user dragged the cards into. */
    @Test
    fun reorderRegionCards() {
        login()
        val host = openSquare()
        waitText("和平精英")
        host.findViewById<android.view.View>(R.id.ivMore).performClick()
        driver.settle(300)
        val sheet = driver.openDialogs().last()
        val cards = sheet.findViewById<RecyclerView>(R.id.rv_manager_sort)
        assertEquals(2, cards.adapter!!.itemCount)
        // the drag of the first card below the second, as ItemTouchHelper reports it
        (cards.adapter as ItemTouchHelperAdapter).onItemMove(0, 1)
        sheet.findViewById<android.view.View>(R.id.sure).performClick()
        val saved = waitSent("POST", "/common-service/app/navigation")
        assertTrue(saved.body, saved.body.replace(" ", "").contains("[\"r2\",\"r1\"]"))
    }
}
