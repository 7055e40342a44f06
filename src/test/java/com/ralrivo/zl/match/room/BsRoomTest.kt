/*
 * Drives the BS league room for league 601. The room polls the match status endpoint, and each
 * test sets the status answer with backend.answer before or during the test. The shown state
 * (tips, button labels) follows from player_status and match_status. The times place the server
 * clock inside the competition window: 1700000000 is 10000 s after the start and 86400 s before
 * the end. The last test installs a global RxJava error handler to collect errors from Rx
 * callbacks and removes it in a finally block.
 */
package com.ralrivo.zl.match.room

import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import io.reactivex.exceptions.CompositeException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The BS league room of league 601: the hall polls the player's status. */
class BsRoomTest : MatchRoomTestBase() {

    private fun hall(): MatchBSRoomDetailActivity {
        val room = open(MatchBSRoomDetailActivity::class.java, "arg_param_item_id" to "601")
        // "当前排名：4" appears once the room has loaded its data, so returning means later checks run
        // against a loaded room.
        waitText("当前排名：4", room)
        return room
    }

    @Test
    fun hallShowsMyWinsAndTheRule() {
        val room = hall()
        waitText("胜利次数 1/3", room)
        waitText("每局胜利可得积分，中途退出判负", room)
        // The hall's fixed texts come from the room info request for league 601.
        waitSent("GET", "/competition-mobile/competition/league/601/bs/room/info")
    }

    @Test
    fun startThenCancelMatchmaking() {
        val room = hall()
        // The route is given as a pattern with {league_id}, while recorded requests are matched by
        // their concrete path with 601. player_status 10 is the answer the room reads as matching,
        // so the button switches to "匹配中".
        backend.answer("GET /competition-mobile/competition/league/{league_id}/bs/match/status",
            """{"data":{"player_status":10,"match_status":0,"succeed_count":1,"max_succeed_count":3,"current_rank":4,"server_time":1700000000,"competition_start_at":1699990000,"competition_end_at":1700086400}}""")
        click(room.findViewById(R.id.btnStart))
        // Start first reads the BS extra data, then posts match/start with session_id "11".
        waitSent("GET", "/competition-mobile/competition/league/601/bs/extra")
        assertTrue(waitSent("POST", "/competition-mobile/competition/league/601/match/start").body.contains("\"session_id\":\"11\""))
        assertTrue("matching", driver.settle(8000) { room.findViewById<TextView>(R.id.btnStart).text.contains("匹配中") })
        driver.settle(1200) // the start button takes one tap a second
        // A second tap on start while matching asks to cancel; the POST goes out only after 确定.
        click(room.findViewById(R.id.btnStart))
        tapText("确定")
        waitSent("POST", "/competition-mobile/competition/league/601/match/cancel")
    }

    @Test
    fun endTheMatchInTheRoomShowsTheResult() {
        // Shared match fields without outer braces, spliced into both status answers by $match so
        // the two answers describe the same match b7.
        val match = """"match_id":"b7","map_name":"水晶矿场","current_rank":4,"server_time":1700000000,"competition_start_at":1699990000,"competition_end_at":1700086400,
               "teams":[{"team_id":"t1","players":[{"nickname":"测试玩家","game_nickname":"ZL测试"}]},{"team_id":"t2","players":[{"nickname":"对手小李","game_nickname":"Lee"}]}]"""
        // match_status 5 with can_end_match_time 60 is the answer under which the room offers
        // "结束比赛" on btnNext.
        backend.answer("GET /competition-mobile/competition/league/{league_id}/bs/match/status",
            """{"data":{"player_status":20,"match_status":5,"enter_game_countdown_time":30,"can_end_match_time":60,$match}}""")
        val room = open(MatchBSRoomDetailActivity::class.java, "arg_param_item_id" to "601")
        waitText("水晶矿场", room)
        // Null-safe reader, so a view that is not in the layout gives null instead of throwing.
        fun text(id: Int) = room.findViewById<TextView>(id)?.text?.toString()
        assertTrue("end button", driver.settle(8000) { text(R.id.btnNext) == "结束比赛" })
        // Ended, the server reports the match over (a poll still answering "in game" puts the room's tips back).
        backend.answer("GET /competition-mobile/competition/league/{league_id}/bs/match/status",
            """{"data":{"player_status":20,"match_status":30,$match}}""")
        // The end request targets match b7 by the match_id of the status answer.
        click(room.findViewById(R.id.btnNext))
        waitSent("POST", "/competition-mobile/competition/league/601/bs/match/b7/to_end")
        assertTrue("result: ${text(R.id.tv_tips)}", driver.settle(8000) { text(R.id.tv_tips) == "本场比赛已结束，您可继续下一场比赛" })
        // After the end, btnNext turns into the button for the next match.
        assertEquals("匹配下一场", text(R.id.btnNext))
    }

    @Test
    fun anEndRefusedThenEndedLeavesNoResultCountdownBehind() {
        // A CompositeException is split into its parts, so each error shows up on its own in the
        // final assertion.
        val crashes = mutableListOf<Throwable>() // what an Rx callback throws (on a phone: the app crashes)
        RxJavaPlugins.setErrorHandler { crashes += (it as? CompositeException)?.exceptions ?: listOf(it) }
        val status = "GET /competition-mobile/competition/league/{league_id}/bs/match/status"
        val match = """"match_id":"b7","current_rank":4,"teams":[{"team_id":"t1","players":[]},{"team_id":"t2","players":[]}]"""
        backend.answer(status, """{"data":{"player_status":20,"match_status":5,"enter_game_countdown_time":30,"can_end_match_time":60,$match}}""")
        // The first end attempt is refused with 400. The message "比赛尚未结束" from the error body is
        // what the toast shows.
        backend.answer("POST /competition-mobile/competition/league/{league_id}/bs/match/{match_id}/to_end", 400, """{"code":100102002,"message":"比赛尚未结束"}""")
        val room = open(MatchBSRoomDetailActivity::class.java, "arg_param_item_id" to "601")
        assertTrue("end button", driver.settle(8000) { room.findViewById<TextView>(R.id.btnNext)?.text == "结束比赛" })
        click(room.findViewById(R.id.btnNext))
        waitToast("比赛尚未结束")
        driver.settle(1200) // the button takes one tap a second
        backend.forgetAnswers() // the stand-in's own to_end answer: the match is over
        // After forgetAnswers, the status route is answered again, now with match_status 30
        // (over), so the next poll does not put the in-game tips back.
        backend.answer(status, """{"data":{"player_status":20,"match_status":30,$match}}""")
        click(room.findViewById(R.id.btnNext))
        waitText("本场比赛已结束，您可继续下一场比赛", room)
        backend.forgetAnswers() // back in the hall
        click(room.findViewById(R.id.iv_back))
        driver.settle(15000) // past the first tap's 15 s countdown
        // Each collected error is printed with its first stack frame. The finally block clears the
        // handler even when the assertion fails, so later tests get RxJava's default error
        // handling back.
        try { assertEquals(emptyList<String>(), crashes.map { "$it at ${it.stackTrace[0]}" }) } finally { RxJavaPlugins.setErrorHandler(null) }
    }
}
