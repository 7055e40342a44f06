package com.ralrivo.zl.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.helper.ItemTouchHelperAdapter
import com.ralrivo.zl.main.StartTestBase
import com.ralrivo.zl.testing.AppDriver
import com.ralrivo.zl.testing.TestUser
import net.lucode.hackware.magicindicator.MagicIndicator
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home tab itself (HomeMainFragment), as the app shows it: MainActivity's first tab, with a
 * tab strip of games over a pager of game pages, and the sheet that reorders the games.
 */
class HomeTabTest : StartTestBase() {

    /** The main screen signed in to IM and its message tab watches the conversations: later tests start without them. */
    @After
    fun leaveIm() {
        TIMManager.getInstance().logout(null)
        TUIKit.unInit()
    }

    /** Starts the app and waits for the home tab's game pages. */
    private fun openHome(): HomeMainFragment {
        val main = launchToMain() as FragmentActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single()
        assertTrue(driver.settle(10000) { pager(home)?.adapter?.count == 3 })
        return home
    }

    private fun pager(home: HomeMainFragment) = home.view?.findViewById<ViewPager>(R.id.viewPager)

    private fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: error("no \"$text\" in ${AppDriver.texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        driver.settle(300)
    }

    private fun find(root: View, text: String): View? {
        if (root is android.widget.TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** One tab per game, favourites first; tapping a game shows its page, loaded for that game. */
    @Test
    fun gameTabsShowEachGamesPage() {
        val home = openHome()
        val tabs = home.requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        assertEquals(listOf("皇室战争", "荒野乱斗", "刀塔自走棋"), AppDriver.texts(tabs))
        assertTrue(backend.requests("GET", "/common-service/app/navigation").any { it.param("navigation_pos") == "2" })
        assertTrue(backend.requests("GET", "/common-service/app/home/navigation/13/components").isEmpty())

        tap(tabs, "刀塔自走棋")

        assertTrue(driver.settle(5000) { backend.requests("GET", "/common-service/app/home/navigation/13/components").isNotEmpty() })
        assertEquals(2, pager(home)!!.currentItem)
        val page = home.childFragmentManager.fragments.filterIsInstance<HomeMainItemFragment>()
            .single { it.userVisibleHint && it.isResumed }
        assertEquals("13", page.requireArguments().getString("arg_param_item_id"))
    }

    /** A signed-in user reorders the games in the sheet; the new order is sent for the home tabs' position and the sheet closes. */
    @Test
    fun sortSheetSendsTheNewOrder() {
        TestUser.login()
        val home = openHome()

        home.requireView().findViewById<View>(R.id.ivMore).performClick()
        assertTrue(driver.settle(3000) { driver.openDialogs().any { it is BottomSheetDialog } })
        val sheet = driver.openDialogs().filterIsInstance<BottomSheetDialog>().single()
        val cards = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(driver.settle(3000) { cards.childCount == 3 })
        val names = { (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.gameName).text.toString() } }
        assertEquals(listOf("皇室战争", "荒野乱斗", "刀塔自走棋"), names())

        // the first card dragged below the second, as the sheet's touch helper reports the drag
        (cards.adapter as ItemTouchHelperAdapter).onItemMove(0, 1)
        sheet.findViewById<View>(R.id.sure)!!.performClick()

        val sent = waitSent("POST", "/common-service/app/navigation")
        val order = JsonParser.parseString(sent.body).asJsonObject
        assertEquals(listOf("12", "11", "13"), order.getAsJsonArray("list").map { it.asString })
        assertEquals(2, order["navigation_pos"].asInt)
        assertTrue(driver.settle(3000) { !sheet.isShowing })
        assertFalse(sheet.isShowing)
    }

    /** A navigation answer with no games leaves the home tab up, with no pages, and nothing throws (HomeMainFragment). */
    @Test
    fun noGamesLeavesAnEmptyPager() {
        val crashes = mutableListOf<String>() // what an Rx callback throws (on a phone: the app crashes)
        RxJavaPlugins.setErrorHandler { crashes += "${it.cause ?: it}" }
        try {
            backend.answer("GET /common-service/app/navigation", 200, """{"data":{"favorites":[],"others":[]}}""")
            val main = launchToMain() as FragmentActivity
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single()
            waitSent("GET", "/common-service/app/navigation")
            driver.settle(1000)
            assertTrue(home.isAdded && home.view != null)
            assertEquals(0, pager(home)!!.adapter!!.count)
            assertEquals(emptyList<String>(), crashes)
        } finally { RxJavaPlugins.setErrorHandler(null) }
    }
}
