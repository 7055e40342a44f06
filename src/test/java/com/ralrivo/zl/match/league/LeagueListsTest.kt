package com.ralrivo.zl.match.league

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** League lists that compile without the league detail screen: spectators (J35, J36), awards (J43). */
class LeagueListsTest : MatchTestBase() {

    /** J35: the spectators tab lists the matches one can watch (MatchLeagueDetailActivity's tab, hosted here). */
    @Test
    fun spectatorsTabListsWatchableMatches() {
        host(MatchCRLeagueSpectatorsFragment.newInstance("3001"))
        waitForText("小皇冠")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().contains("骑士"))
        assertTrue(paths().contains("/competition-mobile/competition/3001/match/watching/list"))
    }

    /** J36: the search box opens the search screen, which asks for the typed nickname. */
    @Test
    fun searchSpectatorsByNickname() {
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
    }

    /** J43 (DEAD, opened directly): the league's award list. */
    @Test
    fun leagueAwardsListShowsTheAwards() {
        open(MatchLeagueAwardsListActivity::class.java, mapOf("arg_param_item_id" to "3001"))
        waitForText("500v")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().contains("亚军"))
        assertEquals("/competition-mobile/competition/3001/rewards", paths().last())
    }
}
