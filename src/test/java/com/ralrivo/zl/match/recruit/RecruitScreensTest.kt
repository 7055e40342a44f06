/*
 * Checks the secondary recruit screens and the CR video card picker, each opened directly with
 * open(). Most tests act on one screen and then read its outcome: a request the backend recorded,
 * a toast, or the result the screen set before finishing. searchStarterHandsTheWordToItsCaller
 * goes further. It adds a ResultRecorder fragment to a host activity and checks that the search
 * result is delivered back through the host.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.match.crvideo.MatchCRCardSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Recruit screens and the CR video card filter. */
class RecruitScreensTest : MatchRoomTestBase() {

    /** An active recruit of my recruits (MatchCRMineRecruitActivity) is edited from its row. */
    @Test
    fun editMyRecruit() {
        val mine = open(MatchCRMineRecruitActivity::class.java)
        waitText("ZL部落", mine)
        // tv_edit on row 0 opens the editor for recruit r1, the same recruit the PUT below
        // targets.
        clickRowChild(mine.findViewById(R.id.rv), 0, R.id.tv_edit)
        val a = driver.waitFor(MatchCrRecruitEditActivity::class.java)!!
        waitText("编辑招募", a)
        val note = a.findViewById<EditText>(R.id.edt_note)
        // The editor is prefilled from the existing recruit, so the note starts as "欢迎加入".
        assertEquals("欢迎加入", note.text.toString())
        note.setText("每周部落战必打")
        click(a.findViewById(R.id.btnNext))
        val body = waitSent("PUT", "/competition-mobile/cr/recruits/r1").body
        // Only the note was changed; the body still carries 4000, so the fields left alone are
        // sent back as loaded.
        assertTrue(body, body.contains("每周部落战必打") && body.contains("4000"))
        waitToast("编辑成功")
    }

    @Test
    fun searchRecruitsHandsTheWordBack() {
        val a = open(MatchCRRecruitSearchActivity::class.java)
        val edit = a.findViewById<EditText>(R.id.edtSearch)
        // Surrounding spaces are trimmed before the word is handed back: " ZL部落 " comes back as
        // "ZL部落".
        edit.setText(" ZL部落 ")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // settle's outcome is not asserted here; the result code and extras checked below are what
        // prove the screen answered.
        driver.settle(1000) { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("ZL部落", shadowOf(a).resultIntent.extras!!.getString("arg_param_item_id"))
    }

    /** Opened through its starter, the search hands the word to the screen that opened it. */
    @Test
    fun searchStarterHandsTheWordToItsCaller() {
        val host = open(MatchCRMineRecruitActivity::class.java)
        val got = ResultRecorder()
        // commitNow attaches the recorder synchronously, so it is in the fragment manager before
        // the search screen is started.
        host.supportFragmentManager.beginTransaction().add(got, "result").commitNow()
        // The starter takes the host activity, and the result comes back to that activity, which
        // hands it to its fragments.
        MatchCRRecruitSearchActivity.startActivity(host)
        val a = driver.waitFor(MatchCRRecruitSearchActivity::class.java)!!
        val edit = a.findViewById<EditText>(R.id.edtSearch)
        edit.setText("ZL部落")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("result handed back", driver.settle(3000) { got.data != null })
        assertEquals("ZL部落", got.data!!.getStringExtra("arg_param_item_id"))
    }

    /** What the screen's activity hands its fragments from a finished screen; as on a device, only a screen started for a result (request code >= 0) answers. */
    class ResultRecorder : Fragment() {
        var data: Intent? = null
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Only a result from a screen started for a result (request code >= 0), with
            // RESULT_OK, is kept. Any other result leaves data null, so the test's settle times
            // out and its assertion fails.
            if (requestCode >= 0 && resultCode == Activity.RESULT_OK) this.data = data
        }
    }

    @Test
    fun pickCardsForTheVideoFilter() {
        // The picker is opened with an empty preselection list under the same extra name it
        // returns its picks in.
        val a = open(MatchCRCardSearchActivity::class.java, "arg_param_item" to ArrayList<MatchCRCardBean>())
        waitText("火球")
        // The first cards request asks for cards sorted by cost in descending order.
        assertEquals("desc", backend.requests("GET", "/competition-mobile/cr/cards").first().param("cost_sort"))
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        // Row 2 may not be bound until the list has laid out, so the test waits for its view
        // holder before clicking.
        driver.settle(2000) { rv.findViewHolderForAdapterPosition(2) != null }
        click(rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.item))
        click(a.findViewById(R.id.tv_confirm))
        driver.settle(1000) { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val picked = shadowOf(a).resultIntent.extras!!.getParcelableArrayList<MatchCRCardBean>("arg_param_item")!!
        // Tapping row 2 and confirming yields exactly one picked card, named "火球".
        assertEquals(listOf("火球"), picked.map { it.name })
    }
}
