/*
 * Drives the WePop league room for league 401 through its statuses: hall, searching, enter game,
 * in progress and result. status() replaces the status answer, and the room's polling picks up
 * each new answer, so a test moves the room forward by calling status() between taps. The times
 * put the server clock 10000 s after the start and 86400 s before the end of the competition.
 */
package com.ralrivo.zl.match.room

import android.view.View
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import org.junit.Assert.assertTrue
import org.junit.Test

/** The WePop league room of league 401: the hall polls the player's status. */
class WePopRoomTest : MatchRoomTestBase() {

    /**
     * A route pattern used only to set answers; checks on sent requests use the concrete path with
     * 401.
     */
    private val status = "GET /competition-mobile/competition/league/{league_id}/match/status"
    private val times = "\"server_time\":1700000000,\"competition_start_at\":1699990000,\"competition_end_at\":1700086400"
    /**
     * Two players, where only the second one has entered the game.
     */
    private val players = "\"player_info\":[{\"player_name\":\"测试玩家\",\"is_enter_game\":false},{\"player_name\":\"卡丁车手小王\",\"is_enter_game\":true}]"

    /**
     * Shadows the base open with a no-argument form that always opens league 401.
     */
    private fun open(): MatchPaoPaoRoomDetailActivity = open(MatchPaoPaoRoomDetailActivity::class.java, "arg_param_item_id" to "401")

    /** The status the server reports from now on. */
    private fun status(player: Int, match: Int, extra: String = "") = backend.answer(status,
        """{"data":{"player_status":$player,"match_status":$match,"match_id":"m9","succeed_count":1,"max_succeed_count":3,"current_rank":5,$times$extra}}""")

    @Test
    fun hallShowsMyRacesAndTheirPoints() {
        val room = open()
        waitText("当前排名：5", room)
        waitText("完成次数 1/3", room)
        waitSent("GET", "/competition-mobile/competition/league/401/match/status")
        // Tapping iv_point on the first reward row opens the tip "完成1场比赛可获得10积分".
        clickRowChild(room.findViewById(R.id.rv_reward), 0, R.id.iv_point)
        assertTrue("points tip", driver.openDialogs().any { it.findViewById<android.widget.TextView>(R.id.title)?.text?.toString() == "完成1场比赛可获得10积分" })
        tapText("确定")
    }

    @Test
    fun startThenCancelMatchmaking() {
        val room = open()
        waitText("当前排名：5", room)
        // Status 10/0 is set before the tap so the polls after start keep the room searching.
        status(10, 0)
        click(room.findViewById(R.id.btnStart))
        // As in the BS room, start reads the WePop extra data before posting match/start.
        waitSent("GET", "/competition-mobile/competition/401/wepop/extra")
        waitSent("POST", "/competition-mobile/competition/league/401/match/start")
        assertTrue("searching", driver.settle(8000) { room.findViewById<View>(R.id.btnCancel).isShown })
        click(room.findViewById(R.id.btnCancel))
        // Cancelled, the server reports the player back in the hall (the hall keeps polling after a cancel).
        status(0, 0)
        tapText("确定")
        waitSent("POST", "/competition-mobile/competition/league/401/match/cancel")
        assertTrue("back to start", driver.settle(8000) { room.findViewById<View>(R.id.btnStart).isShown })
    }

    @Test
    fun enterTheGameThenLeaveTheRoom() {
        // Status 20/20 with a 30 s enter countdown and an enter link is the answer under which the
        // room says a match is found and offers "进入游戏".
        status(20, 20, ",\"enter_game_countdown_time\":30,\"enter_game_settle_countdown_time\":300,\"enter_game_link\":\"wepop://match/m9\",$players")
        val room = open()
        waitText("匹配成功，请点击进入游戏", room)
        waitText("卡丁车手小王", room)
        tapText("进入游戏")
        // Entering the game is reported for match m9.
        waitSent("POST", "/competition-mobile/competition/league/401/wepop/match/m9/enter/game")
        // The enter countdown drops to 0, so the next poll shows the match as in progress.
        status(20, 20, ",\"enter_game_countdown_time\":0,\"enter_game_settle_countdown_time\":300,$players")
        waitText("比赛进行中", room)
        click(room.findViewById(R.id.tv_note_ongoing))
        // tv_note_ongoing first checks the exit with a GET. Only choosing "离开匹配房间" sends the POST.
        waitSent("GET", "/competition-mobile/competition/league/401/match/exit")
        tapText("离开匹配房间")
        waitSent("POST", "/competition-mobile/competition/league/401/match/exit")
    }

    @Test
    fun matchResultAfterTheRace() {
        status(20, 20, ",\"enter_game_countdown_time\":0,\"enter_game_settle_countdown_time\":300,$players")
        val room = open()
        waitText("比赛进行中", room)
        // Status 30/30 ends the race. The room then loads the player's own result for m9, which
        // supplies the map and placing checked below.
        status(30, 30)
        waitText("城镇高速公路", room)
        waitText("第二名", room)
        waitSent("GET", "/competition-mobile/competition/league/401/wepop/match/m9/self")
    }
}
