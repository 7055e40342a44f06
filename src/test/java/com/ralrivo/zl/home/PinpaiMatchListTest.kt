package com.ralrivo.zl.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The brand (pinpai) matches, from the home feed's brand row. */
class PinpaiMatchListTest : HomeTestBase() {
    override val follow: (Intent) -> Boolean = { it.component?.className == PinpaiMatchListActivity::class.java.name }

    @Test
    fun brandMatchesListAndOpen() {
        val home = host(HomeMainFragment.newInstance())
        var brandRow: View? = null
        assertTrue(settle(10000) {
            brandRow = home.childFragmentManager.fragments.filterIsInstance<HomeMainItemFragment>()
                .firstOrNull { it.isResumed }?.view?.findViewById<View>(R.id.pinpai_match_list)
            // the row is bound (and shown) before the brand list arrives; its "more" opens the list once it has brands
            brandRow?.isShown == true && ((brandRow as RecyclerView).adapter?.itemCount ?: 0) > 0
        })

        (brandRow!!.parent as View).findViewById<View>(R.id.right).performClick()
        val screen = driver.waitFor(PinpaiMatchListActivity::class.java)
        assertTrue(screen is PinpaiMatchListActivity)
        // the status layout stands in the list's place until the answer arrives
        assertTrue(settle { (screen!!.findViewById<RecyclerView>(R.id.rv)?.childCount ?: 0) > 0 })
        val list = screen!!.findViewById<RecyclerView>(R.id.rv)
        assertTrue(texts(list).toString(), texts(list).contains("每日品牌赛"))
        assertEquals(listOf("20", "0"), backend.requests("GET", "/activity-center-web/daily-active/list").last().let { listOf(it.param("limit"), it.param("offset")) })

        list.getChildAt(0).findViewById<View>(R.id.itemMatch).performClick()
        settle(300)
        // the match's link opens its web page
        val web = started().extras!!
        assertTrue(web.keySet().any { "${web.get(it)}".startsWith("https://h5.example/activity/brand") })
    }
}
