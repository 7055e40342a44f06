package com.ralrivo.zl.match.tournment

import android.content.Intent
import com.ralrivo.zl.base.model.TournamentProcessBean
import com.ralrivo.zl.match.MatchTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test

/**
 * The tournament's process (J49) and awards (J50) lists, as TournamentInfoFragment opens them
 * (TournamentProcessListActivity.startActivity / TournamentAwardsListActivity.startActivity).
 */
@Ignore("rows are data-bound: needs androidx.databinding.DataBinderMapperImpl, still on the out-list")
class TournamentListsTest : MatchTestBase() {

    @Test
    fun processListShowsTheScheduleDaysRounds() {
        val steps = arrayListOf(
            TournamentProcessBean("报名开始", 1767225600L),
            TournamentProcessBean("报名截止", 1767744000L),
            TournamentProcessBean("比赛开始", 1767830400L),
            TournamentProcessBean("比赛结束", 1767916800L)
        )
        driver.start(Intent(driver.app, TournamentProcessListActivity::class.java)
            .putExtra("arg_param_item_id", "5001")
            .putParcelableArrayListExtra("arg_param_item", steps)
            .putExtra("arg_param_type", 10))

        waitForText("第2轮")
        val shown = driver.screenTexts()
        assertTrue(shown.toString(), shown.contains("第1轮"))
        // the four steps passed by the info page head the screen
        assertTrue(shown.toString(), shown.containsAll(listOf("报名开始", "比赛结束")))
        assertEquals("/tournament-app/tournament/5001/schedule/date", paths().last())
    }

    @Test
    fun awardsListShowsTheTournamentAwards() {
        open(TournamentAwardsListActivity::class.java, mapOf("arg_param_item_id" to "5001"))
        waitForText("1000v")
        assertTrue(driver.screenTexts().toString(), driver.screenTexts().contains("亚军"))
        assertEquals("/tournament-app/tournament/5001/award", paths().last())
    }
}
