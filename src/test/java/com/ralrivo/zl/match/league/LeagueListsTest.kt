package com.ralrivo.zl.match.league

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchTestBase
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * League lists that compile without the league detail screen: spectators, warband rank
 * (nothing in the app opens it: its fragment is hosted here), awards.
 */
class LeagueListsTest : MatchTestBase() {

    /** Lays out row [pos] of the list and taps its view [id] (the row itself when 0). */
    private fun tapRow(rv: RecyclerView, pos: Int, id: Int = 0) {
        driver.settle(8000) { (rv.adapter?.itemCount ?: 0) > pos }
        rv.scrollToPosition(pos)
        driver.settle(3000) { rv.findViewHolderForAdapterPosition(pos) != null }
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
    }

    /** The link a tap just handed the system (before the driver follows it). */
    private fun viewed(): String? = shadowOf(driver.app).peekNextStartedActivity()
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /** The spectators tab lists the matches one can watch; "观战" tells how the first time, then opens the match. */
    @Test
    fun spectatorsTabListsWatchableMatches() {
        TestUser.login()
        val screen = host(MatchCRLeagueSpectatorsFragment.newInstance("3001"))
        waitForText("小皇冠")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().contains("骑士"))
        assertTrue(paths().contains("/competition-mobile/competition/3001/match/watching/list"))
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        tapRow(rv, 0, R.id.subscribeDetail)
        driver.settle(300)
        driver.openDialogs().last().findViewById<View>(R.id.btn_cancle).performClick()
        tapRow(rv, 0, R.id.subscribeDetail)
        assertEquals("http://h5.example/watch/1", viewed())
    }

    /** The search box opens the search screen, which asks for the typed nickname; "观战" opens the match. */
    @Test
    fun searchSpectatorsByNickname() {
        TestUser.login()
        host(MatchCRLeagueSpectatorsFragment.newInstance("3001"))
        waitForText("小皇冠")
        driver.top!!.findViewById<android.view.View>(R.id.searchLayout).performClick()
        val search = driver.waitFor(MatchCRLeagueSearchSpectatorsActivity::class.java)!!
        val box = search.findViewById<EditText>(R.id.edtSearch)
        box.setText("骑士")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle(5000) { backend.requests().any { it.param("nick_name") == "骑士" } }
        val sent = backend.requests().last { it.path.endsWith("/watching/list") }
        assertEquals("骑士", sent.param("nick_name"))
        waitForText("部落骑士")
        tapRow(search.findViewById(R.id.rv), 0, R.id.subscribeDetail)
        assertEquals("http://h5.example/watch/1", viewed())
    }

    /** Hosted here (nothing in the app opens it): a warband's row opens its members' rank; a member's "view records" opens his records. */
    @Test
    fun warbandRankOpensItsMembers() {
        val screen = host(MatchCRLeagueWarBandRankFragment.newInstance("3001"))
        waitForText("王者部落")
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        tapRow(rv, 2)
        tapRow(rv, 3, R.id.btnJoinWarBand)
        val members = driver.waitFor(MatchCRLeagueMoreWarBandRankActivity::class.java)!!
        waitForText("小皇冠")
        assertTrue(paths().contains("/competition-mobile/competition/league/3001/warband/w1/player/rank"))
        val list = members.findViewById<RecyclerView>(R.id.rv)
        tapRow(list, 1)
        tapRow(list, 2, R.id.btn_look_more)
        val web = driver.waitFor(DynamicHeaderWebViewActivity::class.java)!!
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("data/cr/competition/3001/records?uid=u1"))
    }

    /** Opened directly (nothing in the app opens it): the league's award list. */
    @Test
    fun leagueAwardsListShowsTheAwards() {
        open(MatchLeagueAwardsListActivity::class.java, mapOf("arg_param_item_id" to "3001"))
        waitForText("500v")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().contains("亚军"))
        assertEquals("/competition-mobile/competition/3001/rewards", paths().last())
    }
}
