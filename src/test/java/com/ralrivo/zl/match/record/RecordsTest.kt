package com.ralrivo.zl.match.record

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.match.adapter.ScheduleAdapter
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.MyRecordActivity
import com.ralrivo.zl.mine.MyMatchActivity
import com.ralrivo.zl.mine.MyScheduleActivity
import com.ralrivo.zl.mine.MySteamFriendsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * My tournament records and my schedule, one page per game of the navigation; the old
 * record screens and the Steam friends rank, which have no starter (opened directly).
 */
class RecordsTest : MatchRoomTestBase() {

    /**
     * Depth-first search that returns v when it is a RecyclerView, plus every RecyclerView below
     * it. The walk descends into every ViewGroup, including lists themselves, so decorView →
     * content → pager → page → list yields one list per built page.
     */
    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

    @Test
    fun myRecordsOfAGame() {
        val a = open(MyRecordActivity::class.java)
        waitText("ZL皇室周赛")
        waitText("进行中", a)
        val asked = backend.requests("GET", "/competition-mobile/competition/user/record")
        // The first page for game 6 is asked at offset 0.
        assertTrue(asked.toString(), asked.any { it.param("game_id") == "6" && it.param("offset") == "0" })
    }

    @Test
    fun myScheduleEnterRoomShowsWhyNot() {
        val a = open(MyScheduleActivity::class.java)
        waitText("ZL皇室联赛")
        // Registered after the schedule has loaded but before the tap, so only the access check
        // gets the refusal, and its reason must come back as the toast.
        backend.answer("GET /competition-mobile/competition/{competition_id}/match/access", 200,
            """{"data":{"isAccess":false,"reason":"比赛还未开始"}}""")
        // Takes the first schedule list that has rows, skipping pages that are empty or use
        // another adapter.
        val rv = lists(a.window.decorView).first { it.adapter is ScheduleAdapter && it.adapter!!.itemCount > 0 }
        clickRowChild(rv, 0, R.id.cl_status)
        val access = waitSent("GET", "/competition-mobile/competition/301/match/access")
        assertEquals("1", access.param("competition_type"))
        waitToast("比赛还未开始")
    }

    /** A user with no favourite games (no favorites in the navigation) gets the pages of the other games. */
    @Test
    fun myScheduleWithoutFavouriteGames() {
        // The navigation answer holds only "others" and no favorites, yet the schedule must still
        // show the league of game 6.
        backend.answer("GET /common-service/app/navigation", """{"data":{"others":[{"id":"11","name":"皇室战争","game_id":"6"}]}}""")
        open(MyScheduleActivity::class.java)
        waitText("ZL皇室联赛")
    }

    @Test
    fun oldMatchRecordScreens() {
        open(MyMatchActivity::class.java)
        waitText("ZL皇室周赛")
        // The extra carries game id 6, which the record request must repeat as its game_id.
        val r = open(MyMatchRecordActivity::class.java, "arg_param_item_id" to "6")
        waitText("ZL皇室周赛", r)
        assertTrue(backend.requests("GET", "/competition-mobile/competition/user/record").any { it.param("game_id") == "6" })
    }

    @Test
    fun steamFriendsRank() {
        open(MySteamFriendsActivity::class.java)
        waitText("dota_king")
        assertEquals("0", waitSent("GET", "/competition-mobile/friendRank/steam").param("offset"))
    }

    /** A league played on the web (play_mode 1) enters its H5 room. */
    @Test
    fun h5LeagueRoomFromMySchedule() {
        // Game 6's schedule becomes a single league, 302, with play_mode 1. Tapping its status
        // asks access for 302, then opens a web room whose address ends in game id 6 followed by
        // league id 302.
        backend.answer("GET /competition-mobile/competition/user/matches?game_id=6",
            """{"data":[{"type":1,"game_id":"6","league_info":{"league_id":"302","league_name":"ZL网页联赛","play_mode":1}}],"paging":{"total":1,"offset":0,"limit":20}}""")
        val a = open(MyScheduleActivity::class.java)
        waitText("ZL网页联赛")
        val rv = lists(a.window.decorView).first { it.adapter is ScheduleAdapter && it.adapter!!.itemCount > 0 }
        clickRowChild(rv, 0, R.id.cl_status)
        waitSent("GET", "/competition-mobile/competition/302/match/access")
        val web = driver.waitFor(DynamicHeaderWebViewActivity::class.java)!!
        val url = web.intent.getStringExtra("arg_param_item_url")!!
        assertTrue(url, url.endsWith("data/match/room/6/302"))
    }
}
