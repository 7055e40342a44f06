/*
 * Opens the awards list for tournament 5001 the way the tournament screen does, waits for its
 * content, then checks a shown label and the path of the screen's last request.
 */
package com.ralrivo.zl.match.tournment

import android.content.Intent
import com.ralrivo.zl.base.model.TournamentProcessBean
import com.ralrivo.zl.match.MatchTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test

/**
 * The tournament's process and awards lists, as TournamentInfoFragment opens them
 * (TournamentProcessListActivity.startActivity / TournamentAwardsListActivity.startActivity).
 */
class TournamentListsTest : MatchTestBase() {

    @Test
    fun awardsListShowsTheTournamentAwards() {
        open(TournamentAwardsListActivity::class.java, mapOf("arg_param_item_id" to "5001"))
        waitForText("1000v")
        // The full list of screen texts is the failure message, so a missing label reports what
        // was shown.
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().contains("亚军"))
        assertEquals("/tournament-app/tournament/5001/award", paths().last())
    }
}
