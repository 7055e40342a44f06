/*
 * Drives the tournament detail screen for tournament 5001, game 6, and the screens reached from
 * its tabs. The backend answers from stubs/backend-data/match-league.json unless a test overrides
 * an answer. openTournament opens the detail screen and waits for the tournament name, and page
 * finds a tab's fragment in whichever activity is on top, so a tab must be created before page is
 * called. The my-matches tests read the stubbed answer from the JSON file, change one or two
 * fields and install it as the answer, so the rest of the match stays as stubbed. Tests that
 * expect no crash collect unhandled Rx errors and restore the default handler in a finally.
 */
package com.ralrivo.zl.match.tournment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.ralrivo.zl.R
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.match.MatchTestBase
import com.ralrivo.zl.testing.PageScript
import com.ralrivo.zl.testing.TestUser
import com.ralrivo.zl.user.profile.ModifyMobileActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Tournament jobs from the tournament detail screen (TournamentDetailActivity, tournament 5001 of
 * stubs/backend-data/match-league.json): QQ group, the bracket page tab, my matches; the team apply
 * screen and the CR player info apply screen (both opened directly: nothing in the app opens them).
 */
class TournamentDetailJobsTest : MatchTestBase() {

    /**
     * Opens the screen with tournament id 5001 and game id 6, and returns only once the tournament
     * name is on screen.
     */
    private fun openTournament(): TournamentDetailActivity {
        val screen = open(TournamentDetailActivity::class.java, mapOf("arg_param_item_id" to "5001", "arg_param_item_id2" to "6"))
        waitForText("城市杯锦标赛")
        return screen
    }

    /**
     * Returns the first fragment of cls among the top activity's fragments. first() throws if the
     * pager has not created that page yet, and the cast fails if the top activity is not a
     * FragmentActivity.
     */
    private fun <F : Fragment> page(cls: Class<F>): F =
        cls.cast((driver.top as FragmentActivity).supportFragmentManager.fragments.first { cls.isInstance(it) })

    /**
     * Reads a string resource through the application context.
     */
    private fun str(id: Int) = driver.app.getString(id)

    /** "join QQ group" on the info tab hands QQ the tournament's group key. */
    @Test
    fun joinTournamentQqGroup() {
        openTournament()
        // The join view on the info tab must show the one-key QQ group label before it is tapped.
        val join = page(TournamentInfoFragment::class.java).requireView().findViewById<TextView>(R.id.tvCopyQQGroup)
        assertEquals(str(R.string.tournament_info_onekey_qqgroup), join.text.toString())
        join.performClick()
        // Robolectric records started activities instead of launching other apps, so the QQ intent
        // is read back from the application's shadow.
        val sent = shadowOf(driver.app).peekNextStartedActivity()
        assertNotNull(sent)
        // The intent data must be a QQ open SDK URI ending in the URL-encoded parameter k=t5001,
        // the group key for this tournament.
        assertTrue(sent.dataString, sent.dataString!!.startsWith("mqqopensdkapi://bizAgent/qm/qr") && sent.dataString!!.endsWith("k%3Dt5001"))
    }

    /** The second tab loads the tournament's bracket page; its "my schedule" call opens my matches. */
    @Test
    fun bracketPageTab() {
        TestUser.login()
        val screen = openTournament()
        // Selecting pager item 1 creates the bracket fragment, and the short settle lets it load
        // before its web view is looked up.
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        driver.settle(300)
        val webview = PageScript.find(page(TournamentWebViewFragment::class.java).requireView())!!
        // The loaded URL is the tournament web base URL plus the competition schedule path for
        // 5001.
        assertEquals(H5URLUtils.getH5TournamentWebUrl() + "competition/5001/schedule", shadowOf(webview).lastLoadedUrl)
        // Once the page reports loaded, goToSchedule is called with an empty JSON object, and the
        // app must answer by opening my matches.
        PageScript(webview).loaded().call("goToSchedule", "{}")
        assertNotNull(driver.waitFor(MyTournmentScheduleActivity::class.java))
        waitForText("小皇冠")
        assertTrue(paths().contains("/tournament-app/tournament/user/matches"))
    }

