package com.ralrivo.zl.community

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** The community tab (CommunitySquareMainFragment) as the main screen shows it. */
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the square's header leaves its plate pages room below
class CommunitySquareTest : CommunityTestBase() {

    private val recentPost = """{"data":[{"id":"p9","type":0,"title":"最新板块的帖子","summary":"","region_id":"r1",
        "region_title":"王者荣耀","state":0,"reply":"0","up":"0","ud_status":0,"publish_time":"2026-12-16 11:00",
        "publish_timestamp":"1797400100","main_img":"","imgs":[],"tags":[],"topics":[],
        "user":{"id":"u9","avatar":"","nickname":"露娜","user_badge_type":0,"user_labels":[]},
        "link":{"type":"posts_detail","params":{"region_id":"r1","posts_id":"p9"}}}],"paging":{"offset":0,"limit":20,"total":1}}"""

    /** The latest plate gets posts of its own, so each post stands on one page only. */
    @Before
    fun latestPlate() = backend.answer("GET /community-posts/square/recent/page_list", recentPost)

    private fun shows(root: View, text: String) = viewWithText(root, text) != null &&
        AppDriverTexts.onScreen(viewWithText(root, text)!!)

    /** The view of the pager's page [index] (a CommunitySquareListFragment). */
    private fun page(pager: ViewPager, index: Int): View =
        (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(index).view ?: View(pager.context)

    /** The row (a BaseQuickAdapter item view) of the post titled [title] under [root]. */
    private fun rowOf(root: View, title: String): View {
        var v: View? = viewWithText(root, title)
        while (v != null && v.parent !is RecyclerView) v = v.parent as? View
        return v ?: error("no row \"$title\"")
    }

    /**
     * The plates as MagicIndicator titles, each plate a Fragmentation page of the
     * ViewPager listing its posts through a BaseQuickAdapter; tapping a title switches the page.
     */
    @Test
    fun squareShowsPlatesAndSwitchesPages() {
        val main = openCommunityTab()
        val square = squareView(main)!!
        waitUntil("plates and posts") { shows(square, "阿狸") && shows(square, "和平精英") }
        val titles = AppDriverTexts.of(square.findViewById<MagicIndicator>(R.id.magicIndicator))
        assertEquals(listOf("推荐", "最新", "关注"), titles)
        assertTrue(viewWithText(square, "和平精英") != null && viewWithText(square, "周末电竞赛报名开启") != null)
        val pager = square.findViewById<ViewPager>(R.id.vpCommunityList)
        val feed = rowOf(square, "新赛季上分心得").parent as RecyclerView
        assertTrue(feed.adapter is BaseQuickAdapter<*, *>)
        assertEquals(0, pager.currentItem)
        assertTrue(viewWithText(page(pager, 1), "露娜") == null)
        click("最新", square.findViewById(R.id.magicIndicator))
        waitUntil("the latest plate's page") { pager.currentItem == 1 && viewWithText(page(pager, 1), "露娜") != null }
        waitSent("GET", "/community-posts/square/recent/page_list")
    }

    /** The plates' titles, which the square gives no colours, show in a colour. */
    @Test
    fun plateTitlesShow() {
        val plates = squareView(openCommunityTab())!!.findViewById<MagicIndicator>(R.id.magicIndicator)
        waitUntil("plates") { viewWithText(plates, "最新") != null }
        listOf("推荐", "最新", "关注").forEach {
            assertTrue(it, android.graphics.Color.alpha((viewWithText(plates, it) as android.widget.TextView).currentTextColor) > 0)
        }
    }

    /**
     * A banner without text lines leaves the square's marquee empty; the square stays up past
     * its flip time (drawn as on a phone, so the marquee's window shows and it would flip).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun bannerWithoutTextLines() {
        backend.answer("GET /community-posts/square/top/banner", """{"data":{"image_banner":{"image":"","link":{"type":"","params":{}}},"text_banners":[]}}""")
        val square = squareView(openCommunityTab())!!
        waitUntil("posts") { shows(square, "阿狸") }
        driver.settle(4000)
        assertTrue(square.isShown)
    }

    /** The follow plate reads the posts of the authors the user follows. */
    @Test
    fun followPlateReadsFollowFeed() {
        login()
        val square = squareView(openCommunityTab())!!
        waitUntil("plates") { viewWithText(square, "关注") != null }
        click("关注", square.findViewById(R.id.magicIndicator))
        val pager = square.findViewById<ViewPager>(R.id.vpCommunityList)
        waitSent("GET", "/community-posts/square/follow/page_list")
        waitUntil("followed authors' posts") { pager.currentItem == 2 && viewWithText(page(pager, 2), "关注的人发的帖") != null }
    }

    /** The region sort sheet saves the order the user dragged the cards into. */
    @Test
    fun reorderRegionCards() {
        login()
        val square = squareView(openCommunityTab())!!
        waitUntil("region cards") { viewWithText(square, "和平精英") != null }
        square.findViewById<View>(R.id.ivMore).performClick()
        waitUntil("sort sheet") { driver.openDialogs().any { it.findViewById<RecyclerView>(R.id.rv_manager_sort) != null } }
        val sheet = driver.openDialogs().first { it.findViewById<RecyclerView>(R.id.rv_manager_sort) != null }
        val cards = sheet.findViewById<RecyclerView>(R.id.rv_manager_sort)
        assertEquals(2, cards.adapter!!.itemCount)
        // the drag of the first card below the second, as ItemTouchHelper reports it
        (cards.adapter as ItemTouchHelperAdapter).onItemMove(0, 1)
        sheet.findViewById<View>(R.id.sure).performClick()
        val saved = waitSent("POST", "/common-service/app/navigation")
        assertTrue(saved.body, saved.body.replace(" ", "").contains("[\"r2\",\"r1\"]"))
    }

    /** The publish sheet's "next" (a finger's tap) opens the editor only once a region is chosen. */
    @Test
    fun publishNextWaitsForRegion() {
        login()
        val square = squareView(openCommunityTab())!!
        waitUntil("region cards") { viewWithText(square, "和平精英") != null }
        click("发帖", square)
        waitUntil("publish sheet") { driver.openDialogs().any { it.findViewById<View>(R.id.tv_next) != null } }
        val sheet = driver.openDialogs().first { it.findViewById<View>(R.id.tv_next) != null }.window!!.decorView
        click("发图文", sheet)
        val next = sheet.findViewById<View>(R.id.tv_next)
        fun tapNext() = listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            next.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, next.width / 2f, next.height / 2f, 0)) }
        tapNext()
        driver.settle(500)
        assertTrue("no editor before a region: ${driver.top}", driver.top is com.ralrivo.zl.main.MainActivity && next.isShown)
        click("和平精英", sheet)
        tapNext()
        assertEquals("r2", driver.waitFor(CommunityImgPublishActivity::class.java)!!.intent.getStringExtra("arg_param_item_id"))
    }

    /** "not interested" in a post's more sheet hides the post and tells the backend. */
    @Test
    fun notInterestedHidesPost() {
        login()
        val square = squareView(openCommunityTab())!!
        waitUntil("posts") { shows(square, "阿狸") }
        val feed = rowOf(square, "新赛季上分心得").parent as RecyclerView
        rowOf(feed, "新赛季上分心得").findViewById<View>(R.id.community_item_more).performClick()
        waitUntil("more sheet") { driver.openDialogs().isNotEmpty() }
        click(driver.app.getString(R.string.perofile_lose_in), driver.openDialogs().last().window!!.decorView)
        waitSent("POST", "/community-posts/ignore/posts/p1")
        waitUntil("post gone from the feed") { viewWithText(feed, "新赛季上分心得") == null }
        assertTrue(viewWithText(feed, "打野路线分享") != null)
    }

    /** A completed share of a feed post credits the share task. */
    @Test
    fun shareCreditsTask() {
        login()
        // the apps the sheet offers to share to are on the phone
        listOf("com.facebook.katana", "com.twitter.android").forEach { pkg ->
            org.robolectric.Shadows.shadowOf(driver.app.packageManager)
                .installPackage(android.content.pm.PackageInfo().apply { packageName = pkg })
        }
        val square = squareView(openCommunityTab())!!
        waitUntil("posts") { shows(square, "阿狸") }
        rowOf(square, "新赛季上分心得").findViewById<View>(R.id.community_item_share).performClick()
        waitUntil("share sheet") { driver.openDialogs().any { it.findViewById<RecyclerView>(R.id.rv1) != null } }
        val platforms = driver.openDialogs().first { it.findViewById<RecyclerView>(R.id.rv1) != null }.findViewById<RecyclerView>(R.id.rv1)
        platforms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitSent("POST", "/activity-center-web/task/finish")
    }

    /** A region card opens that region's community with its tabs and posts. */
    @Test
    fun regionCardOpensRegionCommunity() {
        val square = squareView(openCommunityTab())!!
        waitUntil("region cards") { viewWithText(square, "和平精英") != null }
        click("和平精英", square)
        val region = driver.waitFor(CommunityMainActivity::class.java)!!
        assertEquals("r2", region.intent.getStringExtra("arg_param_item_id"))
        waitSent("GET", "/common-service/community/r2/tab")
        val decor = region.window.decorView
        waitUntil("the region's tabs and posts") { viewWithText(decor, "峡谷新英雄评测") != null }
        val tabs = region.findViewById<View>(R.id.magicIndicator)
        assertTrue(viewWithText(tabs, "热门") != null && viewWithText(tabs, "关注") != null)
    }
}

/** Texts of views the user can see (laid out and inside the window). */
object AppDriverTexts {
    fun of(root: View): List<String> = com.ralrivo.zl.testing.AppDriver.texts(root)

    fun onScreen(v: View): Boolean {
        if (!v.isShown) return false
        return v.width == 0 || v.getGlobalVisibleRect(android.graphics.Rect())
    }
}
