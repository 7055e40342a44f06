package com.ralrivo.zl.home

import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.ralrivo.zl.base.model.FavoriteEntity
import com.ralrivo.zl.base.model.GameMenuEvent
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.home.vm.HomeMainItemVM
import com.ralrivo.zl.home.vm.HomeMainVM
import com.ralrivo.zl.home.vm.PinpaiVM
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the home jobs rest on, through the view models their screens use, against the backend
 * stand-in. (The home screens themselves wait for InsideLinkUtils and the match/mine/user screens
 * they open to come into the build; their screen tests are in src/test/pending/home.)
 */
class HomeRulesTest : HomeTestBase() {

    private fun <T> LiveData<T>.await(): T {
        assertTrue("no value", settle { value != null })
        return value!!
    }

    /** The home tab asks the game navigation at position 2; favourites then others. */
    @Test
    fun navigationListsTheGames() {
        val vm = HomeMainVM()
        vm.getNavigation(2, "")

        val status = vm.mData.await()
        assertTrue(status is LoadSuccessStatus)
        assertEquals(listOf("皇室战争", "荒野乱斗"), status.data!!.favorites!!.map { it.name })
        assertEquals("2", backend.requests("GET", "/common-service/app/navigation").single().param("navigation_pos"))
    }

    /** A new order is sent with its position, and the menus of that position are told to reload. */
    @Test
    fun newOrderIsSentAndAnnounced() {
        TestUser.login()
        val announced = ArrayList<Int>()
        val sub = RxBus.getDefault().toObservable(GameMenuEvent::class.java).subscribe { announced.add(it.navigation_pos) }
        val vm = HomeMainVM()

        vm.sortNavigation(FavoriteEntity().apply { navigation_pos = 2; list = listOf("12", "11") })

        assertTrue(vm.mSaveCase.await() is SuccessCase)
        sub.dispose()
        val sent = JsonParser().parse(backend.requests("POST", "/common-service/app/navigation").single().body).asJsonObject
        assertEquals(listOf("12", "11"), sent.getAsJsonArray("list").map { it.asString })
        assertEquals(listOf(2), announced)
    }

    /** The level's first page, then load-more asks from offset 20 on the same level. */
    @Test
    fun recommendedMatchesPageByTwenty() {
        backend.answer("GET /competition-mobile/competition/all", """{"data":[{"item_type":2,"game_id":"6","competition_id":"3001",
            "competition_type":1,"competition_name":"皇室战争周末联赛","league_info":{"status":1}}],"paging":{"total":45,"offset":0,"limit":20}}""")
        val vm = HomeMainItemVM()
        val search = mutableMapOf<String, Any>("game_id" to "6", "time_status" to "", "level_id" to "2")

        vm.getRecommendMatchList(search)
        assertTrue(vm.list.await() is LoadSuccessStatus)
        vm.doRecommendMatchLoadMore(search)
        assertTrue(settle { backend.requests("GET", "/competition-mobile/competition/all").size == 2 })

        val (first, more) = backend.requests("GET", "/competition-mobile/competition/all")
        assertEquals(listOf("0", "2"), listOf(first.param("offset"), first.param("level_id")))
        assertEquals(listOf("20", "2"), listOf(more.param("offset"), more.param("level_id")))
    }

    /** The brand matches' first page; a page shorter than total ends the list. */
    @Test
    fun brandMatchesLoad() {
        val vm = PinpaiVM()
        vm.getPinpaiMatchList()

        val status = vm.pinpaiList.await()
        assertTrue(status is LoadEndStatus)
        assertEquals(listOf("每日品牌赛"), status.data!!.map { it.name })
        assertEquals("0", backend.requests("GET", "/activity-center-web/daily-active/list").single().param("offset"))
    }
}
