package com.ralrivo.zl.news

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager
import com.ralrivo.zl.home.HomeTestBase
import com.ralrivo.zl.main.navigator.NavigatorManagerActivity
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J134: the news home (NewsMainFragment, no tab opens it: hosted directly): channel tabs, lists, channel manager. */
class NewsTest : HomeTestBase() {
    override val follow: (Intent) -> Boolean = { it.component?.className == NavigatorManagerActivity::class.java.name }

    private fun openNews(): NewsMainFragment {
        val fragment = host(NewsMainFragment.newInstance())
        assertTrue(settle { fragment.requireView().findViewById<ViewPager>(R.id.viewPager).adapter?.count == 3 })
        return fragment
    }

    private fun page(fragment: NewsMainFragment, cls: Class<*>) =
        fragment.childFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    @Test
    fun handpickedListBannerAndArticle() {
        val news = openNews()
        assertEquals(listOf("Featured", "皇室战争", "荒野乱斗"), texts(news.requireView().findViewById(R.id.magicIndicator)))

        val choice = page(news, NewsChoiceFragment::class.java)
        val list = choice.findViewById<RecyclerView>(R.id.rv)
        assertTrue(settle { list.childCount == 2 })
        assertTrue(texts(list).containsAll(listOf("新赛季卡组推荐", "周末联赛赛程公布")))
        assertEquals(1, choice.findViewById<AutoScrollViewPager>(R.id.news_banner_pager).adapter.count)

        clickText(list, "周末联赛赛程公布")
        assertEquals(NewsDetailActivity::class.java.name, started().component!!.className)
        assertEquals("5002", started().getStringExtra("arg_param_item_id"))
    }

    @Test
    fun regionTabListsItsArticles() {
        val news = openNews()

        clickText(news.requireView().findViewById(R.id.magicIndicator), "皇室战争")
        val region = page(news, NewsCommonFragment::class.java)
        assertTrue(settle { texts(region).contains("版本更新解读") })
        assertTrue(backend.requests().any { it.path.endsWith("/article/region/31") })
    }

    @Test
    fun channelManagerShowsTheChannels() {
        TestUser.login()
        val news = openNews()

        news.requireView().findViewById<View>(R.id.ivMore).performClick()
        val manager = driver.waitFor(NavigatorManagerActivity::class.java)
        assertNotNull(manager)
        settle(500)
        assertTrue(driver.screenTexts().containsAll(listOf("皇室战争", "荒野乱斗")))
    }
}
