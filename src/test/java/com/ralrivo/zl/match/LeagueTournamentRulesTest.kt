package com.ralrivo.zl.match

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MatchCRCodeBean
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorThrowableCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.match.vm.MatchCRLeagueRankVM
import com.ralrivo.zl.match.vm.MatchCRLeagueWarBandRankVM
import com.ralrivo.zl.match.vm.MatchLeagueDetailVM
import com.ralrivo.zl.match.vm.ScheduleVM
import com.ralrivo.zl.match.vm.MatchLeagueMembersVM
import com.ralrivo.zl.match.vm.MatchLeagueRankVM
import com.ralrivo.zl.match.vm.TournamentScheduleVM
import com.ralrivo.zl.match.vm.TournamentDetailVM
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The requests the league and tournament detail screens rest on, through their view models (the
 * screens wait for classes of other areas: ShareUtils, InsideLinkUtils, DynamicHeaderWebViewActivity).
 */
class LeagueTournamentRulesTest : MatchTestBase() {

    private fun <T> await(live: MutableLiveData<T>): T {
        driver.settle(10_000) { live.value != null }
        return live.value ?: error("no answer")
    }

    /** The league detail is asked for with the user's token and parsed. */
    @Test
    fun leagueDetailIsLoadedWithTheUsersToken() {
        TestUser.login()
        val vm = MatchLeagueDetailVM()
        vm.doInitData("3001", 1, "6")
        val status: DataStatus<MatchDetailInfoBean> = await(vm.detailInfo)
        assertTrue(status is LoadSuccessStatus)
        assertEquals("3001", status.data!!.competition_id)
        val sent = backend.requests().last { it.path == "/competition-mobile/competition/3001/info" }
        assertEquals("1", sent.param("competition_type"))
        assertEquals("Bearer ${TestUser.TOKEN}", sent.headers.entries.first { it.key.equals("Authorization", true) }.value)
    }

    /** A secret league's code is posted; a wrong code answers a failure with the server's message. */
    @Test
    fun secretCodeIsCheckedByTheServer() {
        TestUser.login()
        val vm = MatchLeagueDetailVM()
        vm.checkMatchCRCode("3001", 1, MatchCRCodeBean("1234"))
        assertTrue(await(vm.isRight) is SuccessCase)
        assertTrue(backend.writes().last().body.contains("1234"))

        backend.answer("POST /competition-mobile/competition/{competition_id}/secret", 400,
            """{"code": 40001, "message": "邀请码错误"}""")
        vm.isRight.value = null
        vm.checkMatchCRCode("3001", 1, MatchCRCodeBean("0000"))
        val wrong = await(vm.isRight)
        assertTrue(wrong is FailCase)
        assertEquals("邀请码错误", (wrong as FailCase).msg)
    }

    /** Applying with a team first checks that the user leads a warband; a refusal keeps the error. */
    @Test
    fun teamApplyChecksTheWarbandLeader() {
        TestUser.login()
        val vm = MatchLeagueDetailVM()
        vm.getWarbandLeaderCheck("3001", 1)
        assertTrue(await(vm.warbandLeaderCheck) is SuccessCase)

        backend.answer("GET /competition-mobile/competition/{competition_id}/apply/warbandLeaderCheck", 400,
            """{"code": 40010, "message": "你不是战队队长"}""")
        vm.warbandLeaderCheck.value = null
        vm.getWarbandLeaderCheck("3001", 1)
        val refused = await(vm.warbandLeaderCheck)
        assertTrue(refused is ErrorThrowableCase)
        assertEquals("你不是战队队长", (refused as ErrorThrowableCase).throwable!!.msg)
    }

    /** The tournament detail asks whether the user has joined. */
    @Test
    fun tournamentJoinStatus() {
        val vm = TournamentDetailVM()
        vm.getJoinStatus("5001")
        val joined = await(vm.mStatus)
        assertFalse(joined.data!!.isIs_join)
        assertTrue(backend.requests().any { it.path == "/tournament-app/tournament/5001/player/join/status" })
    }

    /** A solo tournament apply first checks the capacity. */
    @Test
    fun tournamentApplyChecksCapacity() {
        val vm = TournamentDetailVM()
        vm.checkApplyStatus("5001", "6", 2)
        val capacity = await(vm.status)
        assertTrue(capacity.data!!.isCan_join)
        assertEquals(32, capacity.data!!.capacity)
    }

