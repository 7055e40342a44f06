package com.ralrivo.zl.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager
import com.ralrivo.zl.testing.TestUser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A game's page of the home tab (HomeMainItemFragment, the page HomeMainFragment shows for each
 * game): its component rows, nearest matches, level tabs and match list, and where they lead.
 */
class HomeFeedTest : HomeTestBase() {

    /** Opens the home tab and waits for the first game's page to show its rows and match list. */
    private fun firstGamePage(): HomeMainItemFragment {
        val home = host(HomeMainFragment.newInstance())
        var page: HomeMainItemFragment? = null
        assertTrue(settle(10000) {
            page = home.childFragmentManager.fragments.filterIsInstance<HomeMainItemFragment>().firstOrNull { it.isResumed }
            val p = page?.view ?: return@settle false
            val rows = p.findViewById<RecyclerView>(R.id.rv) ?: return@settle false
            rows.childCount > 0 && rows.childCount == rows.adapter?.itemCount &&
                p.findViewById<RecyclerView>(R.id.person_community_list).childCount > 0
        })
        settle(300)
        return page!!
    }

    private fun rows(page: HomeMainItemFragment) = page.requireView().findViewById<RecyclerView>(R.id.rv)

    /** The game's component rows show what their endpoints answer. */
    @Test
    fun componentRowsShowTheirData() {
        val page = firstGamePage()
        val shown = texts(rows(page))

        assertTrue(shown.toString(), shown.containsAll(listOf("每日品牌赛", "皇室战争杯赛", "小皇冠", "荒野乱斗")))
        assertEquals(2, page.requireView().findViewById<AutoScrollViewPager>(R.id.warningTipsBanner).adapter.count)
        assertEquals("c40a", backend.requests("GET", "/common-service/app/home/navigation/11/components/dataCard").first().param("component_id"))
    }

    /** Level tabs from the levels answer; another tab reloads the list with its level; pulling up asks for the next page. */
    @Test
    fun matchListFollowsTheChosenLevel() {
        // more matches than one page (20) holds
        backend.answer("GET /competition-mobile/competition/all", """{"data":[{"item_type":2,"game_id":"6","competition_id":"3001",
            "competition_type":1,"competition_name":"皇室战争周末联赛","league_info":{"status":1}}],"paging":{"total":45,"offset":0,"limit":20}}""")
        val page = firstGamePage()
        assertTrue(texts(page.requireView().findViewById(R.id.matchListLayout)).containsAll(listOf("公开赛", "精英赛", "皇室战争周末联赛")))
        assertEquals("1", backend.requests("GET", "/competition-mobile/competition/all").last().param("level_id"))

        backend.clearLog()
        clickText(page.requireView().findViewById(R.id.tabLayout), "精英赛")
        assertTrue(settle { backend.requests("GET", "/competition-mobile/competition/all").isNotEmpty() })
        assertEquals("2", backend.requests("GET", "/competition-mobile/competition/all").single().param("level_id"))

        backend.clearLog()
        page.requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        assertTrue(settle { backend.requests("GET", "/competition-mobile/competition/all").isNotEmpty() })
        val more = backend.requests("GET", "/competition-mobile/competition/all").single()
        assertEquals("2", more.param("level_id"))
        assertEquals("20", more.param("offset"))
    }

    /** A signed-in user's nearest league match shows on top and opens its Clash Royale room. */
    @Test
    fun nearestMatchOpensItsRoom() {
        TestUser.login()
        val page = firstGamePage()
        val coming = page.requireView().findViewById<RecyclerView>(R.id.comingMatchLayout)
        assertTrue(settle { coming.isShown && coming.childCount > 0 })

        clickText(coming, "皇室战争周末联赛")

        assertEquals("com.ralrivo.zl.match.room.MatchCrRoomDetailActivity", started().component!!.className)
    }

