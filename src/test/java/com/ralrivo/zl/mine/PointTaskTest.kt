package com.ralrivo.zl.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The points task screen (PointTaskActivity, as the mine tab opens it). */
class PointTaskTest : MineTestBase() {

    private fun openTasks(): PointTaskActivity {
        val screen = open(PointTaskActivity::class.java)
        // the task list is in the page once the tasks have come (the loading layout stands in for it before)
        idleUntil("task rows") { (screen.findViewById<RecyclerView>(R.id.rv_day_task)?.childCount ?: 0) > 0 }
        // the user scrolls down to the task list
        screen.findViewById<View>(R.id.scrollview).scrollTo(0, screen.findViewById<View>(R.id.rv_day_task).top)
        waitText("每日签到")
        return screen
    }

    private fun taskButton(screen: PointTaskActivity, list: Int, row: Int): View {
        val rv = screen.findViewById<RecyclerView>(list)
        return rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.tvTaskBtn)
    }

    /** Tasks, points and sign-in days show; signing in and claiming a reward reach the server. */
    @Test
    fun signInAndClaimReward() {
        val screen = openTasks()
        waitSent("GET", "/activity-center-web/points-task/continue-sign-list")
        taskButton(screen, R.id.rv_day_task, 0).performClick()
        waitSent("POST", "/activity-center-web/sign")
        idleUntil("sign dialog") { driver.openDialogs().any { d -> viewWithText(d.window!!.decorView, "签到成功！获得 10 积分") != null } }
        driver.openDialogs().forEach { it.dismiss() }
        taskButton(screen, R.id.rv_day_task, 1).performClick()
        val claim = waitSent("POST", "/activity-center-web/points-task/receive-rewards")
        assertTrue(claim.body, claim.body.contains("\"code\":\"post_once\""))
        // a successful claim reloads the task list
        idleUntil("tasks reloaded") { sent("GET", "/activity-center-web/user/task/v2").size >= 2 }
    }

    /** The points balance counts up to the user's points (800 with the recommended goods). */
    @Test
    fun balanceCountsToPoints() {
        val screen = open(PointTaskActivity::class.java)
        // (the loading layout stands in for the page until the tasks have come)
        idleUntil("balance 800") { screen.findViewById<TextView>(R.id.tvPoint)?.text?.toString() == "800" }
    }

    /** With no recommended goods the balance still counts to the points. */
    @Test
    fun balanceCountsWithoutRecommendedGoods() {
        backend.answer("GET /activity-center-web/points-task/recommend-exchange-goods-list", """{"data":{"points":800,"recommend_goods_list":[]}}""")
        val screen = open(PointTaskActivity::class.java)
        idleUntil("balance 800") { screen.findViewById<TextView>(R.id.tvPoint)?.text?.toString() == "800" }
    }

    /** A sign list without a streak count; scrolling the sign days strip to rest keeps the screen. */
    @Test
    fun signDaysWithoutStreakScroll() {
        backend.answer("GET /activity-center-web/points-task/continue-sign-list",
            """{"data":{"rule":"连续签到7天额外奖励","list":[{"sign_date":"2026-12-16","points_count":"10","today":true,"signed":false}]}}""")
        val screen = openTasks()
        val days = screen.findViewById<RecyclerView>(R.id.signList)
        idleUntil("sign days") { days.childCount > 0 }
        days.smoothScrollBy(-50, 0)
        idleUntil("strip at rest") { days.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        driver.settle(500)
    }

    /** "exchange" opens the V-mall page. */
    @Test
    fun pointsShopOpensVMall() {
        val screen = openTasks()
        screen.findViewById<View>(R.id.goPointShop).performClick()
        val web = waitFor(DynamicHeaderWebViewActivity::class.java)
        assertTrue(web.intent.getStringExtra("arg_param_item_url")!!.endsWith("mall"))
    }
}
