/*
 * Drives the team roster screens for tournament 801 against the scripted backend. Each test opens
 * a screen with the tournament id as its intent extra and waits for a member name to render. It
 * then taps rows by their avatar and checks the request the screen posts and how the screen
 * reacts. The helpers open, waitText, waitSent, click and backend are inherited from
 * MatchRoomTestBase, and backend records every request so a test can inspect or count them. The
 * last test logs into the IM SDK, so an @After logout keeps that session from carrying into later
 * tests.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.testing.TestUser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.TUIKit
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A team's roster for tournament 801 (the pick, also the team apply screen's apply with a team; the exchange; both screens have no starter in the
 * code, so they are opened directly) and the old team list (nothing in the app opens it).
 */
class TeamRosterTest : MatchRoomTestBase() {

    /**
     * Runs after every test, including those that never logged in, and ends the IM session that
     * oldTeamListShowsMyTeams starts with TUIKit.login.
     */
    @After
    fun imLogout() = TIMManager.getInstance().logout(null)

    /**
     * Clicks the avatar view inside the row at position. The roster tests use this tap to toggle a
     * member's check: tapping the same row twice returns the roster to how it loaded.
     */
    private fun tapAvatar(rv: RecyclerView, position: Int) = clickRowChild(rv, position, R.id.ivAvatar)

    @Test
    fun pickTheRosterAndApply() {
        val a = open(TeamManageApplyActivity::class.java, "arg_param_item_id" to "801")
        waitText("队员小红", a)
        // The screen can hold more than one RecyclerView, so the roster is taken as the one whose
        // adapter holds three rows.
        val rv = recyclerViews(a.window.decorView).first { it.adapter?.itemCount == 3 }
        // Rows 0 and 2 are picked, so the apply body below must list exactly the first and third
        // members, 10001 and 10003, in that order.
        tapAvatar(rv, 0)
        tapAvatar(rv, 2)
        click(a.findViewById(R.id.tv_apply))
        val body = waitSent("POST", "/tournament-consumer/app/warband/tournament/801/team/apply").body
        assertTrue(body, body.contains("\"players\":[\"10001\",\"10003\"]"))
        // Waits up to 8000 ms for the screen to finish itself after a successful apply, then
        // checks that it reported RESULT_OK to its caller.
        assertTrue("closed", driver.settle(8000) { a.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun exchangeARosterMemberAfterApplying() {
        val a = open(TeamApplyChangeActivity::class.java, "arg_param_item_id" to "801")
        waitText("队员小红", a)
        val rv = recyclerViews(a.window.decorView).first { it.adapter?.itemCount == 3 }
        // The change screen loads with members already checked. Tapping row 1 drops 10002 and
        // tapping row 2 adds 10003, so the exchange body holds 10001 and 10003 but not 10002.
        tapAvatar(rv, 1)
        tapAvatar(rv, 2)
        click(a.findViewById(R.id.tv_apply))
        // Apply first asks for confirmation, and the exchange POST is sent only after the confirm
        // text is tapped.
        tapText("确认修改")
        val body = waitSent("POST", "/tournament-consumer/app/warband/tournament/801/member/exchange").body
        assertTrue(body, body.contains("10001") && body.contains("10003") && !body.contains("10002"))
        waitToast("修改成功")
    }

    /**
     * This is the GET the change screen loads its roster from. Tests count calls to it to tell a
     * first load from a reload.
     */
    private val changePath = "/tournament-consumer/app/warband/tournament/801/member/change"

    @Test
    fun applyBeforeTheRosterLoadedShowsTheErrorThatRetries() {
        // Answers the roster GET for any tournament id with a 500, so the screen opens with no
        // roster loaded.
        backend.answer("GET /tournament-consumer/app/warband/tournament/{tournament_id}/member/change", 500, "{}")
        val a = open(TeamApplyChangeActivity::class.java, "arg_param_item_id" to "801")
        waitSent("GET", changePath)
        // Gives the failed load time to settle, so the screen is in its error state before apply
        // is tapped.
        driver.settle(500)
        val crashes = mutableListOf<Throwable>() // what the tap's Rx callback throws (on a phone: the app crashes)
        // Collects Rx errors that no subscriber handles. The finally restores the default handler
        // even if the click throws, so later tests are not affected.
        RxJavaPlugins.setErrorHandler { crashes += it }
        try { click(a.findViewById(R.id.tv_apply)) } finally { RxJavaPlugins.setErrorHandler(null) }
        // Each throwable is shown as its cause, or as itself when it has none, so a failure names
        // the underlying error; the expected list is empty.
        assertEquals(emptyList<String>(), crashes.map { "${it.cause ?: it}" })
        val error = a.findViewById<View>(R.id.tv_status_error_text)
        assertTrue("error layout shown", error?.isShown == true)
        // Drops the 500 override, so the retry gets the backend's normal roster.
        backend.forgetAnswers()
        // The retry is triggered from the error text's parent view, not from the text itself.
        click(error.parent as View)
        waitText("队员小红", a)
        // Two GETs are expected: the failed first load and the retry.
        assertEquals(2, backend.requests("GET", changePath).size)
    }

    @Test
    fun exchangeAfterARefreshSendsTheCheckedRoster() {
        val a = open(TeamApplyChangeActivity::class.java, "arg_param_item_id" to "801")
        waitText("队员小红", a)
        val rv = recyclerViews(a.window.decorView).first { it.adapter?.itemCount == 3 }
        // Tapping row 1 twice leaves the checks as loaded. After the pull-to-refresh reloads, the
        // exchange must send the loaded members 10001 and 10002 and not 10003.
        tapAvatar(rv, 1)
        tapAvatar(rv, 1)
        a.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        // A second GET on the change path shows the refresh reached the backend. The extra 500 ms
        // lets the reloaded rows bind before apply is tapped.
        assertTrue("refreshed", driver.settle(8000) { backend.requests("GET", changePath).size == 2 })
        driver.settle(500)
        click(a.findViewById(R.id.tv_apply))
        tapText("确认修改")
        val body = waitSent("POST", "/tournament-consumer/app/warband/tournament/801/member/exchange").body
        assertTrue(body, body.contains("10001") && body.contains("10002") && !body.contains("10003"))
    }

    @Test
    fun oldTeamListShowsMyTeams() {
        // The list shows the teams whose group chat the user is in.
        TUIKit.login(TestUser.USER_ID, "stand-in-user-sig", null)
        // Puts a message from user 10002 into group WARBAND-7001, so the logged-in user has that
        // group's conversation; deliverGroup must report success.
        assertTrue(TIMManager.deliverGroup("WARBAND-7001", "10002",
            TIMMessage().apply { addElement(TIMTextElem().apply { text = "今晚训练" }) }))
        // Titles the conversation with the same name that the list answer below gives team 7001.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "WARBAND-7001").setTitle("ZL部落")
        // A first page of my teams (more follow), as the old list screen takes it.
        backend.answer("GET /tournament-consumer/app/warband/list?game_id=6",
            """{"data":[{"id":"7001","game_id":"6","name":"ZL部落","member_type":2,"member_number":3,"limit_member":50}],"paging":{"total":2,"offset":0,"limit":1}}""")
        // The game id goes in as arg_param_item_id2, and the last check confirms the screen sends
        // it as the game_id query parameter.
        open(TeamListActivity::class.java, "arg_param_item_id2" to "6")
        waitText("ZL部落")
        // Reads game_id from the recorded request's parsed parameters rather than matching the raw
        // URL.
        assertTrue(backend.requests("GET", "/tournament-consumer/app/warband/list").any { it.param("game_id") == "6" })
    }
}
