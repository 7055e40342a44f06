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
