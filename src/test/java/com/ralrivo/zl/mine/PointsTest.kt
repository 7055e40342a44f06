package com.ralrivo.zl.mine

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** Points tasks and the points history. */
class PointsTest : MineTestBase() {

    /** Opened directly (nothing in the app opens it): the balance, this month's totals and its history rows. */
    @Test
    fun pointsHistoryShowsBalanceAndMonth() {
        driver.start(Intent(RuntimeEnvironment.getApplication(), MyVPointActivity::class.java))
        waitText("+150V")
        val screen = texts()
        assertTrue(screen.toString(), screen.contains("120"))
        assertTrue(screen.toString(), screen.any { it.endsWith("150") && it.startsWith("本月收入") })
        assertTrue(screen.toString(), screen.contains("-30V"))
        assertTrue(screen.toString(), screen.contains("比赛奖励"))
        val month = sent("POST", "/points-system/points/history/monthly/summary/aggregation").last().body
        val now = Calendar.getInstance()
        assertTrue(month, month.contains("\"year\":${now.get(Calendar.YEAR)}") && month.contains("\"month\":${now.get(Calendar.MONTH) + 1}"))
    }
}
