package com.ralrivo.zl.welfare

import com.ralrivo.zl.mine.MineTestBase
import org.junit.Assert.assertTrue
import org.junit.Test

/** The new-user red packet and my cash/gold income lists. */
class WelfareGiftAndProfitTest : MineTestBase() {

    /** The gift page (as the welfare gift dialog and the open_red_packet link open it) receives the packet and shows the amount. */
    @Test
    fun receiveGiftShowsAmount() {
        open(MyWelfareGiftReceiveActivity::class.java)
        waitSent("POST", "/activity-center-web/welfare/gift/receive")
        waitText("1.88")
    }

    /** A packet already received says so instead of showing an amount. */
    @Test
    fun repeatedGiftShowsNoAmount() {
        backend.answer("POST /activity-center-web/welfare/gift/receive", 200, "{\"data\":{\"received_cash\":\"1.88\",\"is_repeated\":true}}")
        open(MyWelfareGiftReceiveActivity::class.java)
        waitSent("POST", "/activity-center-web/welfare/gift/receive")
        driver.settle(500)
        assertTrue(texts().toString(), texts().none { it == "1.88" })
        assertTrue(texts().toString(), texts().contains("你已经领取过新人红包啦"))
    }

    /** The cash page of my income lists grants with a plus and withdrawals with a minus. */
    @Test
    fun cashIncomeList() {
        host(CashProfitListFragment.newInstance())
        waitText("新人红包")
        assertTrue(texts().toString(), texts().contains("+1.88"))
        assertTrue(texts().toString(), texts().contains("-1.00"))
        val q = waitSent("GET", "/points-system/cash/revenuebills").query
        assertTrue(q, q.contains("offset=0") && q.contains("limit=20"))
    }

    /** The gold page lists gold bills. */
    @Test
    fun goldIncomeList() {
        host(GoldProfitListFragment.newInstance())
        waitText("签到奖励")
        assertTrue(texts().toString(), texts().contains("+20"))
        assertTrue(sent("GET", "/points-system/cash/revenuebills").isEmpty())
    }
}
