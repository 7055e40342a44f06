package com.ralrivo.zl.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import com.ralrivo.zl.R
import com.ralrivo.zl.mine.adapter.RecyclerDragListAdapter2
import com.ralrivo.zl.testing.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home tab (T0): game pages from the navigation, and the sheet that reorders them. */
class HomeMainFragmentTest : HomeTestBase() {

    private fun openHome(): HomeMainFragment {
        val fragment = host(HomeMainFragment.newInstance())
        assertTrue(settle { pager(fragment).adapter?.count == 3 })
        return fragment
    }

    private fun pager(fragment: HomeMainFragment) = fragment.requireView().findViewById<ViewPager>(R.id.viewPager)

    /** J14: one page per game of the navigation answer, with its title tab; a tab opens its game's page. */
    @Test
    fun gameTabsFollowTheNavigation() {
        val fragment = openHome()

        assertEquals(listOf("皇室战争", "荒野乱斗", "刀塔自走棋"), texts(fragment.requireView().findViewById(R.id.magicIndicator)))
        assertEquals("2", backend.requests("GET", "/common-service/app/navigation").first().param("navigation_pos"))
        clickText(fragment.requireView().findViewById(R.id.magicIndicator), "荒野乱斗")
        assertEquals(1, pager(fragment).currentItem)
    }

    /** J15: a signed-in user moves a game in the sheet and saves: the new order is sent, the sheet closes. */
    @Test
    fun reorderedGamesAreSent() {
        TestUser.login()
        val fragment = openHome()

        fragment.requireView().findViewById<View>(R.id.ivMore).performClick()
        settle(300)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val cards = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("皇室战争", "荒野乱斗", "刀塔自走棋"), texts(cards))

        // what the drag helper reports when the first card is dropped on the second
        (cards.adapter as RecyclerDragListAdapter2).onItemMove(0, 1)
        sheet.findViewById<View>(R.id.sure)!!.performClick()
        assertTrue(settle { !sheet.isShowing })

        val sent = JsonParser().parse(backend.requests("POST", "/common-service/app/navigation").single().body).asJsonObject
        assertEquals(listOf("12", "11", "13"), sent.getAsJsonArray("list").map { it.asString })
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    /** J15 rule: signed out, the sort button asks for a login instead of opening the sheet. */
    @Test
    fun sortingAsksASignedOutUserToLogIn() {
        val fragment = openHome()

        fragment.requireView().findViewById<View>(R.id.ivMore).performClick()
        settle(300)

        assertEquals("com.ralrivo.zl.user.login.LoginActivity", started().component?.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
