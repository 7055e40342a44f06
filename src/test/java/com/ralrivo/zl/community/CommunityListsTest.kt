/*
 * Checks a region's tools tab by hosting the tools fragment through FragmentHostActivity.next,
 * then waiting for the region's tool request and the tool names it lists.
 */
package com.ralrivo.zl.community

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A region's tools tab. */
class CommunityListsTest : CommunityTestBase() {

    private fun openSquareFeed(title: String) {
        FragmentHostActivity.next = { CommunitySquareMainFragment.newInstance() }
        open(FragmentHostActivity::class.java)
        waitText(title)
    }

    /** A region's tools tab lists the tools the backend offers. */
    @Test
    fun regionTools() {
        // Set before open, so the host opened next shows this fragment for region r1 with an empty
        // extra map.
        FragmentHostActivity.next = { CommunityToolsListFragment.newInstance("r1", HashMap()) }
        open(FragmentHostActivity::class.java)
        // The request comes first; the names appear only after its answer is drawn.
        waitSent("GET", "/common-service/community/r1/tool")
        waitText("出装模拟器")
        waitText("战绩查询")
    }

}
