/*
 * Drives the CR league room for league 301: opening from My Schedule, the first-win tip,
 * matchmaking start and cancel, warband selection and a found opponent. Tests that need a
 * particular match status set it with backend.answer on the status route before opening the room,
 * or right after hall() returns. hall() returns only after both initial status reads have gone out
 * and settled. That keeps a late "not matching" answer from undoing a start tap.
 */
package com.ralrivo.zl.match.room

import android.view.View
import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.match.adapter.ScheduleAdapter
import com.ralrivo.zl.mine.MyScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The CR league room of league 301: the hall polls the player's match status. */
class CrRoomTest : MatchRoomTestBase() {

    /**
     * A route pattern with {league_id}, used only to set answers. Checks on what was sent use the
     * concrete path with 301.
     */
    private val status = "GET /competition-mobile/competition/league/{league_id}/cr/match/status"

    /**
     * Opens the hall once it has loaded: it reads the status twice (the screen, then the hall after its fixed
     * info), and a "not matching" answer landing after a tap on start puts the hall back to idle and stops its
     * polling, so a user who taps while the second answer is on its way sees no search.
     */
    private fun hall(): MatchCrRoomDetailActivity {
        val room = open(MatchCrRoomDetailActivity::class.java, "arg_param_item_id" to "301")
        waitText("当前排名：3", room)
        // The two reads are the screen's own status read and the hall's read after the fixed info.
        assertTrue("both status reads sent", driver.settle(8000) {
            backend.requests("GET", "/competition-mobile/competition/league/301/cr/match/status").size >= 2 })
        // An extra second after both reads are sent lets the second answer land before the test
        // taps anything.
        driver.settle(1000)
        return room
    }

    @Test
    fun enterTheRoomFromMyScheduleShowsMyStatus() {
        val s = open(MyScheduleActivity::class.java)
        waitText("ZL皇室联赛")
        // recyclerViews is a helper from the test base. The schedule list is the one with a
        // ScheduleAdapter that already has rows, which tells it apart from other lists in the
        // window.
        val rv = recyclerViews(s.window.decorView).first { it.adapter is ScheduleAdapter && it.adapter!!.itemCount > 0 }
        clickRowChild(rv, 0, R.id.cl_status)
        val room = driver.waitFor(MatchCrRoomDetailActivity::class.java)!!
        waitText("当前排名：3", room)
        // tv_succeed_count shows "2", the succeed_count of the default status answer.
        assertEquals("2", room.findViewById<android.widget.TextView>(R.id.tv_succeed_count).text.toString())
        waitSent("GET", "/competition-mobile/competition/league/301/match/fixed/info")
        assertTrue(backend.requests("GET", "/competition-mobile/competition/league/301/cr/match/status").isNotEmpty())
    }

    @Test
    fun theFirstWinShowsThePointsTip() {
        // match_status 30 with succeed_count 1 leads to the points tip dialog "赢得1场比赛可获得10积分".
        backend.answer(status, """{"data":{"match_status":30,"succeed_count":1,"max_succeed_count":3,"current_rank":3}}""")
        open(MatchCrRoomDetailActivity::class.java, "arg_param_item_id" to "301")
        assertTrue("points tip", driver.settle(8000) {
            driver.openDialogs().any { it.findViewById<TextView>(R.id.title)?.text?.toString() == "赢得1场比赛可获得10积分" }
        })
        tapText("确定")
        assertTrue("tip closed", driver.settle(3000) { driver.openDialogs().isEmpty() })
    }

    @Test
    fun startThenCancelMatchmaking() {
        val room = hall()
        // Set after hall() so the polls that follow a tap on start report status 10 and keep the
        // room searching.
        backend.answer(status, """{"data":{"match_status":10,"succeed_count":2,"max_succeed_count":3,"current_rank":3}}""")
        click(room.findViewById(R.id.btnStart))
        assertTrue(waitSent("POST", "/competition-mobile/competition/league/301/match/start").body.contains("\"session_id\":\"11\""))
        // While searching, btnCancel is shown and btnStart is hidden.
        assertTrue("searching", driver.settle(8000) { room.findViewById<View>(R.id.btnCancel).isShown && !room.findViewById<View>(R.id.btnStart).isShown })
        click(room.findViewById(R.id.btnCancel))
        tapText("确定")
        waitSent("POST", "/competition-mobile/competition/league/301/match/cancel")
    }

    @Test
    fun pickAWarbandWhenTheLeagueAsksForOne() {
        val room = hall()
        // A start refused with code 100057 makes the room ask for a warband instead of showing a
        // plain error.
        backend.answer("POST /competition-mobile/competition/league/{league_id}/match/start", 400, """{"code":100057,"message":"请选择参赛战队"}""")
        click(room.findViewById(R.id.btnStart))
        // The warband pick list is read with competition_type 1 for this league.
        assertEquals("1", waitSent("GET", "/competition-mobile/competition/301/warband/pick").param("competition_type"))
        tapText("选好了")
        tapText("确定")
        // The apply request repeats competition_type 1 and carries the picked warband 7001 in its
        // body.
        val apply = waitSent("POST", "/competition-mobile/competition/301/apply")
        assertEquals("1", apply.param("competition_type"))
        assertTrue(apply.body, apply.body.contains("\"warband_id\":\"7001\""))
        // After the apply, matchmaking is asked again, so at least two start requests are
        // recorded.
        assertTrue("matchmaking asked again", driver.settle(8000) {
            backend.requests("POST", "/competition-mobile/competition/league/301/match/start").size >= 2
        })
    }

    @Test
    fun anOpponentFoundOpensTheRoomWithTheOpponent() {
        // match_status 20 means an opponent was found. The room then loads the opponent info,
        // whose names are checked below.
        backend.answer(status, """{"data":{"match_status":20,"succeed_count":2,"current_rank":3,"in_game_accept_remaining_time":60}}""")
        val room = open(MatchCrRoomDetailActivity::class.java, "arg_param_item_id" to "301")
        waitText("对手阿强", room)
        waitText("蓝色风暴", room)
        waitSent("GET", "/competition-mobile/competition/league/301/cr/match/opponent/info")
    }
}