    /** A match of "my schedule" that needs my phone and QQ lists both; a row opens its form. */
    @Test
    fun myMatchAsksForMissingInfo() {
        TestUser.login()
        val key = "GET /tournament-app/tournament/{tournament_id}/user/matches"
        // Reads the stubbed my-matches body from the fixture file, so only lack_info changes and
        // the rest of the match stays as stubbed.
        val body = JsonParser().parse(File("stubs/backend-data/match-league.json").readText()).asJsonObject
            .getAsJsonObject("answers").getAsJsonObject(key).getAsJsonObject("body")
        // Marks the first match as missing mobile and qq. The later dialog lists them in that
        // order: mobile at row 0 and QQ at row 1.
        body.getAsJsonArray("data")[0].asJsonObject.add("lack_info", JsonParser().parse("[\"mobile\", \"qq\"]"))
        backend.answer(key, body.toString())
        val screen = openTournament()
        // Passing false for smoothScroll jumps straight to the my-schedule tab, so its fragment
        // exists when page looks it up.
        screen.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(2, false)
        val rv = page(TournamentMyScheduleFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("my match shown", driver.settle(8000) { rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clLayout).performClick()
        driver.settle(300)
        // Tapping the row opens a dialog. Its main button opens a second dialog listing the
        // missing info, which is the last dialog opened.
        driver.openDialogs().last().findViewById<View>(R.id.mainButton).performClick()
        driver.settle(300)
        val lack = driver.openDialogs().last().findViewById<RecyclerView>(R.id.rv)
        assertTrue("rows laid out", driver.settle(3000) { lack.findViewHolderForAdapterPosition(1) != null })
        assertEquals("填写QQ帐号", lack.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        // Tapping the value of row 0, the mobile row, must open the phone change screen.
        lack.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvValue).performClick()
        assertNotNull(driver.waitFor(ModifyMobileActivity::class.java))
    }

    /** Pulling up on "my schedule" asks for the next page, after the matches already shown. */
    @Test
    fun myScheduleNextPageStartsAfterTheShownMatches() {
        TestUser.login()
        val key = "GET /tournament-app/tournament/{tournament_id}/user/matches"
        val body = JsonParser().parse(File("stubs/backend-data/match-league.json").readText()).asJsonObject
            .getAsJsonObject("answers").getAsJsonObject(key).getAsJsonObject("body")
        // Raises the paging total to 2 while the first page shows one match, so the list has a
        // further page to load.
        body.getAsJsonObject("paging").addProperty("total", 2)
        backend.answer(key, body.toString())
        val screen = openTournament()
        screen.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(2, false)
        val view = page(TournamentMyScheduleFragment::class.java).requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        assertTrue("my match shown", driver.settle(8000) { rv.findViewHolderForAdapterPosition(0) != null })
        // Load-more must ask for the next page with offset equal to the number of matches already
        // shown, 1 here.
        view.findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        assertTrue("next page asked for after the shown match", driver.settle(5000) {
            backend.requests("GET", "/tournament-app/tournament/5001/user/matches").any { it.param("offset") == "1" }
        })
    }

    /** Tapping a team whose captain lookup returns no data shows no card, and the app goes on. */
    @Test
    fun captainLookupWithNoDataShowsNothing() {
        val crashes = mutableListOf<Throwable>() // what an Rx callback throws (on a phone: the app crashes)
        // Installed before any setup, so errors from any Rx callback during the test are
        // collected. The finally restores the default handler.
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            TestUser.login()
            val key = "GET /tournament-app/tournament/{tournament_id}/user/matches"
            val body = JsonParser().parse(File("stubs/backend-data/match-league.json").readText()).asJsonObject
                .getAsJsonObject("answers").getAsJsonObject(key).getAsJsonObject("body")
            body.getAsJsonArray("data")[0].asJsonObject.apply { addProperty("join_type", 1); addProperty("game_id", "3") } // team logos tap
            backend.answer(key, body.toString())
            // Captain lookups for any team answer with a null data field, the case under test.
            backend.answer("GET /competition-mobile/competition/warband/{team_id}/captaininfo", "{\"data\": null}")
            val screen = openTournament()
            screen.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(2, false)
            val rv = page(TournamentMyScheduleFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv)
            assertTrue("my match shown", driver.settle(8000) { rv.findViewHolderForAdapterPosition(0) != null })
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivTeamA).performClick()
            // Tapping the first team's logo must send a captain lookup for team 11.
            assertTrue(driver.settle(5000) { backend.requests("GET", "/competition-mobile/competition/warband/11/captaininfo").isNotEmpty() })
            driver.settle(500)
            // A captain card would contain a captain_name view, so no open dialog may hold one.
            assertTrue(driver.openDialogs().none { it.findViewById<View>(R.id.captain_name) != null })
            assertFalse(screen.isFinishing)
            // Each collected error is reported with its top stack frame, so a failure points at
            // the line that threw.
            assertEquals(emptyList<String>(), crashes.map { "$it at ${it.stackTrace[0]}" })
        } finally { RxJavaPlugins.setErrorHandler(null) }
    }

    /** Tapping the process on the info tab opens the schedule dates and rounds. */
    @Test
    fun processList() {
        openTournament()
        // Tapping the process row on the info tab opens the process list, which must load the
        // schedule dates for tournament 5001.
        page(TournamentInfoFragment::class.java).requireView().findViewById<View>(R.id.clProcess).performClick()
        assertNotNull(driver.waitFor(TournamentProcessListActivity::class.java))
        waitForText("第1轮")
        assertTrue(paths().contains("/tournament-app/tournament/5001/schedule/date"))
    }

    /** Opened directly (nothing in the app opens it): the CR player info screen shows what is bound and asks for what is missing. */
    @Test
    fun crPlayerInfoApplyScreen() {
        TestUser.login()
        // Binds a CR tag and a QQ number, leaves mobile empty and sets email and wechat to null,
        // so the screen has both bound and missing fields to show.
        backend.answer("GET /tournament-app/tournament/{tournament_id}/cr/player/info",
            """{"data": {"tournament_name": "城市杯锦标赛", "nickname": "小皇冠",
               "player_info": {"cr": "#2PP", "mobile": "", "email": null, "qq": "10001", "wechat": null}}}""")
        val screen = open(TournamentApplyActivity::class.java, mapOf("arg_param_item_id" to "5001"))
        waitForText("#2PP")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().containsAll(listOf("城市杯锦标赛", "小皇冠", "10001")))
        // The info request must carry the test user's token as a Bearer Authorization header. The
        // header name is matched case-insensitively.
        val sent = backend.requests().last { it.path == "/tournament-app/tournament/5001/cr/player/info" }
        assertEquals("Bearer ${TestUser.TOKEN}", sent.headers.entries.first { it.key.equals("Authorization", true) }.value)
        // Tapping apply while info is missing must show a toast built from the completion format
        // with the mobile account type filled in.
        screen.findViewById<View>(R.id.tv_apply).performClick()
        driver.settle(300)
        assertEquals(String.format(str(R.string.tournament_info_apply_completion), str(R.string.user_account_type_mobile)),
            ShadowToast.getTextOfLatestToast())
    }
}