    /** A league's member list asks for members, or for warbands when the league is played by teams. */
    @Test
    fun leagueMembersOrWarbands() {
        val vm = MatchLeagueMembersVM()
        vm.setPlayModel(0)
        vm.doInitData("3001", 1)
        assertEquals(listOf("u1", "u2"), await(vm.list).data!!.map { it.id })
        assertTrue(paths().contains("/competition-mobile/competition/3001/members"))

        val teams = MatchLeagueMembersVM()
        teams.setPlayModel(10)
        teams.doInitData("3001", 1)
        await(teams.list)
        assertTrue(paths().contains("/competition-mobile/competition/3001/warbands"))
    }

    /** The survival rank shows the user's own rank first, then a header row, then the ranks. */
    @Test
    fun survivalRankPutsTheUsersRankFirst() {
        TestUser.login()
        val vm = MatchLeagueRankVM()
        vm.doInitLoad("3001")
        val rows = await(vm.list).data!!
        assertEquals("骑士", rows[0].nickname)
        assertEquals(2, rows[1].type)
        assertEquals("小皇冠", rows[2].nickname)
    }

    /** Entering a tournament room asks the server first and keeps the room's address for the screen. */
    @Test
    fun enterTournamentRoomAsksTheServer() {
        TestUser.login()
        val vm = TournamentScheduleVM()
        vm.checkEnterRoom("p1", "http://h5.example/room/p1")
        val room = await(vm.roomInfo)
        assertTrue(room is SuccessCase)
        assertTrue(room.data!!.first.isInto)
        assertEquals("http://h5.example/room/p1", room.data!!.second)
        assertTrue(paths().contains("/tournament-app/tournament/into/match/p1/room"))
    }

    /** The warband rank shows the user's warband first, then a blank row, then the ranks. */
    @Test
    fun warbandRankPutsTheUsersWarbandFirst() {
        TestUser.login()
        val vm = MatchCRLeagueWarBandRankVM()
        vm.doInitLoad("3001")
        val rows = await(vm.list).data!!
        assertEquals("王者部落", rows[0].name)
        assertEquals(2, rows[1].type)
        assertEquals("王者部落", rows[2].name)
        assertTrue(paths().contains("/competition-mobile/competition/league/3001/warband/rank"))
    }

    /** All my tournament matches, asked from a day back (MyTournmentScheduleActivity's query), grouped by day. */
    @Test
    fun myTournamentMatchesByDay() {
        TestUser.login()
        val vm = ScheduleVM()
        val since = System.currentTimeMillis() / 1000 - 24 * 60 * 60
        vm.doInitLoad(hashMapOf("action" to 1, "timestamp" to since))
        val days = await(vm.mData).data!!.days
        assertEquals("1767830400", days[0].day)
        assertEquals("城市杯锦标赛", days[0].matches[0].tournament_name)
        val sent = backend.requests().last { it.path == "/tournament-app/tournament/user/matches" }
        assertEquals("1", sent.param("action"))
        assertEquals(since.toString(), sent.param("timestamp"))
    }

    /** The CR player rank shows the user's rank, a title row, then the players. */
    @Test
    fun crPlayerRankPutsTheUsersRankFirst() {
        TestUser.login()
        val vm = MatchCRLeagueRankVM()
        vm.doInitLoad("3001")
        val rows = await(vm.rankResult).data!!.ranks
        assertEquals("骑士", rows[0].nickname)
        assertEquals(2, rows[1].type)
        assertEquals("小皇冠", rows[2].nickname)
        assertTrue(paths().contains("/competition-mobile/competition/league/3001/player/rank"))
    }

    /** The tournament's info page reads the tournament part of the detail (competition type 3). */
    @Test
    fun tournamentInfoIsTheTournamentPartOfTheDetail() {
        TestUser.login()
        val vm = TournamentDetailVM()
        vm.doInitData("5001", 3)
        val info = await(vm.detailInfo).data!!.tournament_info
        assertEquals("城市杯锦标赛", info.name)
        assertEquals("11223344", info.official_qq)
    }
}