    /** A signed-in user sees the progress of the data match he joined; its name opens that match's page. */
    @Test
    fun joinedMatchProgressShows() {
        TestUser.login()
        val page = firstGamePage()
        assertTrue(settle { texts(rows(page)).contains("皇室战争数据赛") })
        assertTrue(texts(rows(page)).toString(), texts(rows(page)).contains("当前获胜 4 场"))
        assertTrue(backend.requests("GET", "/activity-center-web/daily-active/user/join/list").isNotEmpty())

        clickText(rows(page), "皇室战争数据赛")

        val web = started().extras!!
        assertTrue(web.keySet().any { "${web.get(it)}" == "https://h5.example/competition/data" })
    }

    /** Tapping an unbound game's data card takes a signed-in user to account binding. */
    @Test
    fun dataCardAsksToBindTheGameAccount() {
        TestUser.login()
        val page = firstGamePage()

        clickText(rows(page), "绑定游戏账号，查看你的战绩")

        assertEquals("com.ralrivo.zl.user.account.AccountBindingActivity", started().component!!.className)
    }

    /** A data card with no description lines still takes the tap (here to account binding). */
    @Test
    fun dataCardWithoutLinesTakesTheTap() {
        backend.answer("GET /common-service/app/home/navigation/{navigation_id}/components/dataCard?component_id=c40a",
            """{"data":{"is_game_bind":false,"guide_text":{"text":"绑定游戏账号，查看你的战绩"},"desc_texts":[]}}""")
        TestUser.login()
        val page = firstGamePage()

        clickText(rows(page), "绑定游戏账号，查看你的战绩")

        assertEquals("com.ralrivo.zl.user.account.AccountBindingActivity", started().component!!.className)
    }

    /** A winner's avatar opens that player's personal page. */
    @Test
    fun winnerAvatarOpensTheProfile() {
        val page = firstGamePage()
        var row: View = viewWithText(rows(page), "小皇冠")!!
        while (row.id != R.id.itemWinner) row = row.parent as View

        row.findViewById<View>(R.id.user_avatar).performClick()
        settle(300)

        assertEquals("com.ralrivo.zl.mine.person.PersonalActivity", started().component!!.className)
        assertEquals("u1001", started().getStringExtra("arg_param_item_id"))
    }

    /** "all matches" opens the match hall for this game and the chosen level. */
    @Test
    fun allMatchesOpensTheHall() {
        val page = firstGamePage()

        page.requireView().findViewById<View>(R.id.tv_more).performClick()
        settle(300)

        assertEquals("com.ralrivo.zl.match.MatchHallActivity", started().component!!.className)
        assertEquals("6", started().getStringExtra("arg_param_item_id"))
    }

    /** A league opens the league detail, a tournament the tournament detail. */
    @Test
    fun matchOpensItsDetail() {
        val page = firstGamePage()
        val list = page.requireView().findViewById<RecyclerView>(R.id.person_community_list)

        clickText(list, "皇室战争周末联赛")
        assertEquals("com.ralrivo.zl.match.league.MatchLeagueDetailActivity", started().component!!.className)
        clickText(list, "皇室战争杯赛")
        assertEquals("com.ralrivo.zl.match.tournment.TournamentDetailActivity", started().component!!.className)
    }

    /** A joined data match with no rewards yet still shows its progress row (DataProgressMatchItemAdapter). */
    @Test
    fun joinedMatchProgressShowsWithNoRewards() {
        TestUser.login()
        backend.answer("GET /competition-mobile/competition/league/user/data_match/list", """{"data":[{"id":"d1","game_id":"6",
            "name":"皇室战争数据赛","state":"1","win_total":"4","remain_count":6,"rank":"12","points":"40","rewards":[]}]}""")
        val page = firstGamePage()
        assertTrue(settle { texts(rows(page)).contains("皇室战争数据赛") })
        assertTrue(texts(rows(page)).toString(), texts(rows(page)).contains("当前获胜 4 场"))
    }
}
