package com.ralrivo.zl.news

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.home.HomeTestBase
import com.ralrivo.zl.main.navigator.NavigatorManagerActivity
import com.ralrivo.zl.testing.TestUser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The news home (NewsMainFragment) and news list screen (NewsSubFragment): no screen of the app
 * shows them, so each is shown as a tab would be. The handpicked tab, then the reader's channels
 * and the others, each with its article list.
 */
class NewsListsTest : HomeTestBase() {

    /** Handpicked articles first; a channel's tab shows its region's articles. */
    @Test
    fun channelTabsShowTheirArticles() {
        val news = host(NewsMainFragment.newInstance())
        val tabs = news.requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        assertTrue(settle { texts(tabs).size == 3 })
        assertEquals(listOf("精选", "皇室战争", "荒野乱斗"), texts(tabs))
        assertTrue(settle { texts(news.requireView()).contains("新赛季卡组推荐") })

        clickText(tabs, "皇室战争")

        assertEquals(1, news.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
        val region = news.childFragmentManager.fragments.filterIsInstance<NewsCommonFragment>().single { it.userVisibleHint }
        assertTrue(settle { viewWithText(region.requireView(), "版本更新解读") != null })
        assertTrue(backend.requests().any { it.path == "/community-article/article/region/31" })
    }

    /** A channel's next page that failed once keeps the articles shown and is asked for again on the next pull. */
    @Test
    fun failedNextPageCanBeAskedAgain() {
        val page = """{"data":[{"id":"5101","title":"版本更新解读","push_time":"3天前","current_status":"1","comment":"5","browse":"880",
            "region_title":"皇室战争","author":{"nickname":"攻略作者"}}],"paging":{"total":45,"offset":0,"limit":20}}"""
        backend.answer("GET /community-article/article/region/{region}", page)
        val news = host(NewsMainFragment.newInstance())
        val tabs = news.requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        assertTrue(settle { texts(tabs).size == 3 })
        clickText(tabs, "皇室战争")
        val region = news.childFragmentManager.fragments.filterIsInstance<NewsCommonFragment>().single { it.userVisibleHint }
        assertTrue(settle { viewWithText(region.requireView(), "版本更新解读") != null })
        val srl = region.requireView().findViewById<SmartRefreshLayout>(R.id.srl)

        backend.answer("GET /community-article/article/region/{region}", 500, "{}")
        backend.clearLog()
        srl.autoLoadMore()
        assertTrue(settle { backend.requests("GET", "/community-article/article/region/31").isNotEmpty() })
        settle(1500)
        assertTrue(viewWithText(region.requireView(), "版本更新解读") != null)

        backend.answer("GET /community-article/article/region/{region}", page)
        backend.clearLog()
        srl.autoLoadMore()
        assertTrue(settle { backend.requests("GET", "/community-article/article/region/31").isNotEmpty() })
        assertEquals("1", backend.requests("GET", "/community-article/article/region/31").single().param("offset"))
    }

    /** Managing channels: on the news list screen, a signed-in reader's more button opens the channel manager with his channels and the others. */
    @Test
    fun moreButtonOpensTheChannelManager() {
        TestUser.login()
        val news = host(NewsSubFragment.newInstance())
        val tabs = news.requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        assertTrue(settle { texts(tabs).size == 3 })
        assertEquals(listOf("精选", "皇室战争", "荒野乱斗"), texts(tabs))

        news.requireView().findViewById<View>(R.id.ivMore).performClick()
        settle(300)

        val manager = started()
        assertEquals(NavigatorManagerActivity::class.java.name, manager.component!!.className)
        assertEquals(listOf("皇室战争"), manager.getParcelableArrayListExtra<NavigationBean>("favorite_list")!!.map { it.name })
        assertEquals(listOf("荒野乱斗"), manager.getParcelableArrayListExtra<NavigationBean>("other_list")!!.map { it.name })
        assertEquals(0, manager.getIntExtra("arg_param_type", -1))
    }
}
